/*
 * Reads the PayPage put in the intent by start, styles the page from SettingConfig and shows the
 * items in a three-column grid. It starts with the first item and WeChat pay selected. Paying
 * creates an order from the selected item and pay type, then opens H5PayActivity with the order's
 * url, referer and id. The paid result comes back as a DataChangeManager broadcast handled in
 * change. The broadcast registration made in initData is removed in onDestroy. The PayManager hook
 * sees the intent and the binding at init and is called after every finish.
 */
package ps.center.application.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import ps.center.application.R;
import ps.center.application.clock.clockReceiveVip.BaseClockPayActivity;
import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.SettingConfig;
import ps.center.application.databinding.BusinessActivityPayBinding;
import ps.center.application.manager.PayManager;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.CreateOrder;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.IntentGet;

/*
 * 页面名称：支付页
 * 页面作用：选择会员商品和支付方式，下单后在H5收银台支付；离开时挽留一次
 */
public class PayActivity extends BaseClockPayActivity<BusinessActivityPayBinding> implements DataChangeCallBack {
    /**
     * The serialized copy from the "payPage" extra; the title, items and retain item all come from
     * it.
     */
    private PayPage payPage;
    private PayItemAdapter adapter;
    /**
     * Either "wx" or "zfb"; it is sent unchanged as the order's pay type.
     */
    private String payType;
    /**
     * Set once the retention dialog has been shown, so back offers it at most once per page.
     */
    private boolean retained;

    public static void start(Activity activity, PayPage payPage) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("payPage", payPage);
        activity.startActivity(intent);
    }

    @Override
    protected BusinessActivityPayBinding getLayout() {
        return BusinessActivityPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        payPage = (PayPage) getIntent().getSerializableExtra("payPage");
        // The hook gets the intent before any view is styled.
        PayManager.getPayCustomListener().payPageInitData(getIntent());
        SettingConfig config = ApplicationConfig.getSettingConfig();
        binding.rootLayout.setBackgroundColor(Color.parseColor(config.payPageDefaultBackColor));
        binding.titleText.setText(payPage.title);
        binding.freeDayTitle.setTextColor(Color.parseColor(config.payBigTitleFreeDayTextColor));
        binding.freeDay.setTextColor(Color.parseColor(config.payBigTitleFreeDayTextColor));
        binding.payTypeWeChatText.setTextColor(Color.parseColor(config.payTypeWeChatTextColor));
        binding.payTypeZFBText.setTextColor(Color.parseColor(config.payTypeZFBTextColor));
        binding.payBtn.setBackgroundResource(config.paySubmitBtnDrawable);
        binding.payBtn.setTextColor(Color.parseColor(config.paySubmitBtnTextColor));

        adapter = new PayItemAdapter(config);
        adapter.setList(payPage.items);
        // Three items per row.
        binding.list.setLayoutManager(new GridLayoutManager(this, 3));
        binding.list.setAdapter(adapter);
        // Item 0 is read at once, so payPage.items needs at least one entry.
        selectItem(0);
        selectPayType("wx");

        // From here until onDestroy, change receives every app broadcast.
        DataChangeManager.get().registerChangCallBack(this);
        PayManager.getPayCustomListener().rootBindingObj(binding);
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(v -> onBackPressed());
        adapter.setOnItemClickListener((a, v, position) -> selectItem(position));
        binding.wxPayCheckLayout.setOnClickListener(v -> selectPayType("wx"));
        binding.zfbPayCheckLayout.setOnClickListener(v -> selectPayType("zfb"));
        // Pays for whichever item selectItem last chose.
        binding.payBtn.setOnClickListener(v -> pay(adapter.getItem(adapter.selected)));
        binding.clockBtn.setOnClickListener(v -> startActivity(new Intent(this, ClockReceiveVipActivity.class)));
    }

    @Override
    public void showClock(boolean isShow, String icon) {
        binding.clockBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        Glide.with(this).load(icon).placeholder(R.mipmap.business_clock_icon).into(binding.clockBtn);
    }

    private void selectItem(int position) {
        adapter.selected = position;
        // A full refresh redraws both the previously and the newly selected cell.
        adapter.notifyDataSetChanged();
        PayPage.Item item = adapter.getItem(position);
        binding.freeDayTitle.setText(item.title);
        binding.freeDay.setText(PayItemAdapter.freeDay(item));
    }

    private void selectPayType(String type) {
        payType = type;
        binding.wxPayCheckBox.setImageResource(type.equals("wx") ? R.mipmap.business_checkbox_on : R.mipmap.business_checkbox_off);
        binding.zfbPayCheckBox.setImageResource(type.equals("zfb") ? R.mipmap.business_checkbox_on : R.mipmap.business_checkbox_off);
    }

    /**
     * Only the pay notice's submit goes on to the order when the config has a notice text.
     */
    private void pay(PayPage.Item item) {
        // TextUtils.isEmpty treats both null and "" as no notice, which orders at once.
        if (TextUtils.isEmpty(BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt)) {
            createOrder(item);
        } else {
            new SurePayDialog(this, r -> createOrder(item)).show();
        }
    }

    /**
     * The order is paid on its H5 cashier page, whose PaySureDialog asks the server for the order
     * status: code 5 when it is paid, 6 when not.
     */
    private void createOrder(PayPage.Item item) {
        // Each call creates a new order; only the item id and the current pay type go to the
        // server from this page.
        CenterHttp.get().createOrder(item.id, payType, new Result<CreateOrder>() {
            @Override
            public void success(CreateOrder order) {
                Intent intent = new Intent(PayActivity.this, H5PayActivity.class);
                intent.putExtra("url", order.url);
                intent.putExtra("referer", order.referer);
                intent.putExtra("orderId", order.order_id);
                startActivity(intent);
            }

            @Override
            public void err(int code, String msg) {
                // On error the page stays open, so the user can tap pay again.
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A null retain means the page has no retention offer, so back leaves at once.
        if (payPage.retain != null && !retained) {
            retained = true;
            new ExitPayDialog(this, payPage.retain, r -> {
                if (r.equals("submit")) {
                    // Submit orders the retention item itself, not the grid's selection, with the
                    // current pay type.
                    pay(payPage.retain);
                } else {
                    finish();
                }
            }).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A paid order (or a VIP won by clocking in) makes the user VIP on the server: refetch the
     * user, tell the app (code 1) and leave the pay page.
     */
    @Override
    public void change(int key, Object value) {
        // Other keys, including 6 for an unpaid order, are ignored.
        if (key == 5) {
            CenterHttp.get().getUserInfo(new Result<User>() {
                @Override
                public void success(User user) {
                    DataChangeManager.get().change(1, "");
                }
            });
            // finish runs at once, not after the refetch, so the key 1 broadcast comes later,
            // after the page has closed.
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every close, whether after payment, the retention close or a plain back.
        PayManager.getPayCustomListener().payPageFinishEnd();
    }

    @Override
    protected void onDestroy() {
        // Removed before super, so no broadcast reaches a destroyed page.
        DataChangeManager.get().unregisterChangCallBack(this);
        super.onDestroy();
    }
}
