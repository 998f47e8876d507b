package m1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement as the generated DAO code binds and runs it: the short names it calls, over
 * androidx.sqlite's statement.
 */
public final class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void u(int index, long value) {
        statement.bindLong(index, value);
    }

    public void r(int index, String value) {
        statement.bindString(index, value);
    }

    public void E(int index) {
        statement.bindNull(index);
    }

    public int y() {
        return statement.executeUpdateDelete();
    }
}
