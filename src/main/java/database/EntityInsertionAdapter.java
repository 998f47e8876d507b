/*
 * Base for the insert adapters: subclasses supply the SQL through createQuery and the field
 * binding through bind, and insert() drives both over the shared statement.
 */
package database;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvavan.rugbylib.db.AppDatabase;

/**
 * Inserts entities with the shared insert statement: bind() binds one entity's fields to it.
 */
public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {

    public EntityInsertionAdapter(AppDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /** Inserts every entity, in order, with one statement. */
    public final void insert(Iterable entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                // This method opens no transaction: if one insert throws, the earlier rows stay
                // unless a caller's transaction rolls them back.
                statement.executeInsert();
            }
        } finally {
            // Released even when an insert throws, so the shared statement's lock is always
            // cleared.
            release(statement);
        }
    }
}
