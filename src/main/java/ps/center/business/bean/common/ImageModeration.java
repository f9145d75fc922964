/*
 * Holds one status string and moves it through a Parcel: writeToParcel writes it, and CREATOR
 * rebuilds an instance through the protected Parcel constructor, which reads it back.
 */
package ps.center.business.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 图片审核实体类
 */

public class ImageModeration implements Parcelable {

    public static final Creator<ImageModeration> CREATOR = new Creator<ImageModeration>() {
        @Override
        public ImageModeration createFromParcel(Parcel in) {
            return new ImageModeration(in);
        }

        @Override
        public ImageModeration[] newArray(int size) {
            return new ImageModeration[size];
        }
    };
    /**
     * status : string
     */

    public String status;

    protected ImageModeration(Parcel in) {
        status = in.readString();
    }

    /**
     * Leaves status null. A null status still round-trips through the Parcel as null.
     */
    public ImageModeration() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }
}
