/*
 * Pairs a size_id with a size ratio string and makes the pair Parcelable, so it can be written to
 * a Parcel and recreated through CREATOR.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

public class SizeList implements Parcelable {
    /**
     * 尺寸 ID
     */
    public String size_id;
    /**
     * 尺寸 比例
     */
    public String size;

    public SizeList() {

    }

    /**
     * Reads size_id before size, matching the write order in writeToParcel. Swapping the order on
     * only one side would exchange the two values.
     */
    protected SizeList(Parcel in) {
        size_id = in.readString();
        size = in.readString();
    }

    public static final Creator<SizeList> CREATOR = new Creator<SizeList>() {
        @Override
        public SizeList createFromParcel(Parcel in) {
            return new SizeList(in);
        }

        @Override
        public SizeList[] newArray(int size) {
            return new SizeList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(size_id);
        dest.writeString(size);
    }
}
