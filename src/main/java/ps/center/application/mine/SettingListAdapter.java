/*
 * Binds each SettingBean to a row inflated from a caller-given layout and read through the
 * settings item binding. Title colour, arrow icon and status colour come from the SettingConfig. A
 * row's icon comes from its URL through Glide when one is set, otherwise from its resource. Row
 * taps go to one optional listener with the position at tap time and the bean bound to that row.
 * The identity flag is held separately and read on every bind.
 */
package ps.center.application.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ps.center.application.config.SettingConfig;
import ps.center.application.databinding.BusinessItemMineSettingsLayoutBinding;

/**
 * The settings rows, in the colours and icons of the SettingConfig; the "实名认证" row also shows
 * whether the identity check has passed.
 */
public class SettingListAdapter extends RecyclerView.Adapter<SettingListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position, SettingBean bean);
    }

    private final Context context;
    /**
     * The inflated layout must contain the views of BusinessItemMineSettingsLayoutBinding, since
     * bind looks them up by id.
     */
    private final int layoutId;
    private final SettingConfig config;
    private final List<SettingBean> listData;
    private OnItemClickListener onItemClickListener;
    /**
     * The setter does not notify, so the caller must refresh the adapter for the status text to
     * change.
     */
    private boolean identityAuthentication;

    public SettingListAdapter(Context context, int layoutId, SettingConfig config, List<SettingBean> listData) {
        this.context = context;
        this.layoutId = layoutId;
        this.config = config;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setIdentityAuthentication(boolean identityAuthentication) {
        this.identityAuthentication = identityAuthentication;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(BusinessItemMineSettingsLayoutBinding.bind(LayoutInflater.from(context).inflate(layoutId, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SettingBean bean = listData.get(position);
        BusinessItemMineSettingsLayoutBinding binding = holder.binding;
        binding.title.setText(bean.title);
        binding.title.setTextColor(Color.parseColor(config.mineListTextColor));
        binding.gotoMarkBtn.setImageResource(config.mineListItemJumpIcon);
        // A URL takes precedence over the resource; a failed load shows the config's complaint
        // icon in its place.
        if (bean.iconUrl != null) {
            Glide.with(context).load(bean.iconUrl).error(config.mineListComplaintIcon).into(binding.icon);
        } else {
            binding.icon.setImageResource(bean.icon);
        }
        // Matched on name, the dispatch key, not on the shown title; name must be non-null here.
        if (bean.name.equals("实名认证")) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(identityAuthentication ? "已认证" : "未认证");
            binding.statusText.setTextColor(Color.parseColor(config.mineListMarkColor));
        } else {
            // Hidden explicitly because a recycled holder may still show the identity row's
            // status.
            binding.statusText.setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, while the bean is the one captured at this
                // bind.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final BusinessItemMineSettingsLayoutBinding binding;

        Holder(BusinessItemMineSettingsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
