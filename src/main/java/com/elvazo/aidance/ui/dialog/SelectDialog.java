/*
 * A full-screen dialog offering four options, tracked as index 0 to 3. The option at the current
 * index is drawn with white text on the default_btn_bg drawable, and the other three with black
 * text on white. initData sizes the window and paints the starting highlight from the index passed
 * to the constructor. Tapping an option stores its index, repaints, hands the index to the
 * callback and dismisses. The close button dismisses without calling back.
 */
package com.elvazo.aidance.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.elvazo.aidance.R;
import com.elvazo.aidance.databinding.DialogSelectBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class SelectDialog extends BaseDialogVB2<DialogSelectBinding> {
    /**
     * Receives the chosen index only from the four item taps; closing the dialog never calls it.
     */
    private BaseDialogVB2.Call call;

    /**
     * Index 0 to 3 maps to item1 to item4. Any other value matches no case in setPageData, so
     * every item keeps its layout styling.
     */
    private int type;

    public SelectDialog(@NonNull Context context, int type, Call call) {
        super(context);

        this.type = type;
        this.call = call;
    }

    @Override
    protected DialogSelectBinding getLayout() {
        return DialogSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both dimensions fill the screen and the content behind is dimmed to 0.8, so the
            // dialog layout itself must place the visible panel.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0.8f;

            window.setAttributes(lp);
        }

        setPageData();
    }

    @Override
    public void setListener() {
        binding.closeBtn.setOnClickListener(v -> {
            dismiss();
        });

        binding.item1.setOnClickListener(v -> {
            // The index is stored before repainting and calling back, so the callback gets the
            // same value that setPageData just highlighted.
            type = 0;
            setPageData();

            call.call(type);

            dismiss();
        });

        binding.item2.setOnClickListener(v -> {
            type = 1;
            setPageData();

            call.call(type);

            dismiss();
        });

        binding.item3.setOnClickListener(v -> {
            type = 2;
            setPageData();

            call.call(type);

            dismiss();
        });

        binding.item4.setOnClickListener(v -> {
            type = 3;
            setPageData();

            call.call(type);

            dismiss();
        });
    }

    /**
     * Each case restyles all four items, not just the newly selected one, so the previous
     * highlight is cleared without being remembered.
     */
    private void setPageData() {
        switch (type) {
            case 0:
                binding.item1.setTextColor(0xFFFFFFFF);
                binding.item1.setBackgroundResource(R.drawable.default_btn_bg);

                binding.item2.setTextColor(0xFF000000);
                binding.item2.setBackgroundColor(0xFFFFFFFF);

                binding.item3.setTextColor(0xFF000000);
                binding.item3.setBackgroundColor(0xFFFFFFFF);

                binding.item4.setTextColor(0xFF000000);
                binding.item4.setBackgroundColor(0xFFFFFFFF);
                break;
            case 1:
                binding.item1.setTextColor(0xFF000000);
                binding.item1.setBackgroundColor(0xFFFFFFFF);

                binding.item2.setTextColor(0xFFFFFFFF);
                binding.item2.setBackgroundResource(R.drawable.default_btn_bg);

                binding.item3.setTextColor(0xFF000000);
                binding.item3.setBackgroundColor(0xFFFFFFFF);

                binding.item4.setTextColor(0xFF000000);
                binding.item4.setBackgroundColor(0xFFFFFFFF);
                break;
            case 2:
                binding.item1.setTextColor(0xFF000000);
                binding.item1.setBackgroundColor(0xFFFFFFFF);

                binding.item2.setTextColor(0xFF000000);
                binding.item2.setBackgroundColor(0xFFFFFFFF);

                binding.item3.setTextColor(0xFFFFFFFF);
                binding.item3.setBackgroundResource(R.drawable.default_btn_bg);

                binding.item4.setTextColor(0xFF000000);
                binding.item4.setBackgroundColor(0xFFFFFFFF);
                break;
            case 3:
                binding.item1.setTextColor(0xFF000000);
                binding.item1.setBackgroundColor(0xFFFFFFFF);

                binding.item2.setTextColor(0xFF000000);
                binding.item2.setBackgroundColor(0xFFFFFFFF);

                binding.item3.setTextColor(0xFF000000);
                binding.item3.setBackgroundColor(0xFFFFFFFF);

                binding.item4.setTextColor(0xFFFFFFFF);
                binding.item4.setBackgroundResource(R.drawable.default_btn_bg);
                break;
        }
    }
}
