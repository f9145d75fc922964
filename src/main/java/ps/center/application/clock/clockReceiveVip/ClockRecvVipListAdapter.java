/*
 * Binds one row per day of the clock period, with the date, an icon for that day's sign state and
 * a three-part progress bar. The activity fills the adapter through setListData and setTodayNumber
 * and then refreshes it itself. Rows before today's index are fully filled, today's row fills its
 * left and center parts, and later rows stay grey.
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ps.center.application.R;
import ps.center.business.bean.common.ClockRecvVipStatus;

public class ClockRecvVipListAdapter extends RecyclerView.Adapter<ClockRecvVipViewHolder> {

    private final Context context;
    /**
     * Holds the caller's list by reference; it stays null until the first successful status fetch.
     */
    private List<ClockRecvVipStatus.ListBean> listData;
    /**
     * Index of today's entry; it defaults to 0 until the activity sets it.
     */
    private int todayNumber;

    public ClockRecvVipListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ClockRecvVipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.business_item_clock_recv_vip_list, null);
        return new ClockRecvVipViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ClockRecvVipViewHolder holder, int position) {
        // The empty-list guard can only be reached if the count and the list disagree, since
        // getItemCount returns 0 in that case.
        if (listData == null || listData.size() == 0) return;
        ClockRecvVipStatus.ListBean listBean = listData.get(position);
        holder.date.setText(listBean.date);

        // 打卡状态 0未打卡,1已打卡,-1已断卡
        switch (listBean.is_sign) {
            case "0":
                holder.clockRecvStatusImage.setImageResource(R.mipmap.clock_recv_vip_status_img_3);
                break;
            case "-1":
                holder.clockRecvStatusImage.setImageResource(R.mipmap.clock_recv_vip_status_img_2);
                break;
            case "1":
                holder.clockRecvStatusImage.setImageResource(R.mipmap.clock_recv_vip_status_img_1);
                break;
        }

        // With todayNumber 2 in a five-day list: rows 0 and 1 are fully filled, row 2 is filled
        // except its right part, and rows 3 and 4 are grey.
        if (position == todayNumber) {
            holder.progressLeft.setBackgroundColor(0xFFFD3665);
            holder.progressCenter.setBackgroundColor(0xFFFD3665);
            holder.progressRight.setBackgroundColor(0xFFF4F4F4);
        } else if (position < todayNumber) {
            holder.progressLeft.setBackgroundColor(0xFFFD3665);
            holder.progressCenter.setBackgroundColor(0xFFFD3665);
            holder.progressRight.setBackgroundColor(0xFFFD3665);
        } else {
            holder.progressLeft.setBackgroundColor(0xFFF4F4F4);
            holder.progressCenter.setBackgroundColor(0xFFF4F4F4);
            holder.progressRight.setBackgroundColor(0xFFF4F4F4);
        }

        // The first item hides its left segment and the last hides its right, so the bar does not
        // run past its ends. A one-item list only takes the first branch, which hides both.
        if (position == 0) {
            holder.progressLeft.setVisibility(View.INVISIBLE);
            holder.progressCenter.setVisibility(View.VISIBLE);
            holder.progressRight.setVisibility(listData.size() == 1 ? View.INVISIBLE : View.VISIBLE);
        } else if (position == listData.size() - 1) {
            holder.progressLeft.setVisibility(View.VISIBLE);
            holder.progressCenter.setVisibility(View.VISIBLE);
            holder.progressRight.setVisibility(View.INVISIBLE);
        } else {
            holder.progressLeft.setVisibility(View.VISIBLE);
            holder.progressCenter.setVisibility(View.VISIBLE);
            holder.progressRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 while the list is null keeps the RecyclerView empty before the first fetch.
        return listData == null ? 0 : listData.size();
    }

    /**
     * Does not refresh the view; the caller must notify the adapter after changing it.
     */
    public void setTodayNumber(int number) {
        this.todayNumber = number;
    }

    public void setListData(List<ClockRecvVipStatus.ListBean> listData) {
        this.listData = listData;
    }
}
