package h4;

import android.database.Cursor;

import roomutil.CursorUtil;

/** CursorUtil under the name the generated DAO code calls. */
public final class b_2 {
    private b_2() {
    }

    public static int n(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
