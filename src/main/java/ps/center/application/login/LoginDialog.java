/*
 * Shows a login dialog in which the user must tick an agreement box before a WeChat login starts.
 * It offers links to the user agreement and privacy policy and, optionally, a switch to
 * phone-number login. The dialog registers with DataChangeManager in initData and unregisters in
 * dismiss, and events drive the login flow from there. A type 2 event carries a WeChat code that
 * is exchanged with the server, then user info is fetched and the bind-phone check runs, after
 * which events 3 and 1 are broadcast. Type 3 closes the dialog and shows a success toast; with
 * isForce set, the user cannot cancel it.
 */
package ps.center.application.login;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessLoginDialogBinding;
import ps.center.application.manager.WeChat;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.UIUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.webview.NativeWebActivity;
import ps.center.views.dialog.BaseDialogVB2;

public class LoginDialog extends BaseDialogVB2<BusinessLoginDialogBinding> implements DataChangeCallBack {

    private Activity activity;
    /**
     * Holds the user's consent; it is seeded from config in initData and flipped by each checkbox
     * tap, and loginBtn refuses to start login while it is false.
     */
    private boolean isCheckbox = false;
    private boolean isShowNumberLogin;
    /**
     * When true, cancel, outside taps and key handling are all disabled, so only code that calls
     * dismiss can close the dialog.
     */
    private boolean isForce ;

    public LoginDialog(Activity context,boolean isShowNumberLogin,boolean isForce) {
        super(context);
        this.activity = context;
        this.isShowNumberLogin = isShowNumberLogin;
        this.isForce = isForce;
    }

    @Override
    protected BusinessLoginDialogBinding getLayout() {
        return BusinessLoginDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // With isForce true both calls receive false, leaving the number-login switch and the type
        // 3 event as the ways the dialog closes.
        setCancelable(!isForce);
        setCanceledOnTouchOutside(!isForce);

        // Pairs with the unregister in dismiss; without it the dialog would never receive the
        // WeChat code (type 2) or the success event (type 3).
        DataChangeManager.get().registerChangCallBack(this);
        // The box starts ticked only when is_check equals exactly "1"; any other value starts it
        // unticked, and because equals is called on the field, a null is_check would throw here.
        isCheckbox = BusinessConstant.getConfig().standard_conf.login_mode.func.is_check.equals("1");
        // The icon's resource name comes from the manifest meta-data ICON_R and is looked up as a
        // mipmap.
        binding.appIcon.setImageResource(UIUtils.stringToResourceId(Super.getContext(), "mipmap", ManifestUtils.getMetaDataValue(Super.getContext(), "ICON_R")));
        binding.appName.setText(ManifestUtils.getMetaDataValue(Super.getContext(), "APP_NAME", ""));
        if (isCheckbox) {
            binding.checkbox.setImageResource(ApplicationConfig.getSettingConfig().loginCheckBoxSelectImage);
        } else {
            binding.checkbox.setImageResource(ApplicationConfig.getSettingConfig().loginCheckBoxDefaultImage);
        }

        if (isShowNumberLogin){
            binding.numberLoginBtn.setVisibility(View.VISIBLE);
        }
        else {
            binding.numberLoginBtn.setVisibility(View.GONE);
        }

        setTipsListener();

    }

    @Override
    public void setListener() {

        binding.loginBtn.setOnClickListener(view -> {
            // Without consent only a toast appears and no WeChat login is requested.
            if (!isCheckbox) {
                ToastUtils.show(getContext(), "请先勾选同意协议和条款");
                return;
            }
            WeChat.getInstance().login(WeChat.Type.LOGIN_DEFAULT);
        });

        binding.checkbox.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
            @Override
            public void click(View view) {
                isCheckbox = !isCheckbox;
                if (isCheckbox) {
                    binding.checkbox.setImageResource(ApplicationConfig.getSettingConfig().loginCheckBoxSelectImage);
                } else {
                    binding.checkbox.setImageResource(ApplicationConfig.getSettingConfig().loginCheckBoxDefaultImage);
                }
            }
        });

        binding.numberLoginBtn.setOnClickListener(v -> {
            // Skips dismiss while the activity is finishing, but the number dialog is shown either
            // way, with isForce passed on so it keeps the same lock.
            if (!activity.isFinishing()){
                dismiss();
            }
            new LoginNumberDialog(activity,false,isForce,true).show();
        });

    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        // Returning false reports the key as unhandled, so the back key never reaches the base
        // dialog's closing logic.
        if (isForce){
            return false;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after super.dismiss means every close path, including the dismiss inside
        // change, stops further callbacks to this dialog.
        DataChangeManager.get().unregisterChangCallBack(this);
    }

    private void setTipsListener() {
        // The span offsets below depend on these exact strings. leadIn is 13 characters, so the user
        // agreement title covers 13 to 19, "和" covers 19 to 20, and the privacy title covers 20 to
        // 26. Editing any piece shifts the spans.
        SpannableString leadIn = new SpannableString("登录即同意并已阅读本产品的");
        SpannableString agreementTitle = new SpannableString("《用户协议》");
        SpannableString and = new SpannableString("和");
        SpannableString privacyTitle = new SpannableString("《隐私政策》");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(leadIn);
        builder.append(agreementTitle);
        builder.append(and);
        builder.append(privacyTitle);

        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NativeWebActivity.jump(getContext(), "用户协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement);
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NativeWebActivity.jump(getContext(), "隐私政策", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy);
            }
        };

        // offsets cover the two bracketed titles in the combined text
        builder.setSpan(agreementSpan, 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, 20, 26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the titles
        // would be coloured but not clickable.
        binding.tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tipsText.setText(builder);

    }

    @Override
    public void change(int type, Object object) {
        // Type 3 is also broadcast by this dialog's own type 2 chain below, so a successful WeChat
        // login ends here by way of the event manager.
        if (type == 3) {
            if (!activity.isFinishing()){
                dismiss();
            }
            ToastUtils.show("登录成功");
        } else if (type == 2) {
            String weChatCode = (String) object;
            // The code is sent to the server, and user info is requested only after that exchange
            // succeeds.
            CenterHttp.get().weChatLogin(weChatCode, new Result<CreateApp>() {
                @Override
                public void success(CreateApp createApp) {

                    CenterHttp.get().getUserInfo(new Result<User>() {
                        @Override
                        public void success(User user) {
                            // Once the bind-phone check finishes, event 3 closes this dialog with
                            // its toast, then event 1 is broadcast.
                            LoginManager.checkUploadBindPhone(activity, unused -> {
                                DataChangeManager.get().change(3, "");
                                DataChangeManager.get().change(1, "");
                            });
                        }
                    });
                }

                @Override
                public void err(int code, String msg) {
                    // An error reported with code 200 shows no toast; any other code shows the
                    // server's message.
                    if (code!=200){
                        ToastUtils.show(msg);
                    }
                }
            });
        }
    }
}
