/*
 * Wraps one status string so it can cross a Parcel: writeToParcel stores it, and CREATOR's
 * createFromParcel restores it through the protected constructor.
 */
package ps.center.business.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 文本审核实体类
 */

public class TextModeration implements Parcelable {

    public static final Creator<TextModeration> CREATOR = new Creator<TextModeration>() {
        @Override
        public TextModeration createFromParcel(Parcel in) {
            return new TextModeration(in);
        }

        @Override
        public TextModeration[] newArray(int size) {
            return new TextModeration[size];
        }
    };
    /**
     * status : string
     */

    public String status;

    protected TextModeration(Parcel in) {
        status = in.readString();
    }

    /**
     * Creates an instance with status null, for callers that set the field directly rather than
     * unpacking a Parcel.
     */
    public TextModeration() {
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
