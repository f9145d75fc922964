/*
 * Builds each business request through BusinessRequest.Params and converts it with getRequestData
 * into an okhttp3.Request. It then hands the request to the matching BusApis method and, through
 * send, subscribes an HttpObserver that reports to the caller's Result on the main thread. The
 * config calls override success to store the result in BusinessConstant first, so anything reading
 * BusinessConstant from the callback already sees the new value; the other calls add nothing to
 * HttpObserver. The three groups are static single instances with no fields of their own.
 */
package ps.center.business.http.base;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.ClockConfig;
import ps.center.business.bean.ClockRecvVipResponse;
import ps.center.business.bean.common.ClockRecvVipStatus;
import ps.center.business.bean.common.IdentityAuthentication;
import ps.center.business.bean.config.AdBidding;
import ps.center.business.bean.config.AdConfig;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.bean.config.AgreementUrl;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.bean.share.ShareBean;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.HttpObserver;
import ps.center.library.http.base.Result;

/**
 * The business server's calls in three groups: config() (each config is kept through
 * BusinessConstant before its caller hears of it), common() (clock-in, identity and feedback) and share().
 */
public class BusHttp {
    /**
     * Created once when BusHttp loads and shared by all callers; the groups hold no fields, so
     * nothing carries over between calls.
     */
    private static final Config config = new Config();
    private static final Common common = new Common();
    private static final Share share = new Share();

    public static Config config() {
        return config;
    }

    public static Common common() {
        return common;
    }

    public static Share share() {
        return share;
    }

    /**
     * Looked up from HttpManager on every call rather than cached here.
     */
    private static BusApis getApi() {
        return HttpManager.getApi(BusApis.class);
    }

    public static class Config extends BusinessBaseHttp {

        public void getAppConfig(Result<AppConfig> result) {
            // CODE goes into the request's "code" header; this GET has no params, so the URL is
            // just the host plus the path.
            BusinessRequest request = new BusinessRequest.Params().build("/api/config/app", "get", CODE);
            send(getApi().getAppConfig(getRequestData(request)), new HttpObserver<AppConfig>(result) {
                @Override
                protected void success(AppConfig appConfig) {
                    // Stored before super.success, so the caller's Result already finds the config
                    // in BusinessConstant. FreeManager reads free_control from this stored config,
                    // so this call has to succeed before its gates run.
                    BusinessConstant.setConfig(appConfig);
                    super.success(appConfig);
                }
            });
        }

        public void getAdConfig(Result<AdConfig> result) {
            BusinessRequest request = new BusinessRequest.Params().build("/api/config/ad", "get", CODE);
            send(getApi().getAdConfig(getRequestData(request)), new HttpObserver<AdConfig>(result) {
                @Override
                protected void success(AdConfig adConfig) {
                    BusinessConstant.setAdConfig(adConfig);
                    super.success(adConfig);
                }
            });
        }

        /**
         * url: the rule template that the ad config names for this kind of user.
         */
        public void getAdShowRuleConfig(String url, Result<AdShowRulesConfig> result) {
            // url may be a whole address: getRequestData uses any path starting with "http" as it
            // is and prefixes the host otherwise.
            BusinessRequest request = new BusinessRequest.Params().build(url, "get", CODE);
            send(getApi().getAdShowRuleConfig(getRequestData(request)), new HttpObserver<AdShowRulesConfig>(result) {
                @Override
                protected void success(AdShowRulesConfig adShowRulesConfig) {
                    BusinessConstant.setAdShowRuleConfig(adShowRulesConfig);
                    super.success(adShowRulesConfig);
                }
            });
        }

        /**
         * The same rule for url applies as in getAdShowRuleConfig; the result is stored as the
         * bidding config before the caller hears of it.
         */
        public void getAdBidding(String url, Result<AdBidding> result) {
            BusinessRequest request = new BusinessRequest.Params().build(url, "get", CODE);
            send(getApi().getAdBidding(getRequestData(request)), new HttpObserver<AdBidding>(result) {
                @Override
                protected void success(AdBidding adBidding) {
                    BusinessConstant.setAdBiddingConfig(adBidding);
                    super.success(adBidding);
                }
            });
        }

        public void getClockConfig(Result<ClockConfig> result) {
            BusinessRequest request = new BusinessRequest.Params().build("/api/config/clock", "get", CODE);
            send(getApi().getClockConfig(getRequestData(request)), new HttpObserver<ClockConfig>(result) {
                @Override
                protected void success(ClockConfig clockConfig) {
                    BusinessConstant.setClockConfig(clockConfig);
                    super.success(clockConfig);
                }
            });
        }

        public void getAgreementData(String id, Result<AgreementUrl> result) {
            // As a GET, id is added as a query parameter; for example, id "2" gives
            // /api/config/agreement?id=2.
            BusinessRequest request = new BusinessRequest.Params()
                    .add("id", id)
                    .build("/api/config/agreement", "get", CODE);
            // Unlike the other config calls, nothing is stored in BusinessConstant; the content
            // goes only to result.
            send(getApi().getAgreementData(getRequestData(request)), new HttpObserver<AgreementUrl>(result) {
            });
        }
    }

    public static class Common extends BusinessBaseHttp {

        public void getClockRecvVipStatus(String clockInConfigId, Result<ClockRecvVipStatus> result) {
            // Sent as a GET, so clock_in_config_id travels in the query string.
            BusinessRequest request = new BusinessRequest.Params()
                    .add("clock_in_config_id", clockInConfigId)
                    .build("/api/clock/status", "get", CODE);
            send(getApi().getClockRecvVipStatus(getRequestData(request)), new HttpObserver<ClockRecvVipStatus>(result) {
            });
        }

        /**
         * Asks how many make-up days are left; callers read num of the reply.
         */
        public void queryBuNumber(String clockInConfigId, Result<ClockRecvVipResponse> result) {
            BusinessRequest request = new BusinessRequest.Params()
                    .add("clock_in_config_id", clockInConfigId)
                    .build("/api/clock/bu_number", "get", CODE);
            send(getApi().queryBuNumber(getRequestData(request)), new HttpObserver<ClockRecvVipResponse>(result) {
            });
        }

        /**
         * kind "1" clocks in today, "2" makes up a missed day.
         */
        public void creteClockRequest(String clockInConfigId, String kind, Result<ClockRecvVipResponse> result) {
            // Sent as a POST, so the params become a form body in insertion order: id "7" with
            // kind "2" gives clock_in_config_id=7&kind=2, and a null value is sent as an empty
            // string.
            BusinessRequest request = new BusinessRequest.Params()
                    .add("clock_in_config_id", clockInConfigId)
                    .add("kind", kind)
                    .build("/api/clock/create", "post", CODE);
            send(getApi().creteClockRequest(getRequestData(request)), new HttpObserver<ClockRecvVipResponse>(result) {
            });
        }

        public void identityAuthentication(String name, String idNumber, Result<IdentityAuthentication> result) {
            // The name and id number go in a POST form body, not in the URL; the reply's
            // isAuthentication gives the outcome.
            BusinessRequest request = new BusinessRequest.Params()
                    .add("name", name)
                    .add("id_number", idNumber)
                    .build("/api/common/identity", "post", CODE);
            send(getApi().identityAuthentication(getRequestData(request)), new HttpObserver<IdentityAuthentication>(result) {
            });
        }

        /**
         * A feedback, a complaint or a rating: its kind, the text and a phone to answer on.
         */
        public void feedback(String type, String content, String phone, Result<Object> result) {
            // A form-encoded POST; a null phone or content is sent as an empty field. The reply is
            // typed Object, so callers get no bean to read.
            BusinessRequest request = new BusinessRequest.Params()
                    .add("type", type)
                    .add("content", content)
                    .add("phone", phone)
                    .build("/api/common/feedback", "post", CODE);
            send(getApi().feedback(getRequestData(request)), new HttpObserver<Object>(result) {
            });
        }
    }

    public static class Share extends BusinessBaseHttp {

        public void getShareInfo(String type, String shareId, Result<ShareBean> result) {
            // A GET with type and share_id in the query; the share card comes back as a ShareBean
            // and nothing is cached.
            BusinessRequest request = new BusinessRequest.Params()
                    .add("type", type)
                    .add("share_id", shareId)
                    .build("/api/share/info", "get", CODE);
            send(getApi().getShareInfo(getRequestData(request)), new HttpObserver<ShareBean>(result) {
            });
        }
    }
}
