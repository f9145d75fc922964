/*
 * Shows one insert-ad bid as an image or video layout with a countdown skip button, and reports
 * show, ranking and click events for it. Constructors inflate the layout and fill in the title and
 * description from the bid; callers then supply media through setImage, setLogo or setVideo.
 * Attaching to a window fires onShow and the one-time show and ranking reports, then starts a
 * Timer whose task counts down on the main thread and closes the ad at zero. Touches on the view
 * or its touchKill overlay record down and up coordinates and times in a shared EventBody, which
 * InsertEvent holds for click reports. The listener is dropped after its first onClose.
 */
package com.elvazo.litead.views.insert;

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
import com.elvazo.litead.loader.insert.InsertLoaderListener;
import com.elvazo.litead.mana.evnet.EventBody;
import com.elvazo.litead.mana.evnet.InsertEvent;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.utils.Encode;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class InsertAdView extends FrameLayout {
    /**
     * isReportShow makes the show report once-only, while isReportClick only tells InsertEvent
     * whether a click was already reported.
     */
    private boolean isReportShow;
    private boolean isReportClick;
    /**
     * Created lazily by whichever report comes first and then shared, so every report uses the
     * same bid and EventBody.
     */
    private InsertEvent insertEvent;

    private View rootView;

    private TextView title;
    private TextView desc;
    private TextView imageSkipBtn;
    private ImageFilterView logo;

    private ImageFilterView imageView;
    private RelativeLayout imageAdLayout;

    private TextView videoSkipBtn;
    private RelativeLayout videoAdLayout;

    /**
     * 1 selects the image skip button for countdown text; any other value selects the video one.
     */
    private int status = 1;

    private Timer timer;
    /**
     * Seconds shown on the skip button, counting 5 down to 0.
     */
    private int timeCount = 5;
    /**
     * While true, the countdown task skips its tick entirely, so the count pauses; it is cleared
     * when the window becomes visible.
     */
    private boolean isJumpWebPage = false;
    private boolean isShowSkipBtn;
    // A view inflated from a layout has no bid, so it starts with an empty one.
    private AdInsertAdResponse.SeatbidBean.BidBean source = new AdInsertAdResponse.SeatbidBean.BidBean();
    private View touchKill;
    private EventBody eventBody;
    private boolean isRankingUpper;
    private InsertLoaderListener insertLoaderListener;

    /**
     * Fields are set before initRootView because it reads status, isShowSkipBtn and source.
     */
    public InsertAdView(Context context, int status, boolean isShowSkipBtn, AdInsertAdResponse.SeatbidBean.BidBean source, InsertLoaderListener insertLoaderListener) {
        super(context);
        this.status = status;

        this.isShowSkipBtn = isShowSkipBtn;
        this.source = source;
        this.insertLoaderListener = insertLoaderListener;

        initRootView();
    }


    /**
     * Layout constructors keep status 1, the empty bid, no listener and isShowSkipBtn false, so
     * both skip buttons start hidden.
     */
    public InsertAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRootView();
    }

    public InsertAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRootView();
    }

    /**
     * Runs on the timer thread and posts to the main thread, since views may only be touched
     * there. Scheduled at 200 ms and then every 1000 ms, it shows 5 at 0.2 s and reaches 0 at 5.2
     * s, when it cancels the timer and fires onClose once.
     */
    private final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.post(() -> {
                if (isJumpWebPage) return;
                if (status == 1){
                    imageSkipBtn.setText(String.format("跳过 %s", timeCount));
                }else {
                    videoSkipBtn.setText(String.format("跳过 %s", timeCount));
                }

                if (timeCount == 0) {
                    if (insertLoaderListener != null) {
                        if (status == 1){

                        }else {

                        }
                        timer.cancel();
                        insertLoaderListener.onClose();
                        insertLoaderListener = null;
                    }
                }
                // The decrement follows the check, so the 0 tick is shown and handled before the
                // count moves on.
                timeCount--;
            });
        }
    };
    /**
     * Declared after the task but read only when the task runs, by which time field initialisers
     * have finished.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Coordinates are relative to this view; mts keeps milliseconds and ts whole seconds,
            // so 12345 ms gives ts 12.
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
        }
        // Consuming every event, ACTION_DOWN included, is what lets the view receive the matching
        // ACTION_UP.
        return true;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Becoming visible again clears the pause flag, so the countdown resumes.
        if (visibility == View.VISIBLE) {
            isJumpWebPage = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (insertLoaderListener != null) insertLoaderListener.onShow();
        nativeAdShowEvent();
        rankingUpperEvent();
        // A TimerTask can be scheduled only once, and onDetachedFromWindow nulls the timer, so a
        // later reattach runs no countdown.
        if (timer != null)
            timer.schedule(timerTask, 200, 1000);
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
        // The bid price is encoded before it is stored; the slot size is the full display size in
        // pixels, not this view's size.
        eventBody.price = Encode.encode(String.valueOf(source.price));
        eventBody.slotx = getContext().getResources().getDisplayMetrics().widthPixels;
        eventBody.sloty = getContext().getResources().getDisplayMetrics().heightPixels;
        eventBody.clickArea = 0;

        // Inflated without a parent and then added, so the layout root's own layout params are not
        // applied inside this FrameLayout.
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

        if (status == 1){
            imageSkipBtn.setText(String.format("跳过 %s", timeCount));
        }else {
            videoSkipBtn.setText(String.format("跳过 %s", timeCount));
        }

        // Both skip buttons hide together; this flag does not choose between image and video.
        if (!isShowSkipBtn) {
            imageSkipBtn.setVisibility(View.GONE);
            videoSkipBtn.setVisibility(View.GONE);
        }

        title.setText(source.title);
        desc.setText(source.desc);

        setListener();
    }



    private void setListener() {
        // Cancels the timer and closes through the listener, then nulls the listener so the timer
        // cannot fire onClose again.
        imageSkipBtn.setOnClickListener((v) -> {
            if (timer != null) {
                timer.cancel();
            }
            if (insertLoaderListener != null) {
                insertLoaderListener.onClose();
                insertLoaderListener = null;
            }
        });

        // Same gesture capture as onTouchEvent, but coordinates are relative to the overlay view.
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
            }
            return true;
        });

        videoSkipBtn.setOnClickListener((v) -> {
            if (timer != null) {
                timer.cancel();
            }
            if (insertLoaderListener != null) {
                insertLoaderListener.onClose();
                insertLoaderListener = null;
            }
        });

    }

    private void nativeAdClickEvent() {
        if (insertEvent == null) {
            insertEvent = new InsertEvent(getContext(), source, eventBody);
        }
        // The first click passes false and later ones pass true, letting InsertEvent tell repeat
        // clicks apart; onClick fires on every click.
        insertEvent.clickEvent(isReportClick);
        isReportClick = true;

        if (insertLoaderListener != null) {
            insertLoaderListener.onClick();
        }
    }

    private void nativeAdShowEvent() {
        if (!isReportShow) {
            isReportShow = true;
            if (insertEvent == null) {
                insertEvent = new InsertEvent(getContext(), source, eventBody);
            }
            // A bid with an app or a click URL sets the pause flag, which holds the countdown
            // until the window is visible again.
            if (source.app != null || source.clickurl != null) {
                isJumpWebPage = true;
            }
            insertEvent.showEvent();
        }
    }

    public void rankingUpperEvent() {
        if (!isRankingUpper) {
            // The flag is set even when nurl is null, so a bid without nurl never sends this
            // report.
            isRankingUpper = true;
            if (insertEvent == null) {
                insertEvent = new InsertEvent(getContext(), source, eventBody);
            }
            if (source.nurl != null) {
                insertEvent.rankingUpperEvent();
            }
        }
    }
    /**
     * Reveals the image layout and loads the file by URI.
     */
    public void setImage(File imageFile) {
        imageAdLayout.setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
        imageView.setImageURI(Uri.fromFile(imageFile));
    }

    public void setLogo(File logoFile) {
        // A null logo hides the view rather than showing an empty one.
        if (logoFile == null) {
            logo.setVisibility(GONE);
        } else {
            logo.setVisibility(VISIBLE);
            logo.setImageURI(Uri.fromFile(logoFile));
        }
    }

    /**
     * Reveals the video layout.
     */
    public void setVideo(String videoPath) {
        videoAdLayout.setVisibility(VISIBLE);
    }
}
