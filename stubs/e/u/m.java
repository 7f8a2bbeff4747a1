// Stand-in for Room's RoomSQLiteQuery (a pooled query): the SQL and its string bind arguments.
// There is no pool here: c() makes a new query and e() (release) just clears the arguments.
package e.u;

import java.util.Arrays;

public class m {
    public final String sql;
    /** One slot per '?' in sql, 1-based in bind(); null until bound. */
    public final String[] args;

    private m(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static m c(String sql, int argCount) {
        return new m(sql, argCount);
    }

    public void bind(int index, String value) {
        args[index - 1] = value;
    }

    /** Release: the query is not used again, so drop its arguments. */
    public void e() {
        Arrays.fill(args, null);
    }
}
