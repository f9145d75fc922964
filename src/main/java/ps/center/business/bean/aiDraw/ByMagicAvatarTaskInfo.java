/*
 * Carries a status string and a list of result strings, and makes them Parcelable so instances can
 * be written to a Parcel and recreated through CREATOR in the same field order.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ByMagicAvatarTaskInfo implements Parcelable {
    public String status;
    public List<String> result_info;

    public ByMagicAvatarTaskInfo() {

    }

    protected ByMagicAvatarTaskInfo(Parcel in) {
        status = in.readString();
        // createStringArrayList returns a new ArrayList, or null when writeStringList was given a
        // null list, so result_info may still be null after unparcelling.
        result_info = in.createStringArrayList();
    }

    public static final Creator<ByMagicAvatarTaskInfo> CREATOR = new Creator<ByMagicAvatarTaskInfo>() {
        @Override
        public ByMagicAvatarTaskInfo createFromParcel(Parcel in) {
            return new ByMagicAvatarTaskInfo(in);
        }

        @Override
        public ByMagicAvatarTaskInfo[] newArray(int size) {
            return new ByMagicAvatarTaskInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeStringList(result_info);
    }
}
