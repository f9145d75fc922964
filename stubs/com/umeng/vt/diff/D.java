// Stand-in for the settings model of the maker's private settings module (not to be had here).
package com.umeng.vt.diff;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's lite ad settings as the server grants them; Parcelable so that Save keeps it.
 */
public class D implements Parcelable {
    public String app_id;
    public String package_name;
    public String channel;
    public long init_time;

    public D() {
    }

    protected D(Parcel in) {
        app_id = in.readString();
        package_name = in.readString();
        channel = in.readString();
        init_time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(app_id);
        dest.writeString(package_name);
        dest.writeString(channel);
        dest.writeLong(init_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<D> CREATOR = new Creator<D>() {
        @Override
        public D createFromParcel(Parcel in) {
            return new D(in);
        }

        @Override
        public D[] newArray(int size) {
            return new D[size];
        }
    };
}
