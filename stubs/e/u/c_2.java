// Stand-in for Room's DatabaseConfiguration: the open-helper factory (a), the context (b) and the
// database name (c) a database is built from.
package e.u;

import android.content.Context;

public final class c_2 {
    public final e.w.a.c_2.c a;
    public final Context b;
    public final String c;

    public c_2(e.w.a.c_2.c a, Context b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
