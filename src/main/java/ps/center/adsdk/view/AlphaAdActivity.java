/*
 * Transparent page that reads the single ad stored in ADIntentManager, builds a player from the
 * ad's type (splash, reward video, or insert for any other type) and shows it in adLayout. Either
 * the player's close event or a tap on cancelLayout ends the page through close. close finishes
 * the page and runs ADIntentManager.next. The page adds itself to AdActivityUtils on start and
 * removes itself on destroy, so finishAllAdActivity can close it.
 */
package ps.center.adsdk.view;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.player.BasePlayer;
import ps.center.adsdk.player.InsertPlayer;
import ps.center.adsdk.player.PlayerListener;
import ps.center.adsdk.player.RewardVideoPlayer;
import ps.center.adsdk.player.SplashPlayer;
import ps.center.adsdk.utils.AdActivityUtils;
import ps.center.adsdk.utils.Math;
import ps.center.application.databinding.AlphaAdActivityBinding;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 透明页展示 ADIntentManager 登记的开屏、插屏或激励视频广告，关闭后交给 ADIntentManager 的下一步
 */
public class AlphaAdActivity extends BaseActivityVB<AlphaAdActivityBinding> {

    /**
     * Guards close, so finish and next run once even if the player closes and the cancel area is
     * also tapped.
     */
    private boolean closed;

    @Override
    protected AlphaAdActivityBinding getLayout() {
        return AlphaAdActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        AdActivityUtils.add(this);
        AdInfo adInfo = ADIntentManager.getAdInfo();
        BasePlayer player;
        switch (Math.getBeforeType(adInfo.type)) {
            case SPLASH:
                player = new SplashPlayer(this, adInfo);
                break;
            case REWARD_VIDEO:
                player = new RewardVideoPlayer(this, adInfo);
                break;
            // Any type other than splash or reward video is shown as an insert ad.
            default:
                player = new InsertPlayer(this, adInfo);
                break;
        }
        // Show and click are ignored here; only close matters, because it moves the sequence on.
        player.setPlayerListener(new PlayerListener() {
            @Override
            public void onShow(AdInfo adInfo) {
            }

            @Override
            public void onClick(AdInfo adInfo) {
            }

            @Override
            public void onClose(boolean isCloseClick, AdInfo adInfo) {
                close();
            }
        });
        player.show(binding.adLayout);
    }

    @Override
    protected void setListener() {
        binding.cancelLayout.setOnClickListener(v -> close());
    }

    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        finish();
        overridePendingTransition(0, 0);
        // Called after finish, so the next step starts with this page already closing.
        ADIntentManager.next();
    }

    @Override
    protected void onDestroy() {
        AdActivityUtils.remove(this);
        super.onDestroy();
    }
}
