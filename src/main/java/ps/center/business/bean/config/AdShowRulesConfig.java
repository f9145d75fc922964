/*
 * Models per-scene ad display rules so they can cross Parcel boundaries. AdShowRulesConfig holds a
 * typed list of ScenesBean, and each scene carries eight strings and a ShowRuleBean. ShowRuleBean
 * holds three parts: fst as a FstBean, and sec and trd both as SecBean. FstBean and SecBean reuse
 * FstBean.SeqPlayBean for their ad entries, either as lists through writeTypedList and
 * createTypedArrayList or as a single value through writeParcelable and readParcelable. Each
 * Parcel constructor reads in exactly the order its writeToParcel writes, and all values stay raw
 * Strings.
 */
package ps.center.business.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdShowRulesConfig implements Parcelable {

    public static final Creator<AdShowRulesConfig> CREATOR = new Creator<AdShowRulesConfig>() {
        @Override
        public AdShowRulesConfig createFromParcel(Parcel in) {
            return new AdShowRulesConfig(in);
        }

        @Override
        public AdShowRulesConfig[] newArray(int size) {
            return new AdShowRulesConfig[size];
        }
    };
    public List<ScenesBean> scenes;

    protected AdShowRulesConfig(Parcel in) {
        // A null scenes list is written as -1 by writeTypedList and read back as null, while an
        // empty list comes back empty.
        scenes = in.createTypedArrayList(ScenesBean.CREATOR);
    }

    public AdShowRulesConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes each scene through ScenesBean.writeToParcel, so this one call writes
     * the whole tree below it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(scenes);
    }

    /**
     * One scene rule. Its Parcel layout is eight strings in field order, followed by show_rule
     * with its class name.
     */
    public static class ScenesBean implements Parcelable {
        /**
         * scene : string
         * state : string
         * remark : string
         * trigger_condition : string
         * trigger_value : string
         * show_rule_id : string
         * show_rule_index : string
         * vip_show : string
         * show_rule : {"fst":{"seq_play":[{"ad_type":"string","ad_num":"string","media":"string"}],"ad_num_guarantee":"string"},"sec":{"ad_type":"string","ad_num":"string","ad_num_guarantee":"string","max_display":[{"ad_type":"string","ad_num":"string","media":"string"}]},"trd":{"ad_type":"string","ad_num":"string","start_display":{"ad_type":"string","ad_num":"string","media":"string"}}}
         */

        public static final Creator<ScenesBean> CREATOR = new Creator<ScenesBean>() {
            @Override
            public ScenesBean createFromParcel(Parcel in) {
                return new ScenesBean(in);
            }

            @Override
            public ScenesBean[] newArray(int size) {
                return new ScenesBean[size];
            }
        };
        public String scene;
        public String state;
        public String remark;
        public String trigger_condition;
        /**
         * trigger_value and show_rule_index are kept as text; this class never parses or
         * range-checks them.
         */
        public String trigger_value;
        public String show_rule_id;
        public String show_rule_index;
        public String vip_show;
        public ShowRuleBean show_rule;

        public ScenesBean() {
        }

        protected ScenesBean(Parcel in) {
            scene = in.readString();
            state = in.readString();
            remark = in.readString();
            trigger_condition = in.readString();
            trigger_value = in.readString();
            show_rule_id = in.readString();
            show_rule_index = in.readString();
            vip_show = in.readString();
            // show_rule is read last because it is written last, after the eight strings. Its
            // stored class name is resolved with ShowRuleBean's class loader.
            show_rule = in.readParcelable(ShowRuleBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(scene);
            dest.writeString(state);
            dest.writeString(remark);
            dest.writeString(trigger_condition);
            dest.writeString(trigger_value);
            dest.writeString(show_rule_id);
            dest.writeString(show_rule_index);
            dest.writeString(vip_show);
            dest.writeParcelable(show_rule, flags);
        }

        public static class ShowRuleBean implements Parcelable {
            /**
             * fst : {"seq_play":[{"ad_type":"string","ad_num":"string","media":"string"}],"ad_num_guarantee":"string"}
             * sec : {"ad_type":"string","ad_num":"string","ad_num_guarantee":"string","max_display":[{"ad_type":"string","ad_num":"string","media":"string"}]}
             * trd : {"ad_type":"string","ad_num":"string","start_display":{"ad_type":"string","ad_num":"string","media":"string"}}
             */

            public static final Creator<ShowRuleBean> CREATOR = new Creator<ShowRuleBean>() {
                @Override
                public ShowRuleBean createFromParcel(Parcel in) {
                    return new ShowRuleBean(in);
                }

                @Override
                public ShowRuleBean[] newArray(int size) {
                    return new ShowRuleBean[size];
                }
            };
            public FstBean fst;
            public SecBean sec;
            /**
             * trd shares the SecBean type with sec, so both carry all five SecBean fields. Any
             * that are unset stay null and round-trip as null.
             */
            public SecBean trd;

            protected ShowRuleBean(Parcel in) {
                fst = in.readParcelable(FstBean.class.getClassLoader());
                sec = in.readParcelable(SecBean.class.getClassLoader());
                // Uses SecBean's loader for trd too, matching its declared type. The order fst,
                // sec, trd mirrors writeToParcel.
                trd = in.readParcelable(SecBean.class.getClassLoader());
            }

            public ShowRuleBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(fst, flags);
                dest.writeParcelable(sec, flags);
                dest.writeParcelable(trd, flags);
            }

            /**
             * Its Parcel layout is the seq_play list, element count first, then ad_num_guarantee.
             */
            public static class FstBean implements Parcelable {
                /**
                 * seq_play : [{"ad_type":"string","ad_num":"string","media":"string"}]
                 * ad_num_guarantee : string
                 */

                public static final Creator<FstBean> CREATOR = new Creator<FstBean>() {
                    @Override
                    public FstBean createFromParcel(Parcel in) {
                        return new FstBean(in);
                    }

                    @Override
                    public FstBean[] newArray(int size) {
                        return new FstBean[size];
                    }
                };
                public List<SeqPlayBean> seq_play;
                public String ad_num_guarantee;

                public FstBean() {
                }

                protected FstBean(Parcel in) {
                    // Read before ad_num_guarantee because writeTypedList wrote it first. With two
                    // entries, the stream holds the count 2, then the two entries, and only then
                    // the guarantee string.
                    seq_play = in.createTypedArrayList(SeqPlayBean.CREATOR);
                    ad_num_guarantee = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeTypedList(seq_play);
                    dest.writeString(ad_num_guarantee);
                }

                /**
                 * Smallest unit in the rule tree, holding three strings. SecBean reuses it for
                 * both max_display and start_display, so changing its layout changes every place
                 * it is marshalled.
                 */
                public static class SeqPlayBean implements Parcelable {
                    /**
                     * ad_type : string
                     * ad_num : string
                     * media : string
                     */

                    public static final Creator<SeqPlayBean> CREATOR = new Creator<SeqPlayBean>() {
                        @Override
                        public SeqPlayBean createFromParcel(Parcel in) {
                            return new SeqPlayBean(in);
                        }

                        @Override
                        public SeqPlayBean[] newArray(int size) {
                            return new SeqPlayBean[size];
                        }
                    };
                    public String ad_type;
                    public String ad_num;
                    public String media;

                    /**
                     * Leaves all three strings null, which writeToParcel handles.
                     */
                    public SeqPlayBean() {
                    }

                    /**
                     * The order ad_type, ad_num, media must match writeToParcel. ad_num is text,
                     * so a caller wanting a count parses it, for example "2" becomes 2 through
                     * Integer.parseInt.
                     */
                    protected SeqPlayBean(Parcel in) {
                        ad_type = in.readString();
                        ad_num = in.readString();
                        media = in.readString();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(ad_type);
                        dest.writeString(ad_num);
                        dest.writeString(media);
                    }
                }
            }

            /**
             * Layout is three strings, then the max_display list, then start_display with its
             * class name. The same layout serves both sec and trd.
             */
            public static class SecBean implements Parcelable {
                /**
                 * ad_type : string
                 * ad_num : string
                 * ad_num_guarantee : string
                 * max_display : [{"ad_type":"string","ad_num":"string","media":"string"}]
                 * start_display : {"ad_type":"string","ad_num":"string","media":"string"}
                 */

                public static final Creator<SecBean> CREATOR = new Creator<SecBean>() {
                    @Override
                    public SecBean createFromParcel(Parcel in) {
                        return new SecBean(in);
                    }

                    @Override
                    public SecBean[] newArray(int size) {
                        return new SecBean[size];
                    }
                };
                public String ad_type;
                public String ad_num;
                public String ad_num_guarantee;
                public List<FstBean.SeqPlayBean> max_display;
                public FstBean.SeqPlayBean start_display;

                public SecBean() {
                }

                /**
                 * Mixes list and single-value reads. max_display uses SeqPlayBean.CREATOR
                 * directly, with no class name in the stream. start_display uses readParcelable,
                 * which reads a class name first. Each read must match its writer's call.
                 */
                protected SecBean(Parcel in) {
                    ad_type = in.readString();
                    ad_num = in.readString();
                    ad_num_guarantee = in.readString();
                    max_display = in.createTypedArrayList(FstBean.SeqPlayBean.CREATOR);
                    start_display = in.readParcelable(FstBean.SeqPlayBean.class.getClassLoader());
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(ad_type);
                    dest.writeString(ad_num);
                    dest.writeString(ad_num_guarantee);
                    dest.writeTypedList(max_display);
                    // A null start_display is written as a null marker and read back as null, so a
                    // trd without a start entry survives the round trip.
                    dest.writeParcelable(start_display, flags);
                }
            }
        }
    }
}
