// Stands in for androidx.sqlite's SupportSQLiteStatement under the short names R8 gave its members,
// which the DAO code's 90-odd bind lines call; it forwards to the real statement.
package m1;

import androidx.sqlite.db.SupportSQLiteStatement;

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
