/*
 * Carries a single status string across Android Parcel boundaries: writeToParcel writes it, and
 * CREATOR rebuilds an instance through the Parcel constructor, which reads it back.
 */
package ps.center.business.bean.collect;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectStatus implements Parcelable {

    public static final Creator<CollectStatus> CREATOR = new Creator<CollectStatus>() {
        @Override
        public CollectStatus createFromParcel(Parcel in) {
            return new CollectStatus(in);
        }

        @Override
        public CollectStatus[] newArray(int size) {
            return new CollectStatus[size];
        }
    };
    public String status;

    /**
     * This is the only constructor, and it is protected, so other code cannot create an instance
     * with new and gets instances through CREATOR.
     */
    protected CollectStatus(Parcel in) {
        status = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
