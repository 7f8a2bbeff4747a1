/*
 * Shows or hides an empty-state view according to a nullable Boolean LiveData value.
 */
package app.ui.list;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateViewKt {

    /**
     * true gives VISIBLE, and false gives INVISIBLE, so the view keeps its space in the layout. A
     * null value, such as before any value is set, leaves the visibility unchanged.
     */
    public static final void updateVisibility(final View view, final MutableLiveData<Boolean> emptyDatabase) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(emptyDatabase, "emptyDatabase");
        final Boolean isEmpty = emptyDatabase.getValue();
        final int visibility;
        if (Intrinsics.areEqual(isEmpty, true)) {
            visibility = View.VISIBLE;
        } else if (Intrinsics.areEqual(isEmpty, false)) {
            visibility = View.INVISIBLE;
        } else {
            return;
        }

        view.setVisibility(visibility);
    }
}
