package ps.center.centerinterface.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in account: isSign once logged in; vip_time is the VIP end in seconds.
 */
public class User implements Parcelable {

    public boolean isVip;
    public boolean isSign;
    public long vip_time;
    public String avatar;
    public String username;
    public String phone;

    public User() {
    }

    protected User(Parcel in) {
        isVip = in.readByte() != 0;
        isSign = in.readByte() != 0;
        vip_time = in.readLong();
        avatar = in.readString();
        username = in.readString();
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isSign ? 1 : 0));
        dest.writeLong(vip_time);
        dest.writeString(avatar);
        dest.writeString(username);
        dest.writeString(phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
