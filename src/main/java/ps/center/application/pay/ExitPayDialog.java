/*
 * Fills a retention offer from one pay item and reports the user's choice to the Call after
 * dismissing. The choice arrives as the literal string "submit" or "close". PayActivity compares
 * against those exact strings.
 */
package ps.center.application.pay;

import android.content.Context;

import ps.center.application.databinding.BusinessDialogExitPay3Binding;
import ps.center.centerinterface.bean.PayPage;
import ps.center.views.dialog.BaseDialogVB2;

/*
 * 弹窗名称：支付页退出挽留弹窗
 * 弹窗作用：离开支付页时展示一次挽留商品，submit 购买，close 离开
 */
public class ExitPayDialog extends BaseDialogVB2<BusinessDialogExitPay3Binding> {
    private final PayPage.Item item;
    private final Call call;

    public ExitPayDialog(Context context, PayPage.Item item, Call call) {
        super(context);
        this.item = item;
        this.call = call;
    }

    @Override
    protected BusinessDialogExitPay3Binding getLayout() {
        return BusinessDialogExitPay3Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Not cancelable, so back or an outside tap can't close it; only the two buttons end it,
        // each answering the Call.
        setCancelable(false);
        binding.typeName1.setText(item.title);
        // Price is shown as given with a yuan sign in front, e.g. 19.9 becomes "¥19.9".
        binding.price.setText("¥" + item.price);
        binding.spareLabel.setText(item.label);
        binding.freeDay.setText(PayItemAdapter.freeDay(item));
        binding.bottomLabel.setText(item.bottom);
    }

    @Override
    public void setListener() {
        binding.submit.setOnClickListener(v -> {
            dismiss();
            call.call("submit");
        });
        binding.closeBtn.setOnClickListener(v -> {
            dismiss();
            call.call("close");
        });
    }
}
