/*
 * Models the JSON tree the app-config call returns as nested public beans. Gson matches their
 * field names to the JSON keys, so renaming a field silently stops it from filling. Only the outer
 * class is Parcelable; the nested beans travel inside it. BusHttp stores the parsed instance in
 * BusinessConstant, where FreeManager later reads standard_conf.free_control.
 */
package ps.center.business.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * The app's remote config: standard_conf holds one switch group per feature, each a comm part
 * (is_active "1" turns the feature on, conf_name its title) and a func part with the feature's
 * own values; config holds the third-party app ids. All values are strings, switches "1" or "0".
 * It is parcelled as its JSON, so the whole tree round-trips through Save in one piece.
 */
public class AppConfig implements Parcelable {

    /**
     * Readers such as FreeManager expect standard_conf, its free_control, and that group's comm
     * and func all to be present when they walk this tree.
     */
    public StandardConfBean standard_conf;
    public ConfigBean config;

    public static class StandardConfBean {
        public PayPageBean pay_page;
        public LoginModeBean login_mode;
        public AgreementContentBean agreement_content;
        public CustomerServiceBean customer_service;
        public ShareControlBean share_control;
        public RatingPopBean rating_pop;
        public FreeControlBean free_control;
        public ComplaintControlBean complaint_control;
        public AdSwitchBean ad_switch;
        public UpdatedBean updated;
        public UninstallRetainBean uninstall_retain;

        /**
         * Shared by every feature group; FreeManager's gate treats the feature as off unless
         * is_active is exactly "1".
         */
        public static class CommBean {
            public String is_active;
            public String conf_name;
        }

        public static class PayPageBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String backpay_sw;
                public String pay_pop_up_txt;
            }
        }

        public static class LoginModeBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String is_check;
            }
        }

        public static class AgreementContentBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String user_agreement;
                public String privacy_policy;
            }
        }

        public static class CustomerServiceBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String is_vip;
                public String online_sw;
                public String pop_sw;
                public String customer_serv;
                public String online_service_info;
            }
        }

        public static class ShareControlBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String share_sw;
                public String is_vip;
                public String share_id;
            }
        }

        public static class RatingPopBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String score_sw;
                public String is_vip;
            }
        }

        /**
         * FreeManager turns these values into stored state when the trial is claimed: with
         * free_time "30" the trial ends 30 × 60000 = 1800000 ms after the claim, and free_num "5"
         * stores five uses. They are parsed with Long.parseLong and Integer.parseInt, so a
         * non-numeric value throws NumberFormatException whenever its switch is "1".
         */
        public static class FreeControlBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String free_time_sw;
                public String free_num_sw;
                /** minutes of the free trial by time */
                public String free_time;
                /** uses of the free trial by count */
                public String free_num;
            }
        }

        public static class ComplaintControlBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String authentication_sw;
                public String tip_off;
                public String compain_sw;
                public String compain_url;
                public String compain_icon;
            }
        }

        public static class AdSwitchBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String ad_module_sw;
                public String kaiping;
                public String pay_kaiping_sw;
            }
        }

        public static class UpdatedBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String is_vip;
                public String forced;
                public String app_link;
                public String content;
            }
        }

        public static class UninstallRetainBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String exit_retention_popup_sw;
            }
        }
    }

    /**
     * Sits beside standard_conf at the top level of the JSON and holds the WeChat and csjplatform
     * ids.
     */
    public static class ConfigBean {
        public WechatBean wechat;
        public CsjplatformBean csjplatform;

        public static class WechatBean {
            public String wechat_appid;
        }

        public static class CsjplatformBean {
            public String csj_appid;
        }
    }

    public AppConfig() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested beans are not Parcelable, so Gson serialises the whole tree to one JSON
        // string; by Gson's defaults, null fields are left out of that JSON.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppConfig> CREATOR = new Creator<AppConfig>() {
        @Override
        public AppConfig createFromParcel(Parcel in) {
            // Reads back that one string and lets Gson rebuild the tree; omitted fields come back
            // null, so a round trip keeps the values but yields a new object graph.
            return new Gson().fromJson(in.readString(), AppConfig.class);
        }

        @Override
        public AppConfig[] newArray(int size) {
            return new AppConfig[size];
        }
    };
}
