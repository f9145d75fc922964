/*
 * Holds the five views of one day row, looked up once when the row is inflated so that each bind
 * only sets their content. The adapter colors the three progress parts and sets the date and the
 * status icon.
 */
package ps.center.application.clock.clockReceiveVip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import ps.center.application.R;

public class ClockRecvVipViewHolder extends RecyclerView.ViewHolder {

    public ImageView clockRecvStatusImage;
    public View progressLeft;
    /**
     * Typed as ImageFilterView, but the adapter only sets its background color and visibility.
     */
    public ImageFilterView progressCenter;
    public View progressRight;
    public TextView date;

    public ClockRecvVipViewHolder(@NonNull View itemView) {
        super(itemView);
        clockRecvStatusImage = itemView.findViewById(R.id.clockRecvStatusImage);
        progressLeft = itemView.findViewById(R.id.progressLeft);
        progressCenter = itemView.findViewById(R.id.progressCenter);
        progressRight = itemView.findViewById(R.id.progressRight);
        date = itemView.findViewById(R.id.date);
    }
}
