/*
 * Holds clock-in settings as a four-level tree of public-field beans. ClockConfig wraps clock_in,
 * which wraps clocked, which holds a CommBean and a FuncBean made only of strings. Every level
 * implements Parcelable, so the whole tree can be flattened into a Parcel and rebuilt, and
 * BusinessConstant stores it under the "clockConfig" key. Each class writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in the same order. The static
 * CREATOR of each class is how the platform reaches that constructor.
 */
package ps.center.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClockConfig implements Parcelable {

    /**
     * This is null until it is set or read from a Parcel; writeParcelable and readParcelable carry
     * a null through unchanged.
     */
    public ClockInBean clock_in;

    public static class ClockInBean implements Parcelable {

        public ClockedBean clocked;

        public static class ClockedBean implements Parcelable {

            public CommBean comm;
            public FuncBean func;

            public static class CommBean implements Parcelable {

                public String is_active;
                public String conf_name;


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // is_active is written first and conf_name second; the Parcel constructor must
                    // read them in this order or the two values swap.
                    dest.writeString(this.is_active);
                    dest.writeString(this.conf_name);
                }

                public CommBean() {
                }

                protected CommBean(Parcel in) {
                    this.is_active = in.readString();
                    this.conf_name = in.readString();
                }

                /**
                 * Parcel.readParcelable finds this public static field by the name CREATOR, so the
                 * name must not change.
                 */
                public static final Creator<CommBean> CREATOR = new Creator<CommBean>() {
                    @Override
                    public CommBean createFromParcel(Parcel source) {
                        return new CommBean(source);
                    }

                    @Override
                    public CommBean[] newArray(int size) {
                        // This builds a typed array for the framework; for example, size 3 gives
                        // three null slots.
                        return new CommBean[size];
                    }
                };
            }

            public static class FuncBean implements Parcelable {

                public String clock_in_config_id;
                public String clock_in_img;
                public String clock_in_text;
                public String clock_in_icon;


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The four strings go in a fixed order: id, image, text, icon. A new field
                    // must take the same position here and in the Parcel constructor.
                    dest.writeString(this.clock_in_config_id);
                    dest.writeString(this.clock_in_img);
                    dest.writeString(this.clock_in_text);
                    dest.writeString(this.clock_in_icon);
                }

                public FuncBean() {
                }

                protected FuncBean(Parcel in) {
                    this.clock_in_config_id = in.readString();
                    this.clock_in_img = in.readString();
                    this.clock_in_text = in.readString();
                    this.clock_in_icon = in.readString();
                }

                public static final Creator<FuncBean> CREATOR = new Creator<FuncBean>() {
                    @Override
                    public FuncBean createFromParcel(Parcel source) {
                        return new FuncBean(source);
                    }

                    @Override
                    public FuncBean[] newArray(int size) {
                        return new FuncBean[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeParcelable records each child's class before its data, and a null comm or
                // func is written as a null marker.
                dest.writeParcelable(this.comm, flags);
                dest.writeParcelable(this.func, flags);
            }

            public ClockedBean() {
            }

            protected ClockedBean(Parcel in) {
                // Each read passes that bean's class loader so its CREATOR can be located; comm is
                // read before func to match the write order.
                this.comm = in.readParcelable(CommBean.class.getClassLoader());
                this.func = in.readParcelable(FuncBean.class.getClassLoader());
            }

            public static final Creator<ClockedBean> CREATOR = new Creator<ClockedBean>() {
                @Override
                public ClockedBean createFromParcel(Parcel source) {
                    return new ClockedBean(source);
                }

                @Override
                public ClockedBean[] newArray(int size) {
                    return new ClockedBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.clocked, flags);
        }

        public ClockInBean() {
        }

        protected ClockInBean(Parcel in) {
            this.clocked = in.readParcelable(ClockedBean.class.getClassLoader());
        }

        public static final Creator<ClockInBean> CREATOR = new Creator<ClockInBean>() {
            @Override
            public ClockInBean createFromParcel(Parcel source) {
                return new ClockInBean(source);
            }

            @Override
            public ClockInBean[] newArray(int size) {
                return new ClockInBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the root walks the tree depth first: clock_in, then clocked, then comm's two
        // strings, then func's four strings.
        dest.writeParcelable(this.clock_in, flags);
    }

    public ClockConfig() {
    }

    protected ClockConfig(Parcel in) {
        // The tree is rebuilt through the nested CREATORs. A tree written with clocked null comes
        // back with clocked null and nothing below it.
        this.clock_in = in.readParcelable(ClockInBean.class.getClassLoader());
    }

    public static final Creator<ClockConfig> CREATOR = new Creator<ClockConfig>() {
        @Override
        public ClockConfig createFromParcel(Parcel source) {
            return new ClockConfig(source);
        }

        @Override
        public ClockConfig[] newArray(int size) {
            return new ClockConfig[size];
        }
    };
}
