// Stands in for Room's CursorUtil under the short name R8 gave it, which the DAO code calls.
package h4;

import android.database.Cursor;

import roomutil.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    public static int n(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
