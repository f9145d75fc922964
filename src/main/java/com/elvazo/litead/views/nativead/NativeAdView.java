/*
 * Shows one native ad bid in an image layout (status 1) or a video layout, with a title, a
 * description, an optional logo and a skip button, and reports its show, ranking and click events.
 * Construction inflates the layout and seeds one EventBody with the encoded price and the screen
 * size. Touches then write gesture points and times into that same body. Attaching to a window
 * fires onShow, sends the show and ranking reports once each, and starts a once-a-second
 * countdown. Like either skip button, the countdown calls onClose once and then drops the
 * listener. Detaching cancels the timer.
 */
package com.elvazo.litead.views.nativead;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.elvazo.litead.R;
import com.elvazo.litead.loader.nativ.NativeLoaderListener;
import com.elvazo.litead.mana.evnet.EventBody;
import com.elvazo.litead.mana.evnet.NativeEvent;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.utils.Encode;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class NativeAdView extends FrameLayout {
    private View rootView;

    private NativeLoaderListener nativeLoaderListener;
    /**
     * Only 1 is tested; any other value sends the countdown text to the video skip button.
     */
    private int status = 1; // 1 - 图片 2 - 视频
    /**
     * Seconds shown on the countdown. Each tick writes the label and then decrements, so the
     * labels run 5, 4, 3, 2, 1, 0. The tick that shows 0 closes the ad about 5.2 s after attach: a
     * 200 ms delay plus five 1 s periods.
     */
    private int timeCount = 5;
    /**
     * While true, each tick returns before decrementing, so the countdown holds. The show report
     * sets it when the bid has an app or click URL, and it is cleared when the window turns
     * visible.
     */
    private boolean isJumpWebPage = false;
    // A view inflated from a layout has no bid, so it starts with an empty one.
    private AdNativeAdResponse.SeatbidBean.BidBean source = new AdNativeAdResponse.SeatbidBean.BidBean();
    private EventBody eventBody;
    private NativeEvent nativeEvent;
    private Timer timer;
    private boolean isShowSkipBtn;
    private boolean isReportClick;
    private boolean isReportShow;
    private boolean isRankingUpper;
    /**
     * Runs on the Timer's own thread, so the label and counter changes are posted to the
     * main-thread handler.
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
                // The listener is nulled after onClose, so the close fires only once, whether this
                // tick or a skip button gets there first.
                if (timeCount == 0) {
                    if (nativeLoaderListener != null) {
                        timer.cancel();
                        nativeLoaderListener.onClose();
                        nativeLoaderListener = null;
                    }
                }
                timeCount -= 1;
            });
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RelativeLayout imageAdLayout;
    private ImageFilterView imageView;
    private TextView title;
    private TextView desc;
    private TextView imageSkipBtn;
    private View touchKill;
    private RelativeLayout videoAdLayout;
    private TextView videoSkipBtn;
    private ImageFilterView logo;

    /**
     * Fields are assigned before initRootView because it reads status, isShowSkipBtn and source.
     */
    public NativeAdView(Context context, int status, boolean isShowSkipBtn, AdNativeAdResponse.SeatbidBean.BidBean bidBean, NativeLoaderListener nativeLoaderListener) {
        super(context);
        this.status = status;
        this.isShowSkipBtn = isShowSkipBtn;
        this.source = bidBean;
        this.nativeLoaderListener = nativeLoaderListener;
        initRootView();
    }

    /**
     * Built from XML with no listener, status 1 and isShowSkipBtn false, so both skip buttons end
     * up hidden.
     */
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRootView();
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRootView();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture counts as a click only on ACTION_UP, using the down point and times recorded
        // earlier. Returning true keeps the rest of the gesture coming to this view.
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
                nativeAdClickEvent();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Clearing the flag when the window is visible again lets a held countdown resume.
        if (visibility == VISIBLE) {
            isJumpWebPage = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onShow fires on every attach while a listener is set. The show and ranking reports below
        // are flag-guarded and go out once per view.
        if (nativeLoaderListener != null) {
            nativeLoaderListener.onShow();
        }
        nativeAdShowEvent();
        rankingUpperEvent();
        // A detach sets timer to null, so a view that is attached again starts no new countdown.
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
        // The price is taken from the bid at construction; an XML-built view uses the empty bid's
        // value.
        eventBody.price = Encode.encode(String.valueOf(source.price));
        // slotx and sloty hold the whole display's pixel size, not the view's.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        eventBody.slotx = width;
        eventBody.sloty = height;
        eventBody.clickArea = 0;

        rootView = LayoutInflater.from(getContext()).inflate(R.layout.lite_ad_native_ad_view_layout, null);
        addView(rootView);

        imageAdLayout = rootView.findViewById(R.id.imageAdLayout);
        imageView = rootView.findViewById(R.id.imageView);
        logo = rootView.findViewById(R.id.logo);
        title = rootView.findViewById(R.id.title);
        desc = rootView.findViewById(R.id.desc);
        imageSkipBtn = rootView.findViewById(R.id.imageSkipBtn);
        touchKill = rootView.findViewById(R.id.touchKill);
        videoAdLayout = rootView.findViewById(R.id.videoAdLayout);
        videoSkipBtn = rootView.findViewById(R.id.videoSkipBtn);

        // Only the skip button for the current mode gets the starting label "跳过 5".
        if (status == 1) {
            imageSkipBtn.setText(String.format("跳过 %s", (timeCount)));
        } else {
            videoSkipBtn.setText(String.format("跳过 %s", (timeCount)));
        }

        if (!isShowSkipBtn) {
            imageSkipBtn.setVisibility(GONE);
            videoSkipBtn.setVisibility(GONE);
        }

        title.setText(source.title);
        desc.setText(source.desc);

        setListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        imageSkipBtn.setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
            }
            if (nativeLoaderListener != null) {
                nativeLoaderListener.onClose();
                nativeLoaderListener = null;
            }
        });


        // touchKill consumes its own gestures and reports clicks the same way onTouchEvent does,
        // but its coordinates are relative to touchKill.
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
                    nativeAdClickEvent();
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
            if (nativeLoaderListener != null) {
                nativeLoaderListener.onClose();
                nativeLoaderListener = null;
            }
        });
    }

    /**
     * 原生广告点击上报
     */
    private void nativeAdClickEvent() {
        // Whichever report runs first creates the NativeEvent with this view's eventBody, and
        // later reports reuse it.
        if (nativeEvent == null) {
            nativeEvent = new NativeEvent(getContext(), source, eventBody);
        }
        // Every click is reported. The argument is false only on the first click, so NativeEvent
        // can tell a repeat click. onClick also fires on every click.
        nativeEvent.clickEvent(isReportClick);
        isReportClick = true;

        if (nativeLoaderListener != null) {
            nativeLoaderListener.onClick();
        }
    }

    /**
     * 原生广告展示上报
     */
    private void nativeAdShowEvent() {
        if (!isReportShow) {
            isReportShow = true;
            if (nativeEvent == null) {
                nativeEvent = new NativeEvent(getContext(), source, eventBody);
            }
            // A bid with an app or click URL holds the countdown from its first show.
            if (source.app != null || source.clickurl != null) {
                isJumpWebPage = true;
            }
            nativeEvent.showEvent();
        }
    }

    /**
     * 原生广告排名上报
     */
    public void rankingUpperEvent() {
        if (!isRankingUpper) {
            isRankingUpper = true;
            if (nativeEvent == null) {
                nativeEvent = new NativeEvent(getContext(), source, eventBody);
            }

            // The ranking report is sent only when the bid has a nurl. The flag is set either way,
            // so a bid without one never tries again.
            if (source.nurl != null) {
                nativeEvent.rankingUpperEvent();
            }
        }
    }

    public void setImage(File file) {
        imageAdLayout.setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
        // The image loads from a local file URI, so the file must already be on disk.
        imageView.setImageURI(Uri.fromFile(file));
    }

    public void setLogo(File file) {
        // A null file hides the logo instead of loading it.
        if (file == null) {
            logo.setVisibility(GONE);
        } else {
            logo.setVisibility(VISIBLE);
            logo.setImageURI(Uri.fromFile(file));
        }
    }

    public void setVideo(String url) {
        videoAdLayout.setVisibility(View.VISIBLE);
    }
}
