/*
 * Tells DiffUtil how two archive lists differ. Sizes come straight from the lists, item identity
 * is object identity, and content equality checks id, title and description.
 */
package app.ui.list;

import com.lordavo.anothernote.data.models.ArchiveModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Diff callback which compares attributes of archived notes and determines how the
 * recyclerView should react to the new data.
 */

public final class ArchiveDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    public final List<ArchiveModel> newList;
    public final List<ArchiveModel> oldList;

    /**
     * Takes the new list first, the reverse of NoteDiffCallback and TrashDiffCallback, so swapped
     * arguments invert the computed changes.
     */
    public ArchiveDiffCallback(final List<ArchiveModel> newList, final List<ArchiveModel> oldList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Uses ==, so a position matches only when both lists hold the very same ArchiveModel
        // object. An equal copy with the same id counts as a different item.
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Fields are compared in order, and the check stops at the first mismatch. Titles and
        // descriptions use null-safe equality.
        return (oldList.get(oldItemPosition).id == newList.get(newItemPosition).id)
                && (Intrinsics.areEqual(oldList.get(oldItemPosition).title,
                newList.get(newItemPosition).title))
                && (Intrinsics.areEqual(oldList.get(oldItemPosition).description,
                newList.get(newItemPosition).description));
    }
}
