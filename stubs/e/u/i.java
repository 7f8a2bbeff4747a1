// Stand-in for Room's InvalidationTracker: knows the database's tables and hands out LiveData
// queries that run again, on a background thread, after each successful write transaction.
package e.u;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class i {
    private final k database;
    private final Set<String> tables = new HashSet<>();
    /** Only LiveData that have active observers are held here, so inactive ones can be collected. */
    private final Set<QueryLiveData<?>> active = Collections.synchronizedSet(new HashSet<>());

    /** shadowTables and viewTables are accepted for the generated code; this project has none. */
    public i(k database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
            String... tableNames) {
        this.database = database;
        for (String name : tableNames) {
            tables.add(name.toLowerCase(Locale.US));
        }
    }

    /**
     * A LiveData holding computeFunction's result: computed when it gets an active observer and
     * again after every successful write while it has one. inTransaction runs the computation
     * inside a (read) transaction.
     */
    public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        for (String name : tableNames) {
            if (!tables.contains(name.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + name);
            }
        }
        return new QueryLiveData<>(inTransaction, computeFunction);
    }

    /** Called by the database after a successful write transaction: refresh every active query. */
    void notifyWrite() {
        QueryLiveData<?>[] current;
        synchronized (active) {
            current = active.toArray(new QueryLiveData<?>[0]);
        }
        for (QueryLiveData<?> liveData : current) {
            liveData.invalidate();
        }
    }

    private final class QueryLiveData<T> extends LiveData<T> {
        private final boolean inTransaction;
        private final Callable<T> computeFunction;
        /** A refresh has been requested and not yet run. */
        private final AtomicBoolean invalid = new AtomicBoolean(true);
        /** A refresh is running on some thread. */
        private final AtomicBoolean computing = new AtomicBoolean(false);
        private final Runnable refresh = this::refresh;

        QueryLiveData(boolean inTransaction, Callable<T> computeFunction) {
            this.inTransaction = inTransaction;
            this.computeFunction = computeFunction;
        }

        @Override
        protected void onActive() {
            active.add(this);
            invalidate();
        }

        @Override
        protected void onInactive() {
            active.remove(this);
        }

        void invalidate() {
            invalid.set(true);
            ArchTaskExecutor.getInstance().executeOnDiskIO(refresh);
        }

        /**
         * Only one thread computes at a time. A request that arrives while another thread computes
         * leaves invalid set, and that thread checks it again after letting go, so it is not lost.
         */
        private void refresh() {
            do {
                if (!computing.compareAndSet(false, true)) {
                    return;
                }
                try {
                    boolean computed = false;
                    T value = null;
                    while (invalid.compareAndSet(true, false)) {
                        computed = true;
                        value = compute();
                    }
                    if (computed) {
                        postValue(value);
                    }
                } finally {
                    computing.set(false);
                }
            } while (invalid.get());
        }

        private T compute() {
            try {
                if (!inTransaction) {
                    return computeFunction.call();
                }
                e.w.a.b_2 db = database.open();
                db.beginTransaction();
                try {
                    T value = computeFunction.call();
                    db.setTransactionSuccessful();
                    return value;
                } finally {
                    db.endTransaction();
                }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new RuntimeException("Exception while computing database live data.", ex);
            }
        }
    }
}
