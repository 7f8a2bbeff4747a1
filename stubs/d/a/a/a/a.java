// Stand-in for a shrinker's merge of small helpers: Room's column lookup, fragment-ktx's
// view-model lazy and kotlin's lazy().
package d.a.a.a;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

public final class a {
    private a() {
    }

    /** Index of the named column; IllegalArgumentException if the cursor has no such column. */
    public static int c0(Cursor c, String column) {
        return c.getColumnIndexOrThrow(column);
    }

    /**
     * A view model of class cls, created on first getValue() from the store that storeProducer
     * gives; a null factoryProducer means the fragment's default factory.
     */
    public static <VM extends ViewModel> g.b_2<VM> G(Fragment fragment, KClass<VM> cls,
            g.n.b.a<ViewModelStore> storeProducer,
            g.n.b.a<ViewModelProvider.Factory> factoryProducer) {
        Lazy<VM> lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, cls, storeProducer::a,
                factoryProducer == null ? null : factoryProducer::a);
        return lazy::getValue;
    }

    /** A thread-safe lazy value computed once by initializer. */
    public static <T> g.b_2<T> G0(g.n.b.a<T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer::a);
        return lazy::getValue;
    }
}
