/*
 * Models the ad configuration tree so it can cross Parcel boundaries. AdConfig holds an
 * AdConfBean, which holds an OpscreenAdBean, which holds a CommBean with one string and a FuncBean
 * with thirty-three strings. Each level writes its children with writeParcelable and reads them
 * back with readParcelable. Marshalling therefore recurses down the tree, and unmarshalling
 * rebuilds it in the same order. Every value is kept as a raw String, including those whose names
 * end in _time, _num or _sw, so parsing and validation are left to callers.
 */
package ps.center.business.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: ad_conf 字段相关的实体类
 */

public class AdConfig implements Parcelable {

    /**
     * The framework looks this field up by the exact name CREATOR when it meets an AdConfig in a
     * Parcel, so it must stay public, static and named exactly so.
     */
    public static final Creator<AdConfig> CREATOR = new Creator<AdConfig>() {
        @Override
        public AdConfig createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads ad_conf from the Parcel's
            // current position.
            return new AdConfig(in);
        }

        @Override
        public AdConfig[] newArray(int size) {
            // Returns an array of the given size with every slot null, as the Parcelable contract
            // expects for typed arrays.
            return new AdConfig[size];
        }
    };
    /**
     * ad_conf : {"opscreen_ad":{"comm":{"conf_name":"string"},"func":{"is_free":"string","ad_module_state":"string","auto_change_ad_sw":"string","ad_pop_up_change":"string","ad_pop_up_viptxt":"string","ad_pop_up_adtxt":"string","auto_change_csjkaiping_time":"string","auto_change_otherkaiping_time":"string","auto_change_jlvideo_time":"string","auto_change_chaping_time":"string","ad_auto_cache_num":"string","ad_loading_time":"string","ad_pop_up_sw":"string","popup_pic":"string","ad_pop_up_num":"string","ad_rule_masterplate":"string","ad_old_rule_masterplate":"string","ad_vip_rule_masterplate":"string","ad_old_vip_rule_masterplate":"string","ad_bidding":"string","old_users_sw":"string","old_users_condition":"string","kaiping":"string","chaping":"string","jili_video":"string","xxl":"string","banner":"string","ad_time_skip":"string","regional_blocking":"string","callback_url":"string","reported_data_url":"string","click_url":"string","ad_exit_btn":"string"}}}
     */

    public AdConfBean ad_conf;

    /**
     * writeParcelable stored the class name of ad_conf ahead of its contents, and the class loader
     * passed here resolves that name. An ad_conf that was written as null is read back as null.
     */
    protected AdConfig(Parcel in) {
        ad_conf = in.readParcelable(AdConfBean.class.getClassLoader());
    }

    /**
     * Leaves ad_conf null. writeToParcel accepts that and writes a null marker, so an empty
     * AdConfig round-trips unchanged.
     */
    public AdConfig() {
    }

    @Override
    public int describeContents() {
        // Zero because nothing in this tree holds a file descriptor: every leaf value is a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags on, so the nested objects' writeToParcel calls receive the same write flags
        // as this call.
        dest.writeParcelable(ad_conf, flags);
    }

    /**
     * Middle layer of the tree. Its Parcel layout is a single nested OpscreenAdBean, written
     * together with its class name.
     */
    public static class AdConfBean implements Parcelable {
        /**
         * opscreen_ad : {"comm":{"conf_name":"string"},"func":{"is_free":"string","ad_module_state":"string","auto_change_ad_sw":"string","ad_pop_up_change":"string","ad_pop_up_viptxt":"string","ad_pop_up_adtxt":"string","auto_change_csjkaiping_time":"string","auto_change_otherkaiping_time":"string","auto_change_jlvideo_time":"string","auto_change_chaping_time":"string","ad_auto_cache_num":"string","ad_loading_time":"string","ad_pop_up_sw":"string","popup_pic":"string","ad_pop_up_num":"string","ad_rule_masterplate":"string","ad_old_rule_masterplate":"string","ad_vip_rule_masterplate":"string","ad_old_vip_rule_masterplate":"string","ad_bidding":"string","old_users_sw":"string","old_users_condition":"string","kaiping":"string","chaping":"string","jili_video":"string","xxl":"string","banner":"string","ad_time_skip":"string","regional_blocking":"string","callback_url":"string","reported_data_url":"string","click_url":"string","ad_exit_btn":"string"}}
         */

        public static final Creator<AdConfBean> CREATOR = new Creator<AdConfBean>() {
            @Override
            public AdConfBean createFromParcel(Parcel in) {
                return new AdConfBean(in);
            }

            @Override
            public AdConfBean[] newArray(int size) {
                return new AdConfBean[size];
            }
        };
        /**
         * Null unless a caller sets it or it is read from a Parcel; the no-arg constructor does
         * not build one.
         */
        public OpscreenAdBean opscreen_ad;

        public AdConfBean() {
        }

        protected AdConfBean(Parcel in) {
            opscreen_ad = in.readParcelable(OpscreenAdBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(opscreen_ad, flags);
        }

        /**
         * Groups comm and func. Both are written and read as separate Parcelables, each carrying
         * its own class name in the stream.
         */
        public static class OpscreenAdBean implements Parcelable {

            /**
             * Each nested class declares its own CREATOR, because readParcelable looks one up on
             * the concrete class named in the stream.
             */
            public static final Creator<OpscreenAdBean> CREATOR = new Creator<OpscreenAdBean>() {
                @Override
                public OpscreenAdBean createFromParcel(Parcel in) {
                    return new OpscreenAdBean(in);
                }

                @Override
                public OpscreenAdBean[] newArray(int size) {
                    return new OpscreenAdBean[size];
                }
            };
            /**
             * comm : {"conf_name":"string"}
             * func : {"is_free":"string","ad_module_state":"string","auto_change_ad_sw":"string","ad_pop_up_change":"string","ad_pop_up_viptxt":"string","ad_pop_up_adtxt":"string","auto_change_csjkaiping_time":"string","auto_change_otherkaiping_time":"string","auto_change_jlvideo_time":"string","auto_change_chaping_time":"string","ad_auto_cache_num":"string","ad_loading_time":"string","ad_pop_up_sw":"string","popup_pic":"string","ad_pop_up_num":"string","ad_rule_masterplate":"string","ad_old_rule_masterplate":"string","ad_vip_rule_masterplate":"string","ad_old_vip_rule_masterplate":"string","ad_bidding":"string","old_users_sw":"string","old_users_condition":"string","kaiping":"string","chaping":"string","jili_video":"string","xxl":"string","banner":"string","ad_time_skip":"string","regional_blocking":"string","callback_url":"string","reported_data_url":"string","click_url":"string","ad_exit_btn":"string"}
             */

            public CommBean comm;
            public FuncBean func;

            public OpscreenAdBean() {
            }

            protected OpscreenAdBean(Parcel in) {
                // comm is read first because writeToParcel writes it first. The class name stored
                // with each value is resolved with the loader given here.
                comm = in.readParcelable(CommBean.class.getClassLoader());
                func = in.readParcelable(FuncBean.class.getClassLoader());
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(comm, flags);
                dest.writeParcelable(func, flags);
            }

            /**
             * Leaf holding only conf_name. Its Parcel layout is that one string.
             */
            public static class CommBean implements Parcelable {

                public static final Creator<CommBean> CREATOR = new Creator<CommBean>() {
                    @Override
                    public CommBean createFromParcel(Parcel in) {
                        return new CommBean(in);
                    }

                    @Override
                    public CommBean[] newArray(int size) {
                        return new CommBean[size];
                    }
                };
                /**
                 * conf_name : string
                 */

                public String conf_name;

                public CommBean() {
                }

                protected CommBean(Parcel in) {
                    // readString returns null when conf_name was written as null, so a missing
                    // name survives the round trip.
                    conf_name = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(conf_name);
                }
            }

            /**
             * Leaf holding thirty-three flat strings with no nesting. Its Parcel layout is those
             * strings in declaration order, from is_free to ad_exit_btn.
             */
            public static class FuncBean implements Parcelable {

                public static final Creator<FuncBean> CREATOR = new Creator<FuncBean>() {
                    @Override
                    public FuncBean createFromParcel(Parcel in) {
                        return new FuncBean(in);
                    }

                    @Override
                    public FuncBean[] newArray(int size) {
                        return new FuncBean[size];
                    }
                };
                /**
                 * is_free : string
                 * ad_module_state : string
                 * auto_change_ad_sw : string
                 * ad_pop_up_change : string
                 * ad_pop_up_viptxt : string
                 * ad_pop_up_adtxt : string
                 * auto_change_csjkaiping_time : string
                 * auto_change_otherkaiping_time : string
                 * auto_change_jlvideo_time : string
                 * auto_change_chaping_time : string
                 * ad_auto_cache_num : string
                 * ad_loading_time : string
                 * ad_pop_up_sw : string
                 * popup_pic : string
                 * ad_pop_up_num : string
                 * ad_rule_masterplate : string
                 * ad_old_rule_masterplate : string
                 * ad_vip_rule_masterplate : string
                 * ad_old_vip_rule_masterplate : string
                 * ad_bidding : string
                 * old_users_sw : string
                 * old_users_condition : string
                 * kaiping : string
                 * chaping : string
                 * jili_video : string
                 * xxl : string
                 * banner : string
                 * ad_time_skip : string
                 * regional_blocking : string
                 * callback_url : string
                 * reported_data_url : string
                 * click_url : string
                 * ad_exit_btn : string
                 */

                public String is_free;
                public String ad_module_state;
                public String auto_change_ad_sw;
                public String ad_pop_up_change;
                public String ad_pop_up_viptxt;
                public String ad_pop_up_adtxt;
                public String auto_change_csjkaiping_time;
                public String auto_change_otherkaiping_time;
                public String auto_change_jlvideo_time;
                public String auto_change_chaping_time;
                public String ad_auto_cache_num;
                /**
                 * This field and the others named with _time, _num or _sw still hold text. A
                 * caller that needs a number must parse it, for example Integer.parseInt("5")
                 * gives 5, and must handle null or non-numeric text itself.
                 */
                public String ad_loading_time;
                public String ad_pop_up_sw;
                public String popup_pic;
                public String ad_pop_up_num;
                public String ad_rule_masterplate;
                public String ad_old_rule_masterplate;
                public String ad_vip_rule_masterplate;
                public String ad_old_vip_rule_masterplate;
                public String ad_bidding;
                public String old_users_sw;
                public String old_users_condition;
                public String kaiping;
                public String chaping;
                public String jili_video;
                public String xxl;
                public String banner;
                public String ad_time_skip;
                public String regional_blocking;
                /**
                 * callback_url, reported_data_url and click_url are stored as plain strings;
                 * nothing here checks their format.
                 */
                public String callback_url;
                public String reported_data_url;
                public String click_url;
                public String ad_exit_btn;

                /**
                 * Every field starts null. Callers may set only the ones they need, and the rest
                 * still marshal as nulls.
                 */
                public FuncBean() {
                }

                /**
                 * Reads the thirty-three strings in the same order writeToParcel writes them. The
                 * Parcel carries no field names, so order alone maps values to fields. For
                 * example, if is_free were written as "1" and ad_module_state as "0" but the two
                 * reads were swapped, is_free would come back as "0" with no error.
                 */
                protected FuncBean(Parcel in) {
                    is_free = in.readString();
                    ad_module_state = in.readString();
                    auto_change_ad_sw = in.readString();
                    ad_pop_up_change = in.readString();
                    ad_pop_up_viptxt = in.readString();
                    ad_pop_up_adtxt = in.readString();
                    auto_change_csjkaiping_time = in.readString();
                    auto_change_otherkaiping_time = in.readString();
                    auto_change_jlvideo_time = in.readString();
                    auto_change_chaping_time = in.readString();
                    ad_auto_cache_num = in.readString();
                    ad_loading_time = in.readString();
                    ad_pop_up_sw = in.readString();
                    popup_pic = in.readString();
                    ad_pop_up_num = in.readString();
                    ad_rule_masterplate = in.readString();
                    ad_old_rule_masterplate = in.readString();
                    ad_vip_rule_masterplate = in.readString();
                    ad_old_vip_rule_masterplate = in.readString();
                    ad_bidding = in.readString();
                    old_users_sw = in.readString();
                    old_users_condition = in.readString();
                    kaiping = in.readString();
                    chaping = in.readString();
                    jili_video = in.readString();
                    xxl = in.readString();
                    banner = in.readString();
                    ad_time_skip = in.readString();
                    regional_blocking = in.readString();
                    callback_url = in.readString();
                    reported_data_url = in.readString();
                    click_url = in.readString();
                    // Last read, matching the last write. Any field added to this class needs a
                    // read and a write at the same position in both sequences, or every later
                    // value shifts.
                    ad_exit_btn = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes each field, null included, as a length-prefixed string. A null is stored
                 * with length -1, which readString turns back into null.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(is_free);
                    dest.writeString(ad_module_state);
                    dest.writeString(auto_change_ad_sw);
                    dest.writeString(ad_pop_up_change);
                    dest.writeString(ad_pop_up_viptxt);
                    dest.writeString(ad_pop_up_adtxt);
                    dest.writeString(auto_change_csjkaiping_time);
                    dest.writeString(auto_change_otherkaiping_time);
                    dest.writeString(auto_change_jlvideo_time);
                    dest.writeString(auto_change_chaping_time);
                    dest.writeString(ad_auto_cache_num);
                    dest.writeString(ad_loading_time);
                    dest.writeString(ad_pop_up_sw);
                    dest.writeString(popup_pic);
                    dest.writeString(ad_pop_up_num);
                    dest.writeString(ad_rule_masterplate);
                    dest.writeString(ad_old_rule_masterplate);
                    dest.writeString(ad_vip_rule_masterplate);
                    dest.writeString(ad_old_vip_rule_masterplate);
                    dest.writeString(ad_bidding);
                    dest.writeString(old_users_sw);
                    dest.writeString(old_users_condition);
                    dest.writeString(kaiping);
                    dest.writeString(chaping);
                    dest.writeString(jili_video);
                    dest.writeString(xxl);
                    dest.writeString(banner);
                    dest.writeString(ad_time_skip);
                    dest.writeString(regional_blocking);
                    dest.writeString(callback_url);
                    dest.writeString(reported_data_url);
                    dest.writeString(click_url);
                    dest.writeString(ad_exit_btn);
                }
            }
        }
    }
}
