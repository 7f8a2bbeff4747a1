// Stand-in for a shrinker's merge of small helpers; the one still called is Room's column lookup.
package d.a.a.a;

import android.database.Cursor;

public final class a {
    private a() {
    }

    /** Index of the named column; IllegalArgumentException if the cursor has no such column. */
    public static int c0(Cursor c, String column) {
        return c.getColumnIndexOrThrow(column);
    }
}
