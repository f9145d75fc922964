/*
 * Carries a clock-in run's status fields and its per-day list as plain strings, parcelled field by
 * field, with the list rebuilt through ListBean's own CREATOR.
 */
package ps.center.business.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The clock-in run: is_show "-1" once VIP was granted by clocking in; sign_days clocked of days;
 * sign_status "1" clocked today, "-1" a day missed, "0" not yet; date is today's entry in list.
 */
public class ClockRecvVipStatus implements Parcelable {

    public String is_show;
    public String sign_days;
    public String days;
    public String vip_type;
    public String sign_status;
    public String date;
    public List<ListBean> list;

    /**
     * One day of the run: its date and is_sign flag, parcelled in the order date, then is_sign.
     */
    public static class ListBean implements Parcelable {
        public String date;
        public String is_sign;

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            date = in.readString();
            is_sign = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(is_sign);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    public ClockRecvVipStatus() {
    }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them, then the list; any
     * change to one side must be mirrored on the other, or the fields shift.
     */
    protected ClockRecvVipStatus(Parcel in) {
        is_show = in.readString();
        sign_days = in.readString();
        days = in.readString();
        vip_type = in.readString();
        sign_status = in.readString();
        date = in.readString();
        // createTypedArrayList pairs with writeTypedList: a null list is written as length -1 and
        // comes back null, and an empty list comes back empty.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(is_show);
        dest.writeString(sign_days);
        dest.writeString(days);
        dest.writeString(vip_type);
        dest.writeString(sign_status);
        dest.writeString(date);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClockRecvVipStatus> CREATOR = new Creator<ClockRecvVipStatus>() {
        @Override
        public ClockRecvVipStatus createFromParcel(Parcel in) {
            return new ClockRecvVipStatus(in);
        }

        @Override
        public ClockRecvVipStatus[] newArray(int size) {
            return new ClockRecvVipStatus[size];
        }
    };
}
