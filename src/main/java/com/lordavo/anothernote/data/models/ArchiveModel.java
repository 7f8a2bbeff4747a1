/*
 * Holds one archived note's id, title, description and color as a value. Equality and hashing use
 * all four fields. The same four fields travel through a Parcel in a fixed order, which
 * writeToParcel and ParcelCreator must share.
 */
package com.lordavo.anothernote.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveModel implements Parcelable {

    /**
     * Only color is final; id, title and description can be reassigned after construction.
     */
    public final int color;
    public int id;

    public String title;

    public String description;

    public ArchiveModel(int id, String title, String description, int color) {
        // Kotlin's check throws when title or description is null, so a new model always starts
        // with both set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.title = title;
        this.description = description;
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ArchiveModel) {
                ArchiveModel archive = (ArchiveModel) other;
                if(this.id == archive.id && Intrinsics.areEqual(this.title, archive.title) && Intrinsics.areEqual(this.description, archive.description) && this.color == archive.color) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, with a null string counting as 0. For example,
        // id 1, null title and description, and color 0 give ((1·31+0)·31+0)·31+0 = 29791.
        int hash = Integer.hashCode(this.id);
        int result = hash * 31;
        String text = this.title;
        int descriptionHash = 0;
        if(text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        text = this.description;
        if(text != null) {
            descriptionHash = text.hashCode();
        }

        result = (result + descriptionHash) * 31;
        int colorHash = Integer.hashCode(this.color);
        return result + colorHash;
    }

    @Override
    public String toString() {
        return "ArchiveModel(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", color=" + this.color + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order (id, title, description, color) must match the reads in
        // createFromParcel.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeInt(this.color);
    }

    public static final Creator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, so the reads follow the write order. A
            // null string read back makes the constructor's check throw.
            return new ArchiveModel(in.readInt(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new ArchiveModel[size];
        }
    }
}
