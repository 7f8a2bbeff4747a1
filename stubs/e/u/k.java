// Stand-in for Room's database base class (RoomDatabase): owns the open helper and the
// invalidation tracker (e_4), and runs transactions, telling the tracker after each successful
// outermost transaction so observed queries run again. Nested b_2 stands in for its Callback type.
package e.u;

import java.util.ArrayDeque;
import java.util.List;

public abstract class k {
    /** Database callbacks; may stay null. */
    public List<b_2> h;
    /** The open database, set by the generated open hook. */
    public volatile e.w.a.b_2 a_4;
    /** The invalidation tracker. */
    public i e_4;

    private volatile e.w.a.c_2 openHelper;

    /** Per thread: one "marked successful" flag per open transaction level, innermost last. */
    private final ThreadLocal<ArrayDeque<Boolean>> levels = ThreadLocal.withInitial(ArrayDeque::new);
    /** Per thread: whether an inner level of the current outermost transaction was not marked. */
    private final ThreadLocal<boolean[]> rolledBack = ThreadLocal.withInitial(() -> new boolean[1]);

    public abstract static class b_2 {
    }

    /** Makes the open helper for configuration. */
    public abstract e.w.a.c_2 f(c_2 configuration);

    /** Makes the invalidation tracker. */
    public abstract i e();

    public void init(c_2 configuration) {
        openHelper = f(configuration);
        e_4 = e();
    }

    /** The writable database, opened on first use (which runs the schema callbacks). */
    public e.w.a.b_2 open() {
        e.w.a.c_2 helper = openHelper;
        if (helper == null) {
            throw new IllegalStateException("Database not initialised: call init(configuration) first");
        }
        return helper.getWritableDatabase();
    }

    /**
     * Called once the database is open, where Room starts its invalidation tracker; this tracker
     * needs no start, as g() tells it of each committed write.
     */
    public void i(e.w.a.b_2 db) {
    }

    /** Begins a (possibly nested) transaction. */
    public void c() {
        open().beginTransaction();
        ArrayDeque<Boolean> stack = levels.get();
        if (stack.isEmpty()) {
            rolledBack.get()[0] = false;
        }
        stack.addLast(Boolean.FALSE);
    }

    /** Marks the innermost transaction successful. */
    public void l() {
        open().setTransactionSuccessful();
        ArrayDeque<Boolean> stack = levels.get();
        if (!stack.isEmpty()) {
            stack.removeLast();
            stack.addLast(Boolean.TRUE);
        }
    }

    /** Ends the innermost transaction; after a committed outermost one, notifies the tracker. */
    public void g() {
        ArrayDeque<Boolean> stack = levels.get();
        boolean marked = !stack.isEmpty() && stack.removeLast();
        if (!marked) {
            rolledBack.get()[0] = true;
        }
        open().endTransaction();
        if (stack.isEmpty() && !rolledBack.get()[0]) {
            i tracker = e_4;
            if (tracker != null) {
                tracker.notifyWrite();
            }
        }
    }
}
