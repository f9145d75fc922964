/*
 * Runs a phone-number dialog that either logs the user in by SMS code or binds a phone to the
 * current account, depending on isBind. initData sets up the views from the flags and the remote
 * config, and setListener wires the buttons. The send-code button asks the server for a code, then
 * starts a 60-second countdown held in timer. A non-null timer blocks further sends until onFinish
 * clears it or dismiss cancels it. gotoLogin checks the inputs, disables the login button until a
 * callback returns, then runs the bind chain or the login chain and broadcasts change events 1 and
 * 3 on success.
 */
package ps.center.application.login;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessLoginNumberDialogBinding;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.interfaces.BoolResultListener;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.webview.NativeWebActivity;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * Dialog whose view binding comes from getLayout and is reached through the inherited binding
 * field.
 */
public class LoginNumberDialog extends BaseDialogVB2<BusinessLoginNumberDialogBinding> {

    private Activity activity;
    /**
     * Chooses the button texts and which callback chain gotoLogin runs.
     */
    private boolean isBind;
    /**
     * When true, the dialog cannot be cancelled by back press or outside touch, and onKeyDown
     * swallows keys.
     */
    private boolean isForce;
    /**
     * Whether the user accepted the agreements; the login button refuses to proceed while false.
     */
    private boolean isCheckbox = false;
    private BoolResultListener boolResultListener;
    private boolean isShowReturnBtn;

    /**
     * The constructor only stores the flags; initData reads them to configure the views.
     */
    public LoginNumberDialog(Activity activity, boolean isBind, boolean isForce,
                             boolean isShowReturnBtn) {
        super(activity);
        this.isForce = isForce;
        this.isBind = isBind;
        this.activity = activity;
        this.isShowReturnBtn = isShowReturnBtn;
    }

    public LoginNumberDialog(Activity activity, boolean isBind, boolean isForce,
                             boolean isShowReturnBtn, BoolResultListener boolResultListener) {
        super(activity);
        this.isForce = isForce;
        this.isBind = isBind;
        this.activity = activity;
        this.boolResultListener = boolResultListener;
        this.isShowReturnBtn = isShowReturnBtn;
    }

    @Override
    protected BusinessLoginNumberDialogBinding getLayout() {
        return BusinessLoginNumberDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        //按返回键是否取消
        this.setCancelable(!isForce);
        //点击屏幕是否取消
        this.setCanceledOnTouchOutside(!isForce);
        if (isBind) {
            binding.title.setText("绑 定");
            binding.loginBtn.setText("绑定");
        } else {
            binding.title.setText("登录");
            binding.loginBtn.setText("登录");
        }

        if (isForce) {
            binding.returnBtn.setVisibility(View.VISIBLE);
        } else {
            binding.returnBtn.setVisibility(View.GONE);
        }

        // This block runs after the isForce block, so the final visibility of the return button
        // follows isShowReturnBtn.
        if (isShowReturnBtn) {
            binding.returnBtn.setVisibility(View.VISIBLE);
        } else {
            binding.returnBtn.setVisibility(View.GONE);
        }

        // The checkbox starts checked only when the config flag is exactly "1"; any other value
        // leaves it unchecked.
        isCheckbox = BusinessConstant.getConfig().standard_conf.login_mode.func
                .is_check.equals("1");

        if (isCheckbox) {
            binding.checkbox.setImageResource(ApplicationConfig
                    .getSettingConfig().loginCheckBoxSelectImage);
        } else {
            binding.checkbox.setImageResource(ApplicationConfig
                    .getSettingConfig().loginCheckBoxDefaultImage);
        }

        // Builds the clickable agreement text once the views exist.
        setTipsListener();
    }

    @Override
    public void setListener() {
        binding.loginBtn.setOnClickListener(v -> {
            if (!isCheckbox) {
                ToastUtils.show(getContext(), "请先勾选同意协议和条款");
                return;
            }
            gotoLogin();
        });

        // Replaces this dialog with a new LoginDialog and passes isForce on, so a forced login
        // stays forced.
        binding.returnBtn.setOnClickListener(v -> {
            if (!activity.isFinishing()) {
                dismiss();
            }
            new LoginDialog(activity, true, isForce).show();
        });

        binding.checkbox.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
            @Override
            public void click(View v) {
                // Flips the acceptance state and swaps between the two configured checkbox images
                // to match it.
                isCheckbox = !isCheckbox;
                if (isCheckbox) {
                    binding.checkbox.setImageResource(ApplicationConfig
                            .getSettingConfig().loginCheckBoxSelectImage);
                } else {
                    binding.checkbox.setImageResource(ApplicationConfig
                            .getSettingConfig().loginCheckBoxDefaultImage);
                }
            }
        });

        // A number typed after the countdown hid the send button shows it again.
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (timer == null && !s.toString().trim().equals("")) {
                    binding.sendCode.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.sendCode.setOnClickListener(v -> {
            // After trimming, only exactly 11 characters pass; an empty field already fails the
            // length test.
            if (binding.phone.getText().toString().trim().equals("")
                    || binding.phone.getText().toString().trim().length() != 11) {
                ToastUtils.show(getContext(), "请输入正确的手机号码");
                return;
            }
            // A running countdown means a code was sent less than a minute ago, so no new request
            // is made.
            if (timer == null) {
                CenterHttp.get().getPhoneCode(binding.phone.getText().toString().trim(),
                        new Result<Object>() {
                            @Override
                            public void success(Object entity) {
                                //开始倒计时
                                timer = new CountDownTimer(60 * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Integer division floors the seconds; with 59,999 ms left
                                        // the label shows 59.
                                        binding.sendCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Once the countdown ends, the button stays visible only
                                        // if a number is still typed.
                                        if (binding.phone.getText().toString().trim().equals("")) {
                                            binding.sendCode.setVisibility(View.GONE);
                                        } else {
                                            binding.sendCode.setVisibility(View.VISIBLE);
                                        }
                                        binding.sendCode.setText("发送验证码");
                                        // Clearing timer allows the next send and lets the text
                                        // watcher show the button again.
                                        timer = null;
                                    }
                                }.start();
                            }

                            @Override
                            public void err(int code, String msg) {
                                // Codes 200 and 0 are treated as not worth a toast; any other
                                // failure shows the server message.
                                if (code != 200 && code != 0) {
                                    ToastUtils.show(LoginNumberDialog.this.getContext(), msg);
                                }
                            }
                        });
            } else {
                ToastUtils.show(Super.getContext(), "请稍后再次发送");
            }
        });
    }

    /**
     * Filled by gotoLogin from the inputs and read by the callbacks it starts.
     */
    private String code;
    /**
     * Non-null only while a countdown runs; it gates sending and the text watcher.
     */
    private CountDownTimer timer;
    private String phoneNumber;

    /**
     * Validates the inputs, then runs the bind or login request chain, disabling the login button
     * until a callback re-enables it.
     */
    private void gotoLogin() {
        code = binding.code.getText().toString().trim();
        phoneNumber = binding.phone.getText().toString().trim();
        // The phone must be exactly 11 trimmed characters and the code non-empty; the code's
        // length is not checked.
        if (phoneNumber.equals("")
                || phoneNumber.length() != 11
                || code.equals("")) {
            ToastUtils.show(getContext(), "请输入正确的手机号或验证码");
            return;
        }

        // Disabling the button stops a second tap from sending a duplicate request while one is
        // pending.
        binding.loginBtn.setEnabled(false);

        if (isBind) {
            // In bind mode, finishing checkUploadBindPhone is the whole flow: the button is
            // re-enabled, the dialog closes, and events 1 and 3 are sent.
            LoginManager.checkUploadBindPhone(code, phoneNumber,
                    bound -> {
                        binding.loginBtn.setEnabled(true);
                        if (!activity.isFinishing()) {
                            dismiss();
                        }
                        DataChangeManager.get().change(1, "login success");
                        DataChangeManager.get().change(3, "login success");
                    });
        } else {
            // In login mode, checkUploadBindPhone runs first, and codeLogin is sent only from its
            // callback.
            LoginManager.checkUploadBindPhone(code, phoneNumber,
                    bound -> {
                        CenterHttp.get().codeLogin(code, phoneNumber, new Result<CreateApp>() {
                            @Override
                            public void success(CreateApp entity) {
                                // The uid from the login response is saved as a Long under "uid"
                                // before the user-info request is made.
                                Save.instance.put("uid", Long.valueOf(entity.uid));
                                CenterHttp.get().getUserInfo(new Result<User>() {
                                    @Override
                                    public void success(User user) {
                                        // The dialog closes and events 1 and 3 go out only after
                                        // user info also loads; a login that succeeds with a
                                        // failed info load leaves the dialog open.
                                        binding.loginBtn.setEnabled(true);
                                        if (!activity.isFinishing()) {
                                            dismiss();
                                        }
                                        DataChangeManager.get().change(1, "login success");
                                        DataChangeManager.get().change(3, "login success");
                                        ToastUtils.show(LoginNumberDialog.this.getContext(), "登录成功");
                                    }

                                    @Override
                                    public void err(int code, String msg) {
                                        binding.loginBtn.setEnabled(true);
                                        ToastUtils.show(LoginNumberDialog.this.getContext(), msg);
                                    }
                                });
                            }

                            @Override
                            public void err(int code, String msg) {
                                binding.loginBtn.setEnabled(true);
                                // A fixed hint is shown here instead of the server message, unlike
                                // the user-info failure path.
                                ToastUtils.show(LoginNumberDialog.this.getContext(), "请检查手机号和验证码是否正确");
                            }
                        });
                    });
        }
    }

    //强制登录时屏蔽按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning false without calling the superclass skips the default key handling for every
        // key, back included.
        if (isForce) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling stops onTick and onFinish from updating views after the dialog is gone. The
        // field is not cleared here.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void setTipsListener() {
        // This lead-in is 13 characters long, so the first title starts at index 13. Changing any
        // segment's text shifts every offset below.
        SpannableString leadIn = new SpannableString("登录即同意并已阅读本产品的");
        SpannableString agreementTitle = new SpannableString("《用户协议》");
        SpannableString and = new SpannableString("和");
        SpannableString privacyTitle = new SpannableString("《隐私政策》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(leadIn);
        spannableStringBuilder.append(agreementTitle);
        spannableStringBuilder.append(and);
        spannableStringBuilder.append(privacyTitle);
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the user agreement content taken from the remote config, with the page
                // title shown.
                NativeWebActivity.jump(getContext(),
                        "用户协议", 0,
                        BusinessConstant.getConfig().standard_conf
                                .agreement_content.func.user_agreement);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NativeWebActivity.jump(getContext(),
                        "隐私政策", 0,
                        BusinessConstant.getConfig().standard_conf
                                .agreement_content.func.privacy_policy);
            }
        };
        // "《用户协议》" is 6 characters and spans indices 13 to 19; the one-character "和" at 19 puts
        // the privacy title at 20 to 26.
        spannableStringBuilder.setSpan(agreementSpan, 13, 19,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#666666")),
                13,
                19,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacySpan, 20, 26,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#666666")),
                20,
                26,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView does not pass taps on to the ClickableSpans,
        // and the links would not respond.
        binding.tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tipsText.setText(spannableStringBuilder);
    }

}
