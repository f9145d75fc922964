/*
 * Public-field beans mirror the response JSON: a response holds seatbid lists, and each bid
 * carries creative text, media, click targets and lists of tracking URLs. Nothing is validated
 * here; any list or nested object may be null, so readers check each level, as the splash loader
 * does.
 */
package com.elvazo.litead.response;

import java.util.List;

/**
 * The ad server's answer to /get/ad. Code 500 is an error; the ad is the first bid of the first
 * seatbid.
 */
public class AdNativeAdResponse {
    public int code;
    public String id;
    /**
     * May be null or empty; the splash loader treats both as no ad.
     */
    public List<SeatbidBean> seatbid;

    public static class SeatbidBean {
        public List<BidBean> bid;

        public static class BidBean {
            public int price;
            public String title;
            public String desc;
            public List<String> images;
            public String logo;
            public String icon;
            public VideoBean video;
            public AppBean app;
            public String clickurl;
            public String deeplink;
            public String miniAppId;
            public String miniAppPath;
            public String nurl;
            public List<String> showMurls;
            public List<String> clickMurls;
            public List<String> deeplinkSucc;

            public static class VideoBean {
                public String url;
            }

            public static class AppBean {
                public String bundle;
            }
        }
    }
}
