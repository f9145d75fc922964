/*
 * Holds four string fields of a cartoon result record and lets Android pass it between components
 * by flattening it into a Parcel and rebuilding it through CREATOR. The Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

public class ByAnimatedCartoonDetails implements Parcelable {
    public String image;
    public String status;
    public String reference_url;
    public String created_at;

    public ByAnimatedCartoonDetails() {

    }

    /**
     * Reads image, status, reference_url, then created_at. A null written by writeString comes
     * back as null, so unset fields survive the round trip.
     */
    protected ByAnimatedCartoonDetails(Parcel in) {
        image = in.readString();
        status = in.readString();
        reference_url = in.readString();
        created_at = in.readString();
    }

    public static final Creator<ByAnimatedCartoonDetails> CREATOR = new Creator<ByAnimatedCartoonDetails>() {
        @Override
        public ByAnimatedCartoonDetails createFromParcel(Parcel in) {
            return new ByAnimatedCartoonDetails(in);
        }

        @Override
        public ByAnimatedCartoonDetails[] newArray(int size) {
            return new ByAnimatedCartoonDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(status);
        dest.writeString(reference_url);
        dest.writeString(created_at);
    }
}
