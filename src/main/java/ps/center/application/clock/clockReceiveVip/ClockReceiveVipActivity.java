/*
 * Shows a clock-in calendar that rewards consecutive daily check-ins with membership time, and
 * lets the user check in or make up a broken streak. initData loads the clock configuration and
 * then fetches the status through getClockData, which fills the header texts, the day list and the
 * button tag. The click handler reads that tag and picks a request kind. It shows ClockTipsDialog,
 * and after the scene-20 rule succeeds, createRequest posts the check-in. A successful post
 * refetches the status and calls showDialog, which picks its result dialog from the kind that
 * createRequest left in the shared field.
 */
package ps.center.application.clock.clockReceiveVip;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.R;
import ps.center.application.databinding.BusinessActivityClockReceiveVipBinding;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.ClockConfig;
import ps.center.business.bean.ClockRecvVipResponse;
import ps.center.business.bean.common.ClockRecvVipStatus;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

public class ClockReceiveVipActivity extends LoadingBaseActivity<BusinessActivityClockReceiveVipBinding> {

    /**
     * Read once in initData; when it is null the activity finishes before any request, so every
     * later use assumes it is non-null.
     */
    private ClockConfig clockConfig;
    private ClockRecvVipListAdapter clockRecvVipListAdapter;
    /**
     * Holds the request kind: "1" check in, "2" make-up, "0" already checked in. After
     * createRequest it can also hold "11" or "22", which decide the dialog in showDialog.
     */
    private String kind = ".";
    /**
     * Latest status reply; it stays null until the first fetch succeeds, and the click handler
     * ignores taps until then.
     */
    private ClockRecvVipStatus clockRecvVipStatus;

    @Override
    protected BusinessActivityClockReceiveVipBinding getLayout() {
        return BusinessActivityClockReceiveVipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet get) {
        clockConfig = BusinessConstant.getClockConfig();
        // The adapter is attached before the config check, so the list is already set up even on
        // the path that finishes at once.
        clockRecvVipListAdapter = new ClockRecvVipListAdapter(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(clockRecvVipListAdapter);

        if (clockConfig == null) {
            LogUtils.e("打卡配置 == null");
            finish();
            return;
        }

        // Starts the status fetch with isSuccessRefresh false, so the first load fills the screen
        // but shows no result dialog.
        getClockData(false);
        updateUI();

        // 場景ID
        RuleManager.get().executeRule(this, Scenes.Scenes_19, () -> {});
    }

    @Override
    protected void setListener() {
        binding.clockBtn.setOnClickListener(view -> {
            // 展示彈窗
            String tag = (String) binding.clockBtn.getTag();
            if ("0".equals(tag)) {
                kind = "1";
            } else if ("-1".equals(tag)) {
                kind = "2"; // 補打卡
            } else {
                kind = "0"; // 完成打卡
            }

            // is_show "-1" blocks every kind with a toast, whatever the button tag says.
            if (clockRecvVipStatus != null && clockRecvVipStatus.is_show.equals("-1")) {
                ToastUtils.show("您已经通过打卡方式领取过会员啦，如需使用请购买我们的会员~");
                return;
            }

            if (kind.equals("0")) return;
            if (clockRecvVipStatus == null) return;

            // A make-up first asks how many make-ups remain. A count of "0" shows the
            // out-of-make-ups dialog, which closes the screen; any other count shows the tips
            // dialog with isFirst false.
            if (kind.equals("2")) {
                BusHttp.common()
                        .queryBuNumber(clockConfig.clock_in.clocked.func.clock_in_config_id, new Result<ClockRecvVipResponse>() {
                            @Override
                            public void success(ClockRecvVipResponse clockRecvVipResponse) {
                                if (clockRecvVipResponse.num.equals("0")) {
                                    ClockNotNumberDialog dialog = new ClockNotNumberDialog(ClockReceiveVipActivity.this);
                                    dialog.setCall(value -> {
                                        finish();
                                    });
                                    dialog.show();
                                } else {
                                    ClockTipsDialog dialog = new ClockTipsDialog(ClockReceiveVipActivity.this, clockRecvVipStatus.sign_days, vipTypeToString(clockRecvVipStatus.vip_type), kind, false);
                                    dialog.setCall(value -> {
                                        // The dialog returns "unlock" or "lookAd"; any value other
                                        // than "unlock" takes the rule-then-request path.
                                        if (value.toString().equals("unlock")) {
                                            finish();
                                        } else {
                                            // 場景ID
                                            RuleManager.get().executeRule(ClockReceiveVipActivity.this, Scenes.Scenes_20, new RulePlayListener() {
                                                @Override
                                                public void onSuccess() {
                                                    createRequest();
                                                }
                                            });
                                        }
                                    });
                                    dialog.show();
                                }
                            }

                            @Override
                            public void err(int code, String message) {
                                super.err(code, message);
                            }
                        });
            } else {
                // When sign_days is "0", the target days are passed with isFirst true, so the
                // dialog shows the reward goal. For example, days "7" with vip_type "5" gives a
                // seven-day text for a month of membership. Otherwise the current streak is
                // passed.
                ClockTipsDialog dialog = new ClockTipsDialog(this, clockRecvVipStatus.sign_days.equals("0") ? clockRecvVipStatus.days : clockRecvVipStatus.sign_days, vipTypeToString(clockRecvVipStatus.vip_type), kind, clockRecvVipStatus.sign_days.equals("0"));
                dialog.setCall(value -> {
                    if (value.toString().equals("unlock")) {
                        finish();
                    } else {
                        // 場景ID
                        RuleManager.get().executeRule(this, Scenes.Scenes_20, new RulePlayListener() {
                            @Override
                            public void onSuccess() {
                                createRequest();
                            }
                        });
                    }
                });
                dialog.show();
            }
        });

        binding.returnBtn.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Posts the clock-in with the current kind ("1" or "2") for the configured clock id.
     */
    private void createRequest() {
        BusHttp.common()
                .creteClockRequest(clockConfig.clock_in.clocked.func.clock_in_config_id, kind, new Result<ClockRecvVipResponse>() {
                    @Override
                    public void success(ClockRecvVipResponse clockRecvVipResponse) {
                        // The refetch runs with isSuccessRefresh true, so its success handler
                        // calls showDialog, which switches on kind. Status "1" sets "11" for the
                        // reward dialog and "-1" sets "22" for the out-of-count dialog. Any other
                        // status leaves "1" or "2", giving the plain check-in or make-up success
                        // dialog.
                        getClockData(true);
                        if (clockRecvVipResponse.status.equals("-1")) {
                            kind = "22"; // 次数不足
                        } else if (clockRecvVipResponse.status.equals("1")) {
                            kind = "11"; // 成功
                        }
                    }

                    @Override
                    public void err(int code, String message) {
                        // An error callback carrying code 200 only refreshes the screen silently;
                        // any other code shows a failure toast and logs the code and message.
                        if (code == 200) {
                            getClockData(false);
                        } else {
                            ToastUtils.show("签到失败");
                            LogUtils.e("签到接口请求失败, code=%s, message=%s", code, message);
                        }
                    }
                });
    }

    /**
     * Kinds with no case, such as "0", show nothing.
     */
    private void showDialog(ClockRecvVipStatus status) {
        switch (kind) {
            case "1":
                ClockSuccessDialog dialog = new ClockSuccessDialog(ClockReceiveVipActivity.this, status.sign_days);
                dialog.show();
                break;
            case "2":
                ClockBuSuccessDialog buSuccessDialog = new ClockBuSuccessDialog(ClockReceiveVipActivity.this, status.sign_days);
                buSuccessDialog.show();
                break;
            case "11":
                ClockGetSuccessDialog getSuccessDialog = new ClockGetSuccessDialog(this, status.sign_days, vipTypeToString(status.vip_type));
                // Closing the reward dialog finishes the screen and sends change 5 through
                // DataChangeManager with an empty value.
                getSuccessDialog.setCall(value -> {
                    finish();
                    DataChangeManager.get().change(5, "");
                });
                getSuccessDialog.show();
                break;
            case "22":
                ClockNotNumberDialog notNumberDialog = new ClockNotNumberDialog(this);
                notNumberDialog.setCall(value -> {
                    finish();
                });
                notNumberDialog.show();
                break;
        }
    }

    private void getClockData(boolean isSuccessRefresh) {
        // Every call shows the loading state; both the success and the error path end it, by
        // dismissing or by finishing.
        showLoading();
        BusHttp.common().getClockRecvVipStatus(clockConfig.clock_in.clocked.func.clock_in_config_id, new Result<ClockRecvVipStatus>() {
            @Override
            public void success(ClockRecvVipStatus clockRecvVipStatus) {
                // The status is stored before the list check, so the click handler sees it even
                // when the list is empty and the views stay unchanged.
                ClockReceiveVipActivity.this.clockRecvVipStatus = clockRecvVipStatus;
                dismissLoading();

                if (clockRecvVipStatus != null && clockRecvVipStatus.list != null && clockRecvVipStatus.list.size() > 0) {
                    binding.totalDay.setText(clockRecvVipStatus.sign_days);
                    binding.targetDay.setText(String.format("%s天", clockRecvVipStatus.days));
                    binding.vipType.setText(vipTypeToString(clockRecvVipStatus.vip_type));

                    updateClockBtnStatus(clockRecvVipStatus);

                    // When several entries match today's date, the last one wins. When none
                    // matches, the adapter keeps its previous todayNumber, which starts at 0.
                    for (int i = 0; i < clockRecvVipStatus.list.size(); i++) {
                        ClockRecvVipStatus.ListBean listBean = clockRecvVipStatus.list.get(i);
                        if (clockRecvVipStatus.date.equals(listBean.date)) {
                            // 说明该配置就是今天的
                            clockRecvVipListAdapter.setTodayNumber(i);
                        }
                    }

                    // The adapter's setters do not refresh the view themselves, so
                    // notifyDataSetChanged is needed here.
                    clockRecvVipListAdapter.setListData(clockRecvVipStatus.list);
                    clockRecvVipListAdapter.notifyDataSetChanged();

                    if (isSuccessRefresh) {
                        showDialog(clockRecvVipStatus);
                    }
                }
            }

            public void updateClockBtnStatus(ClockRecvVipStatus clockRecvVipStatus) {
                // The tag is set before the is_show check, so the click handler reads the real
                // sign_status even when the button shows the already-received image.
                binding.clockBtn.setTag(clockRecvVipStatus.sign_status);

                if (clockRecvVipStatus.is_show.equals("-1")) {
                    // 说明用户已经通过打卡领取过会员了
                    binding.clockBtn.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_4);
                    return;
                }

                // An unknown sign_status leaves the previous background in place.
                switch (clockRecvVipStatus.sign_status) {
                    case "0": // 未打卡
                        binding.clockBtn.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_1);
                        break;
                    case "-1": // 已断卡
                        binding.clockBtn.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_2);
                        break;
                    case "1": // 已打卡
                        binding.clockBtn.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_3);
                        break;
                }
            }

            @Override
            public void err(int code, String message) {
                // Without a status the screen cannot work, so any fetch error closes it after the
                // toast and the log.
                ToastUtils.show("打卡数据获取异常");
                LogUtils.e("code=%s, message=%s", code, message);
                finish();
            }
        });
    }

    private void updateUI() {
        // Posted so the layout params exist. The header is sized to the screen width: width 1080
        // gives a height of 1396, and the clock block's top margin becomes 0.55 of that, 767.
        binding.topImage.post(() -> {
            ViewGroup.LayoutParams layoutParams = binding.topImage.getLayoutParams();
            layoutParams.width = Super.getWidth();
            layoutParams.height = (int) (layoutParams.width * 1.293f);
            binding.topImage.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams clockLayoutParams = (RelativeLayout.LayoutParams) binding.clockLayout.getLayoutParams();
            clockLayoutParams.topMargin = (int) (layoutParams.height * 0.55f);
            binding.clockLayout.setLayoutParams(clockLayoutParams);
        });

        Glide.with(Super.getContext())
                .asBitmap()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The resize and the bitmap are posted to the image view. Width 1080 gives
                        // a height of 982.
                        binding.image.post(() -> {
                            ViewGroup.LayoutParams imageLayoutParams = binding.image.getLayoutParams();
                            imageLayoutParams.width = Super.getWidth();
                            imageLayoutParams.height = (int) (imageLayoutParams.width * 0.91);
                            binding.image.setLayoutParams(imageLayoutParams);
                            binding.image.setImageBitmap(resource);
                        });
                        return false;
                    }
                }).load(clockConfig.clock_in.clocked.func.clock_in_img).submit();
        binding.desc.setText(clockConfig.clock_in.clocked.func.clock_in_text);
    }

    /**
     * Maps vip_type codes "1" to "12" to a unit label; "5" and any code not listed fall through to
     * the month label.
     */
    private String vipTypeToString(String type) {
        switch (type) {
            case "1": return "次";
            case "2": return "小时";
            case "3": return "日";
            case "4": return "周";
            case "5":
            default:  return "月";
            case "6": return "2月";
            case "7": return "季度";
            case "8": return "半年";
            case "9": return "1年";
            case "10": return "2年";
            case "11": return "3年";
            case "12": return "终身";
        }
    }
}
