/*
 * Value type for one wallpaper entry: an optional id and name, three required strings healthy, low
 * and charging, a custom flag, and creation and update dates. equals and hashCode compare all
 * eight fields. The Parcelable methods write and read the fields in one fixed order, so the object
 * can travel in a Parcel.
 */
package app.prefs.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class Wallpaper implements Parcelable {
    /**
     * May be null; equals, hashCode and the parcel format each handle a null id explicitly.
     */
    public Integer id;
    public String name;
    public String healthy;
    public String low;
    public String charging;
    public boolean isCustom;
    public Calendar createDate;
    public Calendar updateDate;
    public static final Parcelable.Creator<Wallpaper> CREATOR = new Creator();

    /**
     * Rejects a null healthy, low, charging, createDate or updateDate; id and name may be null.
     */
    public Wallpaper(Integer id, String name, String healthy, String low, String charging, boolean isCustom, Calendar createDate, Calendar updateDate) {
        super();
        Intrinsics.checkNotNullParameter(healthy, "healthy");
        Intrinsics.checkNotNullParameter(low, "low");
        Intrinsics.checkNotNullParameter(charging, "charging");
        Intrinsics.checkNotNullParameter(createDate, "createDate");
        Intrinsics.checkNotNullParameter(updateDate, "updateDate");
        this.id = id;
        this.name = name;
        this.healthy = healthy;
        this.low = low;
        this.charging = charging;
        this.isCustom = isCustom;
        this.createDate = createDate;
        this.updateDate = updateDate;
    }

    public String toString() {
        return "Wallpaper(id=" + this.id + ", name=" + this.name + ", healthy=" + this.healthy + ", low=" + this.low + ", charging=" + this.charging + ", isCustom=" + this.isCustom + ", createDate=" + this.createDate + ", updateDate=" + this.updateDate + ")";
    }

    public int hashCode() {
        // Combines the fields with the usual multiplier 31. A null id or name contributes 0 and
        // isCustom contributes 1 or 0, so objects that are equal by equals share a hash.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + this.healthy.hashCode();
        result = result * 31 + this.low.hashCode();
        result = result * 31 + this.charging.hashCode();
        result = result * 31 + (this.isCustom ? 1 : 0);
        result = result * 31 + this.createDate.hashCode();
        result = result * 31 + this.updateDate.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Wallpaper)) {
            return false;
        } else {
            Wallpaper wallpaper = (Wallpaper)other;
            if (!Intrinsics.areEqual(this.id, wallpaper.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, wallpaper.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.healthy, wallpaper.healthy)) {
                return false;
            } else if (!Intrinsics.areEqual(this.low, wallpaper.low)) {
                return false;
            } else if (!Intrinsics.areEqual(this.charging, wallpaper.charging)) {
                return false;
            } else if (this.isCustom != wallpaper.isCustom) {
                return false;
            } else if (!Intrinsics.areEqual(this.createDate, wallpaper.createDate)) {
                // Calendar.equals also compares calendar settings such as the time zone, not only
                // the instant.
                return false;
            } else {
                return Intrinsics.areEqual(this.updateDate, wallpaper.updateDate);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer id = this.id;
        // Writes a presence flag before the id: id 5 becomes 1 then 5, and a null id becomes just
        // 0.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id);
        }

        parcel.writeString(this.name);
        parcel.writeString(this.healthy);
        parcel.writeString(this.low);
        parcel.writeString(this.charging);
        parcel.writeInt(this.isCustom ? 1 : 0);
        // Dates go through Java serialization, so readSerializable has to be cast back to
        // Calendar.
        parcel.writeSerializable(this.createDate);
        parcel.writeSerializable(this.updateDate);
    }

    private static final class Creator implements Parcelable.Creator {
        public Wallpaper createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are evaluated left to right, matching writeToParcel: the flag is read
            // first, and the id int is read only when the flag is non-zero. A null healthy, low or
            // charging string here makes the constructor throw.
            return new Wallpaper(in.readInt() == 0 ? null : in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, (Calendar)in.readSerializable(), (Calendar)in.readSerializable());
        }

        public Wallpaper[] newArray(int size) {
            return new Wallpaper[size];
        }
    }
}
