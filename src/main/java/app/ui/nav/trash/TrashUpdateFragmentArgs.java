/*
 * Holds the one required TrashModel argument of the trash update screen and restores it from a
 * navigation Bundle under "currentItem". fromBundle checks, in order, that the key exists, that
 * TrashModel is Parcelable or Serializable and that the stored value is non-null, then calls the
 * constructor. equals, hashCode and toString each depend on that single field.
 */
package app.ui.nav.trash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lordavo.anothernote.data.models.TrashModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * It sends all args to [TrashUpdateFragment].
 */
public final class TrashUpdateFragmentArgs implements NavArgs {
    /**
     * The constructor rejects null, so this is always set.
     */
    public final TrashModel currentItem;

    public TrashUpdateFragmentArgs(TrashModel currentItem) {
        Intrinsics.checkNotNullParameter(currentItem, "currentItem");
        this.currentItem = currentItem;
    }

    @Override
    public String toString() {
        return "TrashUpdateFragmentArgs(currentItem=" + this.currentItem + ")";
    }

    @Override
    public int hashCode() {
        TrashModel model = this.currentItem;
        return model != null ? model.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        // Apart from identity, equality requires another TrashUpdateFragmentArgs whose item is
        // equal by areEqual.
        if (this != o) {
            if (o instanceof TrashUpdateFragmentArgs) {
                TrashUpdateFragmentArgs other = (TrashUpdateFragmentArgs) o;
                if (Intrinsics.areEqual(this.currentItem, other.currentItem)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final TrashUpdateFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle find TrashModel when it unparcels the
        // value.
        bundle.setClassLoader(TrashUpdateFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("currentItem")) {
            throw new IllegalArgumentException("Required argument \"currentItem\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(TrashModel.class) && !Serializable.class.isAssignableFrom(TrashModel.class)) {
            throw new UnsupportedOperationException(TrashModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // The cast throws ClassCastException if a different type was stored under this key.
            TrashModel trashModel = (TrashModel) bundle.get("currentItem");

            if (trashModel == null) {
                throw new IllegalArgumentException("Argument \"currentItem\" is marked as non-null but was passed a null value.");
            } else {
                return new TrashUpdateFragmentArgs(trashModel);
            }

        }
    }
}
