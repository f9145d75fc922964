/*
 * Lets the user pick one to five stars in a horizontal list and add a comment, then posts them
 * through the common feedback call as a rating. The stars are redrawn from the single score field
 * each time one is tapped. Submit is refused while no star is chosen. Success thanks the user and
 * dismisses; an error keeps the dialog open with the server's message.
 */
package ps.center.application.mine;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ps.center.application.R;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessDialogScoreBinding;
import ps.center.application.databinding.BusinessItemScoreStarBinding;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 欢迎评分: one to five stars and a comment, sent to the server as a rating.
 */
public class ScoreDialog extends BaseDialogVB2<BusinessDialogScoreBinding> {
    /**
     * 0 means no star chosen and blocks submit; a tap sets it to 1 through 5.
     */
    private int score;

    public ScoreDialog(Context context) {
        super(context);
    }

    @Override
    protected BusinessDialogScoreBinding getLayout() {
        return BusinessDialogScoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        binding.statusImage.setImageResource(ApplicationConfig.getSettingConfig().scoreDialogBackImage);
        binding.starList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.starList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                BusinessItemScoreStarBinding star = BusinessItemScoreStarBinding.inflate(getLayoutInflater(), parent, false);
                return new RecyclerView.ViewHolder(star.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                BusinessItemScoreStarBinding star = BusinessItemScoreStarBinding.bind(holder.itemView);
                // Positions below the score are lit: score 3 lights positions 0, 1 and 2.
                star.star.setImageResource(position < score ? R.mipmap.business_score_star_on : R.mipmap.business_score_star_off);
                holder.itemView.setOnClickListener(view -> {
                    // The position is read when tapped rather than captured at bind, and +1 turns
                    // the 0-based index into 1 to 5 stars.
                    score = holder.getAdapterPosition() + 1;
                    // Rebinds all five cells so the lit range follows the new score.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                // Always exactly five stars.
                return 5;
            }
        });
    }

    @Override
    public void setListener() {
        binding.closeBtn.setOnClickListener(view -> dismiss());
        binding.submit.setOnClickListener(view -> {
            if (score == 0) {
                ToastUtils.show(getContext(), "请先选择评分");
                return;
            }
            // Sent as "<n>星 <comment>", e.g. 4 stars and "nice" give "4星 nice"; the phone is
            // empty.
            BusHttp.common().feedback("评分", score + "星 " + binding.input.getText().toString().trim(), "", new Result<Object>() {
                @Override
                public void success(Object o) {
                    ToastUtils.show(getContext(), "感谢您的评价");
                    dismiss();
                }

                @Override
                public void err(int code, String msg) {
                    ToastUtils.show(getContext(), msg);
                }
            });
        });
    }
}
