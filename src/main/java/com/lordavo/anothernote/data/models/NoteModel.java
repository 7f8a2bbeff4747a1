package com.lordavo.anothernote.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NoteModel implements Parcelable {

  // region Fields
  public int id;
  /**
   * All four fields feed equals and hashCode, so changing one on an object already stored in a
   * hash set breaks its lookup.
   */
  public String title;
  public String description;
  public int color;
  // endregion

  // region Constructors
  public NoteModel(int id, String title, String description, int color) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    this.id = id;
    this.title = title;
    this.description = description;
    this.color = color;
  }
  // endregion

  // region Functions

  /** Describe the kinds of special objects contained in this Parcelable instance's marshaled representation. */
  @Override
  public int describeContents() {
    // This is 0 because only ints and strings are written, never a file descriptor.
    return 0;
  }

  /** Two notes are equal when id, title, description and color are equal. */
  @Override
  public boolean equals(Object other) {

    // If same reference. return true.
    if (this == other) {
      return true;
    }

    // Check the type (also rejects null).
    if (!(other instanceof NoteModel)) {
      return false;
    }

    // Cast to note and compare values.
    NoteModel note = (NoteModel) other;
    return id == note.id
        && Intrinsics.areEqual(title, note.title)
        && Intrinsics.areEqual(description, note.description)
        && color == note.color;
  }

  /** Return a hashcode value for this object. */
  @Override
  public int hashCode() {
    // For example, id 1, title "a" (97), description "b" (98) and color 2 step through 1, 128,
    // 4066 and then 126048. Int overflow wraps silently.
    int result = Integer.hashCode(id);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + Integer.hashCode(color);
    return result;
  }

  /** Returns a string representation of the object. */
  @Override
  public String toString() {
    return "NoteModel(id="
        + id
        + ", title="
        + title
        + ", description="
        + description
        + ", color="
        + color
        + ")";
  }

  /** Flatten this object to a Parcel. */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The field order here must match the read order in createFromParcel.
    parcel.writeInt(this.id);
    parcel.writeString(this.title);
    parcel.writeString(this.description);
    parcel.writeInt(this.color);
  }

  public static final class ParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // Arguments are evaluated left to right, so the reads run in the same order as the writes.
      return new NoteModel(in.readInt(), in.readString(), in.readString(), in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
      return new NoteModel[size];
    }
  }

  public static final Creator CREATOR = new ParcelCreator();
  // endregion
}
