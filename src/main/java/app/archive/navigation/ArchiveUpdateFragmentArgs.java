/*
 * Wraps the single required ArchiveModel argument for the archive update screen and rebuilds it
 * from a navigation Bundle stored under the key "currentItem". fromBundle checks that the key is
 * present, that the model type can be parcelled or serialized and that the value is non-null, then
 * passes it to the constructor. equals, hashCode and toString are all derived from that one field.
 */
package app.archive.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lordavo.anothernote.data.models.ArchiveModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * It sends all args to [ArchiveUpdateFragment].
 */
public final class ArchiveUpdateFragmentArgs implements NavArgs {
    /**
     * Non-null once constructed, because the constructor rejects null.
     */
    public final ArchiveModel currentItem;

    public ArchiveUpdateFragmentArgs(ArchiveModel currentItem) {
        Intrinsics.checkNotNullParameter(currentItem, "currentItem");
        this.currentItem = currentItem;
    }

    @Override
    public String toString() {
        return "ArchiveUpdateFragmentArgs(currentItem=" + this.currentItem + ")";
    }

    @Override
    public int hashCode() {
        ArchiveModel model = this.currentItem;
        return model != null ? model.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check comes first; otherwise the other object must be the same class with
        // an equal item, compared null-safely through areEqual.
        if (this != o) {
            if (o instanceof ArchiveUpdateFragmentArgs) {
                ArchiveUpdateFragmentArgs other = (ArchiveUpdateFragmentArgs) o;
                if (Intrinsics.areEqual(this.currentItem, other.currentItem)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final ArchiveUpdateFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // This lets the Bundle resolve the ArchiveModel class when it unpacks the stored value;
        // without it, reading a custom Parcelable can fail.
        bundle.setClassLoader(ArchiveUpdateFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("currentItem")) {
            throw new IllegalArgumentException("Required argument \"currentItem\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ArchiveModel.class) && !Serializable.class.isAssignableFrom(ArchiveModel.class)) {
            throw new UnsupportedOperationException(ArchiveModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // The cast throws ClassCastException if something other than an ArchiveModel was
            // stored under "currentItem".
            ArchiveModel archiveModel = (ArchiveModel) bundle.get("currentItem");

            if (archiveModel == null) {
                throw new IllegalArgumentException("Argument \"currentItem\" is marked as non-null but was passed a null value.");
            } else {
                return new ArchiveUpdateFragmentArgs(archiveModel);
            }

        }
    }
}
