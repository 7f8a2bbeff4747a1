// Stand-in for the framework SupportSQLiteOpenHelper.Factory: makes a FrameworkOpenHelper.
package e.w.a.f;

import e.w.a.c_2;

public final class FrameworkOpenHelperFactory implements c_2.c {
    @Override
    public c_2 a(c_2.b_2 configuration) {
        return new FrameworkOpenHelper(configuration);
    }
}
