/*
 * Compares an old and a new note list for DiffUtil, taking them in that order. Items match by
 * object identity, and contents match when id, title and description are equal.
 */
package app.ui.list;

import com.lordavo.anothernote.data.models.NoteModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Diff callback which compares attributes of notes and determines how the
 * recyclerView should react to the new data.
 */

public final class NoteDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    public final List<NoteModel> oldList;
    public final List<NoteModel> newList;

    public NoteDiffCallback(final List<NoteModel> oldList, final List<NoteModel> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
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
        // Because of ==, a reloaded list made of new NoteModel objects matches none of the old
        // items, even when the ids are identical.
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Intrinsics.areEqual treats two null titles or descriptions as equal. For example, id 3
        // with a null title in both lists and the same description gives true.
        return (oldList.get(oldItemPosition).id == newList.get(newItemPosition).id)
                && (Intrinsics.areEqual(oldList.get(oldItemPosition).title,
                newList.get(newItemPosition).title))
                && (Intrinsics.areEqual(oldList.get(oldItemPosition).description,
                newList.get(newItemPosition).description));
    }
}
