/*
 * Main screen where the user picks one of three modes, sets a duration or a count, and starts the
 * dance camera. initData draws the mode panel and values, registers for data-change events
 * (removed again in onDestroyView) and sets up the banner ad; onResume reloads two counters from
 * the server. The start button first passes through FreeManager's ad gate, then checks the camera
 * permission: if granted it launches directly, otherwise a dialog either asks for it or sends the
 * user to app settings. The fields mode, asTime and asNumber are shared by the click handlers and
 * the permission callback, which read them at launch time.
 */
package com.elvazo.aidance.ui.fragment;

import android.Manifest;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elvazo.aidance.R;
import com.elvazo.aidance.databinding.FragmentMainBinding;
import com.elvazo.aidance.http.Http;
import com.elvazo.aidance.model.MainDanceNumbers;
import com.elvazo.aidance.ui.activity.DanceCameraActivity;
import com.elvazo.aidance.ui.activity.SignActivity;
import com.elvazo.aidance.ui.dialog.GotoPermissionSettingDialog;
import com.elvazo.aidance.ui.dialog.RequestPermissionDialog;
import com.elvazo.aidance.utils.Permission;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.utils.ActivityUtils;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.TimeUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.fragment.BundleGet;
import ps.center.views.fragment.LoadingBaseFragment;

public class MainFragment extends LoadingBaseFragment<FragmentMainBinding> implements DataChangeCallBack {

    /**
     * Starting values copied into asTime and asNumber below; asTime is the value the time panel
     * formats with timeToMMSS.
     */
    private int defAsTime = 30;
    private int defAsNumber = 50;

    /**
     * The mode3 button also sets 3; for any mode other than 1, asNumber is the value passed to the
     * camera.
     */
    private int mode = 1;   //模式: 1-定时  2-定数
    private int asTime = defAsTime;
    private int asNumber = defAsNumber;

    @Override
    protected FragmentMainBinding getLayout() {
        return FragmentMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundle) {
        renderModeUIStatus();
        renderPageData();

        DataChangeManager.get().registerChangCallBack(this);

        showAd();
    }

    @Override
    protected void setListener() {
        binding.vipBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                new PayManager(getActivity(), "后置付费", 0).go();
            }
        });

        binding.mode1.setOnClickListener(v -> {
            mode = 1;
            renderModeUIStatus();
        });

        binding.mode2.setOnClickListener(v -> {
            mode = 2;
            renderModeUIStatus();
        });

        binding.mode3.setOnClickListener(v -> {
            mode = 3;
            renderModeUIStatus();
        });

        binding.layout1.layout1jiaBtn.setOnClickListener(v -> {
            // Below 60 the step is 30, from 60 up to 1800 it is 60, and at 1800 nothing changes,
            // e.g. 30 → 60 → 120 … 1800.
            if (asTime >= 60 && asTime < 1800) {
                asTime += 60;
            } else if (asTime < 60) {
                asTime += 30;
            }
            renderPageData();
        });

        binding.layout1.layout1jianBtn.setOnClickListener(v -> {
            // Mirrors the plus steps: above 60 subtract 60, at 60 drop to 30, and at 30 stay put,
            // so 30 is the floor.
            if (asTime > 60) {
                asTime -= 60;
            } else if (asTime == 60) {
                asTime -= 30;
            }
            renderPageData();
        });

        binding.layout2.layout2jiaBtn.setOnClickListener(v -> {
            // Same scheme for counts: below 100 add 50, from 100 up to 5000 add 100, and stop at
            // 5000, e.g. 50 → 100 → 200.
            if (asNumber >= 100 && asNumber < 5000) {
                asNumber += 100;
            } else if (asNumber < 100) {
                asNumber += 50;
            }
            renderPageData();
        });

        binding.layout2.layout2jianBtn.setOnClickListener(v -> {
            // Above 100 subtract 100, from 51 to 100 subtract 50, and at 50 nothing changes, e.g.
            // 200 → 100 → 50.
            if (asNumber > 100) {
                asNumber -= 100;
            } else if (asNumber > 50) {
                asNumber -= 50;
            }
            renderPageData();
        });

        // SignActivity opens only from the callback of the Scenes_30 rule.
        binding.dataBtn.setOnClickListener(v -> RuleManager.get().executeRule(getActivity(), Scenes.Scenes_30, ()
                -> SignActivity.start(getActivity())));

        // The launch logic runs only in success; notFree opens the pay page instead.
        binding.start.setOnClickListener(v -> FreeManager.get().adUs(getActivity(), Scenes.Scenes_29, new FreeManager.UsFreeListener<Object>() {
            @Override
            public void success(Object data) {
                if (Permission.isGranted(getActivity(), Manifest.permission.CAMERA)) {
                    DanceCameraActivity.start(getActivity(), mode, mode == 1 ? asTime : asNumber);
                } else {
                    // The flag is set just before the system prompt is first launched, so later
                    // attempts go to the settings dialog instead of asking again.
                    if (Save.instance.getBoolean("request_permission_camera", false)) {
                        new GotoPermissionSettingDialog(getContext(),
                                v -> {
                                    ActivityUtils.goAppSettings(getContext());
                                }).show();
                    } else {
                        new RequestPermissionDialog(getContext(), v -> {
                            Save.instance.put("request_permission_camera", true);
                            // The tips text stays visible while the system prompt is up and is
                            // hidden again in the result callback.
                            binding.permissionTipsText.setVisibility(View.VISIBLE);
                            cameraRequestPermission.launch(Manifest.permission.CAMERA);
                        }).show();
                    }
                }
            }

            @Override
            public void notFree() {
                new PayManager(getActivity(), "后置付费", 0).go();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the counters are reloaded each time the
        // screen comes back.
        getMainNumbers();
    }

    private void getMainNumbers() {
        Http.get().getMainDanceNumbers(new Result<MainDanceNumbers>() {
            @Override
            public void success(MainDanceNumbers data) {
                // day_number fills danceNumber and days fills dataNumber.
                binding.danceNumber.setText(String.valueOf(data.day_number));
                binding.dataNumber.setText(String.valueOf(data.days));
            }

            @Override
            public void err(int code, String message) {
                // On failure the error is only logged and both texts keep their previous values.
                LogUtils.e("code=%s, message=%s", code, message);
            }
        });
    }

    private void showAd() {
        // Posted to adLayout's queue, so the banner check and ad load run after the current UI
        // work. The method is called again from change(1).
        binding.adLayout.post(() -> {
            if (RuleManager.get().isShowBannerAd()) {
                RuleManager.get().executeRule(getActivity(), binding.adLayout, Scenes.Scenes_22, new RulePlayListener() {
                    @Override
                    public void onSuccess() {
                    }
                });
            } else {
                // When banners are not allowed, any ad already added is cleared and the container
                // is hidden.
                binding.adLayout.removeAllViews();
                binding.adLayout.setVisibility(View.GONE);
            }
        });
    }

    private void renderModeUIStatus() {
        // Each case shows exactly one panel and one selection mark and swaps the card background;
        // any other mode value leaves the views unchanged.
        switch (mode) {
            case 1:
                binding.layout1.rootLayout.setVisibility(View.VISIBLE);
                binding.layout2.rootLayout.setVisibility(View.GONE);
                binding.layout3.rootLayout.setVisibility(View.GONE);
                binding.mainCardLayout.setBackgroundResource(R.mipmap.main_mode_card_1);
                binding.mode1Mark.setVisibility(View.VISIBLE);
                binding.mode2Mark.setVisibility(View.GONE);
                binding.mode3Mark.setVisibility(View.GONE);
                break;
            case 2:
                binding.layout1.rootLayout.setVisibility(View.GONE);
                binding.layout2.rootLayout.setVisibility(View.VISIBLE);
                binding.layout3.rootLayout.setVisibility(View.GONE);
                binding.mainCardLayout.setBackgroundResource(R.mipmap.main_mode_card_2);
                binding.mode1Mark.setVisibility(View.GONE);
                binding.mode2Mark.setVisibility(View.VISIBLE);
                binding.mode3Mark.setVisibility(View.GONE);
                break;
            case 3:
                binding.layout1.rootLayout.setVisibility(View.GONE);
                binding.layout2.rootLayout.setVisibility(View.GONE);
                binding.layout3.rootLayout.setVisibility(View.VISIBLE);
                binding.mainCardLayout.setBackgroundResource(R.mipmap.main_mode_card_3);
                binding.mode1Mark.setVisibility(View.GONE);
                binding.mode2Mark.setVisibility(View.GONE);
                binding.mode3Mark.setVisibility(View.VISIBLE);
                break;
        }

        // The Scenes_28 rule runs on every mode switch and once from initData, with an empty
        // callback.
        RuleManager.get().executeRule(getActivity(), Scenes.Scenes_28, () -> {
        });
    }

    @Override
    public void change(int key, Object arg) {
        // Only key 1 is handled; it re-runs the banner check.
        if (key == 1) {
            showAd();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super, pairing with the registration in initData.
        DataChangeManager.get().unregisterChangCallBack(this);
        super.onDestroyView();
    }

    private void renderPageData() {
        binding.layout1.layout1Number.setText(TimeUtils.timeToMMSS(asTime));
        binding.layout2.layout2Number.setText(String.valueOf(asNumber));
    }

    /**
     * Created as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    private final ActivityResultLauncher<String> cameraRequestPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    binding.permissionTipsText.setVisibility(View.GONE);
                    if (result) {
                        // When the permission is denied, only the tips text is hidden; the next
                        // tap shows the settings dialog because the flag is already set.
                        DanceCameraActivity.start(getActivity(), mode, mode == 1 ? asTime : asNumber);
                    }
                }
            });

}
