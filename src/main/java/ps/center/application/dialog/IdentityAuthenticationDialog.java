/*
 * Submit trims both fields, uppercases the id number and stops with a toast if either is empty;
 * otherwise it sends both to BusHttp. On an accepted result it saves the name, the number and a
 * true status with Save, shows a toast, dismisses and broadcasts change code 1. A rejected result
 * or an error only shows a toast and leaves the dialog open for another try.
 */
package ps.center.application.dialog;

import android.content.Context;

import ps.center.application.databinding.BusinessDialogIdentityAuthenticationBinding;
import ps.center.business.bean.common.IdentityAuthentication;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * Name and id number for the real-name check. Accepted ones are kept and the Mine tab refreshed
 * (code 1), so its row shows the new status.
 */
public class IdentityAuthenticationDialog extends BaseDialogVB2<BusinessDialogIdentityAuthenticationBinding> {

    public IdentityAuthenticationDialog(Context context) {
        super(context);
    }

    @Override
    protected BusinessDialogIdentityAuthenticationBinding getLayout() {
        return BusinessDialogIdentityAuthenticationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setListener() {
        binding.closeBtn.setOnClickListener(view -> dismiss());
        binding.submit.setOnClickListener(view -> {
            String name = binding.name.getText().toString().trim();
            // Uppercased, so any lowercase letter in the number is sent and saved in upper case.
            String number = binding.idCard.getText().toString().trim().toUpperCase();
            // Empty is tested after trimming, so input of only whitespace is rejected before any
            // request.
            if (name.isEmpty() || number.isEmpty()) {
                ToastUtils.show(getContext(), "请输入姓名和身份证号");
                return;
            }
            BusHttp.common().identityAuthentication(name, number, new Result<IdentityAuthentication>() {
                @Override
                public void success(IdentityAuthentication identityAuthentication) {
                    // The request succeeded but the check failed: only a toast, and nothing is
                    // saved.
                    if (!identityAuthentication.isAuthentication()) {
                        ToastUtils.show(getContext(), "认证失败，请检查姓名和身份证号");
                        return;
                    }
                    // Saved only after the server accepts; the lambda's trimmed values are the
                    // ones stored.
                    Save.instance.put("id_card_name", name);
                    Save.instance.put("id_card_number", number);
                    Save.instance.put("IdentityAuthenticationStatus", true);
                    ToastUtils.show(getContext(), "实名认证成功");
                    dismiss();
                    // Sent after the saves, so any code 1 listener reads the new values.
                    DataChangeManager.get().change(1, "");
                }

                @Override
                public void err(int code, String msg) {
                    // Network or server errors show the message and leave the dialog open.
                    ToastUtils.show(getContext(), msg);
                }
            });
        });
    }
}
