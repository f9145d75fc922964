/*
 * Offers seven fixed text items; a tap dismisses the dialog, then hands that item's text to the
 * Call, so the layout's labels are the values callers receive.
 */
package ps.center.application.mine;

import android.content.Context;
import android.widget.TextView;

import ps.center.application.databinding.BusinessDialogFeedbackTypeBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * The feedback kinds to pick from; the picked item's text goes to the Call.
 */
public class FeedbackTypeDialog extends BaseDialogVB2<BusinessDialogFeedbackTypeBinding> {
    private final Call call;

    public FeedbackTypeDialog(Context context, Call call) {
        super(context);
        this.call = call;
    }

    @Override
    protected BusinessDialogFeedbackTypeBinding getLayout() {
        return BusinessDialogFeedbackTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setListener() {
        for (TextView item : new TextView[]{binding.item1, binding.item2, binding.item3, binding.item4,
                binding.item5, binding.item6, binding.item7}) {
            item.setOnClickListener(view -> {
                // Dismissed first, so the caller's handler runs with the dialog already gone.
                dismiss();
                call.call(item.getText().toString());
            });
        }
    }
}
