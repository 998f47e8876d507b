/*
 * Supplies the SQL for a reusable statement that empties one whole table, chosen by kind. The
 * DELETE text has no WHERE clause and no placeholders, so every row in that table goes and nothing
 * needs binding.
 */
package app.dao;

import com.talvavan.rugbylib.db.AppDatabase;

import database.SharedSQLiteStatement;

public final class RugbyDeleteAdapter extends SharedSQLiteStatement {

    public final Object entity;
    // Selects the table: 0 = point, 1 = score, anything else = userplayerposition.
    public final int kind;

    public RugbyDeleteAdapter(Object entity, AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM point";
            case 1:
                return "DELETE FROM score";
            default:
                return "DELETE FROM userplayerposition";
        }
    }
}
