/*
 * Carries the one required NoteModel argument of the note update screen and restores it from a
 * navigation Bundle under "currentItem". fromBundle rejects a missing key, a model type that is
 * neither Parcelable nor Serializable, and a null value, in that order, before calling the
 * constructor. Equality, hashing and the string form depend only on currentItem.
 */
package app.note.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lordavo.anothernote.data.models.NoteModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * It sends all args to [NoteUpdateFragment].
 */
public final class NoteUpdateFragmentArgs implements NavArgs {
    /**
     * The constructor check means this is never null.
     */
    public final NoteModel currentItem;

    public NoteUpdateFragmentArgs(NoteModel currentItem) {
        Intrinsics.checkNotNullParameter(currentItem, "currentItem");
        this.currentItem = currentItem;
    }

    @Override
    public String toString() {
        return "NoteUpdateFragmentArgs(currentItem=" + this.currentItem + ")";
    }

    @Override
    public int hashCode() {
        NoteModel model = this.currentItem;
        return model != null ? model.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two args objects are equal when they are the same instance, or when both are
        // NoteUpdateFragmentArgs holding equal notes.
        if (this != o) {
            if (o instanceof NoteUpdateFragmentArgs) {
                NoteUpdateFragmentArgs other = (NoteUpdateFragmentArgs) o;
                if (Intrinsics.areEqual(this.currentItem, other.currentItem)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final NoteUpdateFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before get, or the Bundle may be unable to find NoteModel
        // while unparcelling it.
        bundle.setClassLoader(NoteUpdateFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("currentItem")) {
            throw new IllegalArgumentException("Required argument \"currentItem\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(NoteModel.class) && !Serializable.class.isAssignableFrom(NoteModel.class)) {
            throw new UnsupportedOperationException(NoteModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A value of another type under the same key fails here with ClassCastException.
            NoteModel noteModel = (NoteModel) bundle.get("currentItem");

            // A key that is present but mapped to null is reported separately from a missing key.
            if (noteModel == null) {
                throw new IllegalArgumentException("Argument \"currentItem\" is marked as non-null but was passed a null value.");
            } else {
                return new NoteUpdateFragmentArgs(noteModel);
            }

        }
    }
}
