/*
 * Shows one splash ad bid in an image layout (status 1) or a video layout with a skip button, and
 * reports its show, ranking and first click. Construction inflates the layout and seeds one
 * EventBody with the encoded price and the screen size. Touches then fill in the gesture points
 * and times of that same body. Attaching to a window fires onShow, sends the show and ranking
 * reports once each, and starts a once-a-second countdown. Like either skip button, the countdown
 * calls onClose once and then nulls the listener. Detaching cancels the timer.
 */
package com.elvazo.litead.views.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvazo.litead.R;
import com.elvazo.litead.loader.splash.SplashLoaderListener;
import com.elvazo.litead.mana.evnet.EventBody;
import com.elvazo.litead.mana.evnet.SplashEvent;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.utils.Encode;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class SplashAdView extends FrameLayout {
    private View rootView;
    private SplashLoaderListener splashLoaderListener;
    /**
     * Only 1 is tested; any other value sends the countdown text to the video skip button.
     */
    private int status = 1; // 1 - 图片 2 - 视频
    /**
     * Seconds shown on the countdown. The labels run 5 down to 0, and the tick that shows 0 closes
     * the ad about 5.2 s after attach: a 200 ms delay plus five 1 s periods.
     */
    private int timeCount = 5;
    /**
     * While true, ticks return early without decrementing, so the countdown holds. The show report
     * or the first click sets it when the bid has an app or click URL, and it is cleared when the
     * window turns visible.
     */
    private boolean isJumpWebPage = false;
    // A view inflated from a layout has no bid, so it starts with an empty one.
    private AdSplashAdResponse.SeatbidBean.BidBean source = new AdSplashAdResponse.SeatbidBean.BidBean();
    private EventBody eventBody;
    private SplashEvent splashEvent;
    private Timer timer;
    private boolean isReportClick;
    private boolean isReportShow;
    private boolean isRankingUpper;
    /**
     * Runs on the Timer's thread, so view and counter changes are posted to the main-thread
     * handler.
     */
    private final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.post(() -> {
                if (isJumpWebPage) {
                    return;
                }
                if (status == 1) {
                    imageSkipBtn.setText(String.format("跳过 %s", (timeCount)));
                } else {
                    videoSkipBtn.setText(String.format("跳过 %s", (timeCount)));
                }
                // Nulling the listener after onClose keeps the close to one call, whether this
                // tick or a skip button comes first.
                if (timeCount == 0) {
                    if (splashLoaderListener != null) {
                        timer.cancel();
                        splashLoaderListener.onClose();
                        splashLoaderListener = null;
                    }
                }
                timeCount -= 1;
            });
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RelativeLayout imageAdLayout;
    private ImageView imageView;
    private TextView imageSkipBtn;
    private View touchKill;
    private RelativeLayout videoAdLayout;
    private TextView videoSkipBtn;

    /**
     * Fields are set before initRootView, which reads status and source.
     */
    public SplashAdView(Context context, int status, AdSplashAdResponse.SeatbidBean.BidBean bidBean, SplashLoaderListener splashLoaderListener) {
        super(context);
        this.status = status;
        this.source = bidBean;
        this.splashLoaderListener = splashLoaderListener;
        initRootView();
    }

    /**
     * Built from XML with status 1, an empty bid and no listener, so no callbacks fire.
     */
    public SplashAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRootView();
    }

    public SplashAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRootView();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A click is reported only on ACTION_UP, after the down point and times are stored.
        // Returning true keeps the rest of the gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                eventBody.downX = (int) event.getX();
                eventBody.downY = (int) event.getY();
                eventBody.downTime = System.currentTimeMillis();
                eventBody.mts = System.currentTimeMillis();
                eventBody.ts = System.currentTimeMillis() / 1000;
                break;
            case MotionEvent.ACTION_UP:
                eventBody.upX = (int) event.getX();
                eventBody.upY = (int) event.getY();
                eventBody.upTime = System.currentTimeMillis();
                splashAdClickEvent();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Becoming visible again clears the hold, so the countdown resumes.
        if (visibility == VISIBLE) {
            isJumpWebPage = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onShow fires on each attach while a listener is set. The two reports below go out once
        // per view.
        if (splashLoaderListener != null) {
            splashLoaderListener.onShow();
        }
        splashAdShowEvent();
        rankingUpperEvent();
        // timer is nulled on detach, so reattaching starts no new countdown.
        if (timer != null) {
            timer.schedule(timerTask, 200, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initRootView() {
        timer = new Timer();
        eventBody = new EventBody();
        // The price comes from the bid at construction; an XML-built view uses the empty bid's
        // value.
        eventBody.price = Encode.encode(String.valueOf(source.price));
        // The slot size is the whole display in pixels, not the view's bounds.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        eventBody.slotx = width;
        eventBody.sloty = height;
        eventBody.clickArea = 0;

        rootView = LayoutInflater.from(getContext()).inflate(R.layout.lite_ad_splash_ad_view_layout, null);
        addView(rootView);

        imageAdLayout = rootView.findViewById(R.id.imageAdLayout);
        imageView = rootView.findViewById(R.id.imageView);
        imageSkipBtn = rootView.findViewById(R.id.imageSkipBtn);
        touchKill = rootView.findViewById(R.id.touchKill);
        videoAdLayout = rootView.findViewById(R.id.videoAdLayout);
        videoSkipBtn = rootView.findViewById(R.id.videoSkipBtn);

        // Only the current mode's skip button gets the starting label "跳过 5".
        if (status == 1) {
            imageSkipBtn.setText(String.format("跳过 %s", (timeCount)));
        } else {
            videoSkipBtn.setText(String.format("跳过 %s", (timeCount)));
        }

        setListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        imageSkipBtn.setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
            }
            if (splashLoaderListener != null) {
                splashLoaderListener.onClose();
                splashLoaderListener = null;
            }
        });


        // touchKill consumes its gestures and reports clicks like onTouchEvent, with coordinates
        // relative to touchKill.
        touchKill.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    eventBody.downX = (int) event.getX();
                    eventBody.downY = (int) event.getY();
                    eventBody.downTime = System.currentTimeMillis();
                    eventBody.mts = System.currentTimeMillis();
                    eventBody.ts = System.currentTimeMillis() / 1000;
                    break;
                case MotionEvent.ACTION_UP:
                    eventBody.upX = (int) event.getX();
                    eventBody.upY = (int) event.getY();
                    eventBody.upTime = System.currentTimeMillis();
                    splashAdClickEvent();
                    break;
                default:
                    break;
            }

            return true;
        });

        videoSkipBtn.setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
            }
            if (splashLoaderListener != null) {
                splashLoaderListener.onClose();
                splashLoaderListener = null;
            }
        });
    }

    /**
     * 开屏广告点击上报
     */
    private void splashAdClickEvent() {
        // Only the first click is reported and passed to onClick; later clicks do nothing here.
        if (!isReportClick) {
            isReportClick = true;
            if (splashEvent == null) {
                splashEvent = new SplashEvent(getContext(), source, eventBody);
            }
            // A clickable bid holds the countdown after the click.
            if (source.app != null || source.clickurl != null) {
                isJumpWebPage = true;
            }
            splashEvent.clickEvent();
            if (splashLoaderListener != null) {
                splashLoaderListener.onClick();
            }
        }
    }

    /**
     * 开屏广告展示上报
     */
    private void splashAdShowEvent() {
        if (!isReportShow) {
            isReportShow = true;
            if (splashEvent == null) {
                splashEvent = new SplashEvent(getContext(), source, eventBody);
            }
            // A bid with an app or click URL holds the countdown from its first show.
            if (source.app != null || source.clickurl != null) {
                isJumpWebPage = true;
            }
            splashEvent.showEvent();
        }
    }

    /**
     * 开屏广告排名上报
     */
    public void rankingUpperEvent() {
        if (!isRankingUpper) {
            isRankingUpper = true;
            if (splashEvent == null) {
                splashEvent = new SplashEvent(getContext(), source, eventBody);
            }

            // The ranking report needs a nurl. The flag is set even without one, so no retry
            // happens.
            if (source.nurl != null) {
                splashEvent.rankingUpperEvent();
            }
        }
    }

    public void setImage(File file) {
        imageAdLayout.setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
        // The image loads from a local file URI, so the file must already exist.
        imageView.setImageURI(Uri.fromFile(file));
    }

    public void setVideo(String url) {
        videoAdLayout.setVisibility(View.VISIBLE);
    }
}
