/*
 * Holds the two string fields of a clock-in reply and carries them across Parcel boundaries with
 * the standard CREATOR pattern.
 */
package ps.center.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of the clock-in calls: num = make-ups left; status "1" VIP granted, "-1" no make-up left.
 */
public class ClockRecvVipResponse implements Parcelable {

    public String num;
    public String status;

    public ClockRecvVipResponse() {
    }

    /**
     * Reads num, then status, in the same order writeToParcel writes them; swapping either side
     * would exchange the two values.
     */
    protected ClockRecvVipResponse(Parcel in) {
        num = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(num);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<ClockRecvVipResponse> CREATOR = new Creator<ClockRecvVipResponse>() {
        @Override
        public ClockRecvVipResponse createFromParcel(Parcel in) {
            return new ClockRecvVipResponse(in);
        }

        @Override
        public ClockRecvVipResponse[] newArray(int size) {
            return new ClockRecvVipResponse[size];
        }
    };
}
