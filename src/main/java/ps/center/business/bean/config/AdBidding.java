/*
 * Models a tree of strings that crosses Parcel boundaries: AdBidding holds a list of
 * AdStateCfgBean, and each of those pairs an ad_type with a list of StateListBean entries of six
 * strings. Writing walks the tree top-down, with each writeToParcel calling writeTypedList on its
 * child list. Reading mirrors this, with each Parcel constructor calling createTypedArrayList with
 * the child's CREATOR. Every read sequence must stay in the same order as its matching write
 * sequence.
 */
package ps.center.business.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdBidding implements Parcelable {

    public static final Creator<AdBidding> CREATOR = new Creator<AdBidding>() {
        @Override
        public AdBidding createFromParcel(Parcel in) {
            return new AdBidding(in);
        }

        @Override
        public AdBidding[] newArray(int size) {
            return new AdBidding[size];
        }
    };
    public List<AdStateCfgBean> ad_state_cfg;

    protected AdBidding(Parcel in) {
        // createTypedArrayList reads the count that writeTypedList stored and builds each element
        // with AdStateCfgBean.CREATOR. A list written as null comes back null, not empty.
        ad_state_cfg = in.createTypedArrayList(AdStateCfgBean.CREATOR);
    }

    public AdBidding() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ad_state_cfg);
    }

    /**
     * One entry of ad_state_cfg. Its Parcel layout is ad_type followed by the typed state_list.
     */
    public static class AdStateCfgBean implements Parcelable {

        public static final Creator<AdStateCfgBean> CREATOR = new Creator<AdStateCfgBean>() {
            @Override
            public AdStateCfgBean createFromParcel(Parcel in) {
                return new AdStateCfgBean(in);
            }

            @Override
            public AdStateCfgBean[] newArray(int size) {
                return new AdStateCfgBean[size];
            }
        };
        public String ad_type;
        public List<StateListBean> state_list;

        public AdStateCfgBean() {
        }

        protected AdStateCfgBean(Parcel in) {
            ad_type = in.readString();
            // Must come after ad_type, because writeToParcel writes ad_type first. Swapping the
            // two would start the list read inside the string's data.
            state_list = in.createTypedArrayList(StateListBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ad_type);
            dest.writeTypedList(state_list);
        }

        public static class StateListBean implements Parcelable {
            /**
             * media_platform : string
             * media_appid : string
             * ad_code : string
             * strategy : string
             * state : string
             * ecpm : string
             */

            public static final Creator<StateListBean> CREATOR = new Creator<StateListBean>() {
                @Override
                public StateListBean createFromParcel(Parcel in) {
                    return new StateListBean(in);
                }

                @Override
                public StateListBean[] newArray(int size) {
                    return new StateListBean[size];
                }
            };
            public String media_platform;
            public String media_appid;
            public String ad_code;
            public String strategy;
            public String state;
            public String ecpm;

            public StateListBean() {
            }

            /**
             * Reads the six strings in exactly the order writeToParcel writes them. The Parcel
             * holds no field names, so reordering silently swaps values, for example between
             * media_appid and ad_code.
             */
            protected StateListBean(Parcel in) {
                media_platform = in.readString();
                media_appid = in.readString();
                ad_code = in.readString();
                strategy = in.readString();
                state = in.readString();
                ecpm = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(media_platform);
                dest.writeString(media_appid);
                dest.writeString(ad_code);
                dest.writeString(strategy);
                dest.writeString(state);
                dest.writeString(ecpm);
            }
        }
    }
}
