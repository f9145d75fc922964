/*
 * Keeps one shared registry that starts the ad network SDKs and maps each AdnType to the manager
 * created once that network reports a successful start. initializeAll saves the Context and, only
 * when the map does not yet exist, builds it and starts the SDKs. When ad_module_state is "3" it
 * starts only the CSJ SDK; otherwise it starts all five. In each init method, the callback's
 * success() puts a new manager into baseAdManagers and at once calls load on its BaseAdLoad with
 * the saved context. The getters read that same map, so an entry is missing until its SDK reports
 * success.
 */
package ps.center.adsdk.adm;

import android.content.Context;

import java.util.HashMap;

import ps.center.adsdk.InitCallback;
import ps.center.adsdk.baiduad.BaiduAdInit;
import ps.center.adsdk.baiduad.BaiduAdManager;
import ps.center.adsdk.csjad.CsjAdInit;
import ps.center.adsdk.csjad.CsjAdManager;
import ps.center.adsdk.kwaiad.KwaiAdInit;
import ps.center.adsdk.kwaiad.KwaiAdManager;
import ps.center.adsdk.litead.LiteAdInit;
import ps.center.adsdk.litead.LiteAdManager;
import ps.center.adsdk.tencentad.TencentAdInit;
import ps.center.adsdk.tencentad.TencentAdManager;
import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

/**
 * 广告SDK初始化与核心管理中心类
 */
public final class ADInitializeManager {

    /**
     * Volatile so that the double-checked creation in get() publishes a fully built instance to
     * other threads.
     */
    private static volatile ADInitializeManager adInitializeManager;
    /**
     * Guards only the creation of the single instance, not the map or context.
     */
    private static final Object lock = new Object();
    /**
     * Set on every initializeAll call, even when the SDKs are not started again, and read later by
     * the success callbacks when they start loading.
     */
    private Context context;
    /**
     * Filled later, one entry per network whose SDK reported success. Stays null until
     * initializeAll or getBaseAdManagers creates it.
     */
    private HashMap<AdnType, BaseAdManager> baseAdManagers;


    private ADInitializeManager() {
    }

    /**
     * The check outside the lock avoids locking once the instance exists. The check inside stops
     * two threads that both passed the first check from creating two instances.
     */
    public static ADInitializeManager get() {

        if (adInitializeManager == null) {
            synchronized (lock) {
                if (adInitializeManager == null) {
                    adInitializeManager = new ADInitializeManager();
                }
            }
        }
        return adInitializeManager;
    }


    /**
     * 初始化所有广告SDK
     *
     * @param liteAppId Lite版本的AppId
     */
    public void initializeAll(Context context, String liteAppId) {
        this.context = context;

        // Makes starting the SDKs a one-time step: later calls only replace context. If
        // getBaseAdManagers ran first, the map already exists and no SDK is started here.
        if (baseAdManagers == null) {
            baseAdManagers = new HashMap<>();

            //ad_module_state 为 "3" 时是瀑布流模式，只初始化穿山甲
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                LogUtils.ww("当前模式为瀑布流，仅初始化穿山甲");
                initCsjAdSDK();
            } else {
                //百度
                initBaiduADSDK();
                //快手
                initKwaiAdSDK();
                //Lite
                initLiteAdSDK(liteAppId);
                //腾讯
                initTencentAdSDK();
                //穿山甲
                initCsjAdSDK();
            }

        }

    }

    /**
     * 初始化百度广告SDK
     */
    private void initBaiduADSDK() {
        // Once the SDK reports success, this registers the manager under BAIDU before starting its
        // loader, so lookups find the entry while loading runs.
        InitCallback initCallback = new InitCallback() {
            @Override
            public void success() {
                BaiduAdManager baiduAdManager = new BaiduAdManager();
                baseAdManagers.put(AdnType.BAIDU, baiduAdManager);
                baiduAdManager.getBaseAdLoad().load(context);
            }

            @Override
            public void fail() {

            }
        };
        BaiduAdInit baiduAdInit = new BaiduAdInit();
        // The result arrives through initCallback. If fail is called, no BAIDU entry is added and
        // getBaiduAdManager keeps returning null.
        baiduAdInit.initializeBaiDuAdSdk(context, initCallback);
    }

    /**
     * 初始化快手广告SDK
     */
    private void initKwaiAdSDK() {

        // Same pattern as the BAIDU callback, registering under KWAI.
        InitCallback initCallback = new InitCallback() {
            @Override
            public void success() {
                KwaiAdManager kwaiAdManager = new KwaiAdManager();
                baseAdManagers.put(AdnType.KWAI, kwaiAdManager);
                kwaiAdManager.getBaseAdLoad().load(context);
            }

            @Override
            public void fail() {

            }
        };

        KwaiAdInit kwaiAdInit = new KwaiAdInit();
        kwaiAdInit.initializeKwaiAdSdk(context, initCallback);

    }

    /**
     * 初始化轻广告SDK
     */
    private void initLiteAdSDK(String liteAppId) {

        // Same pattern, registering under LITE.
        InitCallback initCallback = new InitCallback() {
            @Override
            public void success() {
                LiteAdManager liteAdManager = new LiteAdManager();
                baseAdManagers.put(AdnType.LITE, liteAdManager);
                liteAdManager.getBaseAdLoad().load(context);
            }

            @Override
            public void fail() {

            }
        };
        LiteAdInit liteAdInit = new LiteAdInit();
        // liteAppId is handed through unchanged from initializeAll.
        liteAdInit.initializeLiteAd(context, liteAppId, initCallback);

    }

    /**
     * 初始化腾讯广告SDK
     */
    private void initTencentAdSDK() {

        // Same pattern, registering under TENCENT.
        InitCallback initCallback = new InitCallback() {
            @Override
            public void success() {
                TencentAdManager tencentAdManager = new TencentAdManager();
                baseAdManagers.put(AdnType.TENCENT, tencentAdManager);
                tencentAdManager.getBaseAdLoad().load(context);
            }

            @Override
            public void fail() {

            }
        };
        TencentAdInit tencentAdInit = new TencentAdInit();
        tencentAdInit.initializeTencentAdSdk(context, initCallback);

    }

    /**
     * 初始化穿山甲广告SDK
     */
    private void initCsjAdSDK() {

        // Same pattern, registering under CSJ. This is the only network started when
        // ad_module_state is "3".
        InitCallback initCallback = new InitCallback() {
            @Override
            public void success() {
                CsjAdManager csjAdManager = new CsjAdManager();
                baseAdManagers.put(AdnType.CSJ, csjAdManager);
                csjAdManager.getBaseAdLoad().load(context);
            }

            @Override
            public void fail() {

            }
        };

        CsjAdInit csjAdInit = new CsjAdInit();
        csjAdInit.initializeCsjAdSdk(context, initCallback);

    }


    /**
     * 获取所有类型的Manager
     */
    public HashMap<AdnType, BaseAdManager> getBaseAdManagers() {
        // Callers always get a non-null map. Creating it here before initializeAll runs causes
        // initializeAll to skip starting SDKs, because it only starts them when the map is null.
        if (baseAdManagers == null) {
            baseAdManagers = new HashMap<>();
        }
        return baseAdManagers;
    }

    /**
     * 根据广告类型，获取对应的Manager广告功能类，每个Manager下可以用来加载广告或者根据AdInfo来组装广告。
     */
    public BaseAdManager getAdManager(AdnType adnType) {
        // Returns null both when no map exists and when the network has no entry: not started,
        // failed, or skipped in mode "3".
        if (baseAdManagers != null) {
            return baseAdManagers.get(adnType);
        } else return null;

    }


    /**
     * 获取快手管理中类
     * 注意：这里做了处理，有可能该键值数据不存在
     *
     * @return KwaiAdManager
     */
    public KwaiAdManager getKwaiAdManager() {
        // Checks that the entry exists before casting. The cast holds because each key is only
        // ever put with its matching manager type in the init callbacks.
        if (baseAdManagers != null && baseAdManagers.get(AdnType.KWAI) != null) {
            return ((KwaiAdManager) baseAdManagers.get(AdnType.KWAI));
        } else return null;
    }

    /**
     * 获取百度管理中类
     * 注意：这里做了处理，有可能该键值数据不存在
     *
     * @return BaiduAdManager
     */
    public BaiduAdManager getBaiduAdManager() {
        // Same presence check and cast for BAIDU.
        if (baseAdManagers != null && baseAdManagers.get(AdnType.BAIDU) != null) {
            return ((BaiduAdManager) baseAdManagers.get(AdnType.BAIDU));
        } else return null;
    }

    /**
     * 获取穿山甲管理类
     * 注意：这里做了处理，有可能该键值数据不存在
     *
     * @return CsjAdManager
     */
    public CsjAdManager getCsjAdManager() {
        // Same for CSJ, the only entry that can exist in mode "3".
        if (baseAdManagers != null && baseAdManagers.get(AdnType.CSJ) != null) {
            return ((CsjAdManager) baseAdManagers.get(AdnType.CSJ));
        } else return null;
    }


    /**
     * 获取腾讯管理类
     * 注意：这里做了处理，有可能该键值数据不存在
     *
     * @return TencentAdManager
     */
    public TencentAdManager getTencentManager() {
        // Same for TENCENT.
        if (baseAdManagers != null && baseAdManagers.get(AdnType.TENCENT) != null) {
            return ((TencentAdManager) baseAdManagers.get(AdnType.TENCENT));
        } else return null;
    }

    /**
     * 获取轻广告管理类
     * 注意：这里做了处理，有可能该键值数据不存在
     *
     * @return LiteAdManager
     */
    public LiteAdManager getLiteAdManager() {
        // Same for LITE.
        if (baseAdManagers != null && (baseAdManagers.get(AdnType.LITE) != null)) {
            return ((LiteAdManager) baseAdManagers.get(AdnType.LITE));
        } else {
            return null;
        }
    }

}
