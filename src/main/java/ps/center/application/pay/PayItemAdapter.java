/*
 * Renders the pay page's price options in a list, one PayPage.Item per row of the
 * business_item_list_pay_list layout, taking every background and colour from the SettingConfig it
 * was built with. A row counts as chosen when its adapter position equals selected, and then takes
 * the Select variants; all others take the Default ones. Rows restyle only when rebound, so after
 * changing selected the caller has to refresh the rows.
 */
package ps.center.application.pay;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ps.center.application.R;
import ps.center.application.config.SettingConfig;
import ps.center.application.databinding.BusinessItemListPayListBinding;
import ps.center.centerinterface.bean.PayPage;

/**
 * The pay page's price items, styled by SettingConfig's pay3 colours and backgrounds; the
 * selected one in its Select set.
 */
public class PayItemAdapter extends BaseQuickAdapter<PayPage.Item, BaseViewHolder> {
    private final SettingConfig config;
    /**
     * Adapter position of the chosen item; starting at 0 makes the first row chosen, and a value
     * outside the list marks none.
     */
    public int selected;

    public PayItemAdapter(SettingConfig config) {
        super(R.layout.business_item_list_pay_list);
        this.config = config;
    }

    /**
     * Example: days 30 gives "有效期30天", and days 0 gives "永久有效".
     */
    public static String freeDay(PayPage.Item item) {
        return item.days == 0 ? "永久有效" : "有效期" + item.days + "天";
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PayPage.Item item) {
        BusinessItemListPayListBinding binding = BusinessItemListPayListBinding.bind(holder.itemView);
        boolean isSelected = holder.getBindingAdapterPosition() == selected;
        binding.rootLayout.setBackgroundResource(isSelected ? config.pay3ItemSelectBackRes : config.pay3ItemDefaultBackRes);
        binding.typeName.setText(item.title);
        // Color.parseColor throws IllegalArgumentException on a malformed value, so each config
        // colour must be a valid string such as "#333333".
        binding.typeName.setTextColor(Color.parseColor(isSelected ? config.pay3ItemSelectTitleTextColor : config.pay3ItemDefaultTitleTextColor));
        binding.price.setText("¥" + item.price);
        binding.price.setTextColor(Color.parseColor(isSelected ? config.pay3ItemSelectPriceTextColor : config.pay3ItemDefaultPriceTextColor));
        binding.bottomLabel.setText(item.bottom);
        binding.bottomLabel.setTextColor(Color.parseColor(isSelected ? config.pay3ItemSelectBottomTextColor : config.pay3ItemDefaultBottomTextColor));
        binding.freeDay.setText(freeDay(item));
        binding.freeDay.setTextColor(Color.parseColor(config.payFreeDayTextColor));
        binding.spareLabel.setVisibility(TextUtils.isEmpty(item.label) ? View.GONE : View.VISIBLE);
        binding.spareLabel.setText(item.label);
        binding.spareLabel.setTextColor(Color.parseColor(config.paySpareLabelTextColor));
    }
}
