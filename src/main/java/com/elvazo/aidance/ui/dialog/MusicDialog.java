/*
 * Full-screen, dimmed background-music picker with five fixed tracks in a horizontal list, plus
 * random-play and stop buttons. All of these drive the shared MediaPlayManager2 player. initData
 * builds the list and highlights buttons to match the player's current state. Each click handler
 * changes the player, reports a label through the callback, restyles the buttons and dismisses.
 * Because dismiss is overridden, every close path also ends with an empty-string callback.
 */
package com.elvazo.aidance.ui.dialog;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.aidance.R;
import com.elvazo.aidance.databinding.DialogMusicBinding;
import com.elvazo.aidance.manager.MediaPlayManager2;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialogVB2;

public class MusicDialog extends BaseDialogVB2<DialogMusicBinding> {

    /**
     * Receives a track name, "随机" for random or "关闭" for stop, and then an empty string on every
     * dismiss.
     */
    private final Call call;
    private int status = 0;
    private MusicAdapter musicAdapter;
    /**
     * Kept as an Activity because RuleManager.executeRule takes one after a track is chosen.
     */
    private Activity activity;

    public MusicDialog(Activity context, Call c) {
        super(context);
        this.call = c;
        this.activity = context;
    }

    @Override
    protected DialogMusicBinding getLayout() {
        return DialogMusicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // getWindow can return null, hence the guard. Otherwise the dialog fills the screen and
        // dims what lies behind it by 0.8.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.dimAmount = 0.8f;
            window.setAttributes(attributes);
        }

        musicAdapter = new MusicAdapter(R.layout.item_music_dialog_list);
        binding.list.setAdapter(musicAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // List position is what the click handler passes to setIndex, so reordering these entries
        // changes which index an icon requests. filename is empty for every entry, and only logo
        // and name are read.
        List<Bean> data = new ArrayList<>();
        data.add(new Bean("", R.mipmap.music_icon_1, "活泼欢快"));
        data.add(new Bean("", R.mipmap.music_icon_2, "管弦运动动感"));
        data.add(new Bean("", R.mipmap.music_icon_3, "管弦上升"));
        data.add(new Bean("", R.mipmap.music_icon_4, "管弦大气壮阔"));
        data.add(new Bean("", R.mipmap.music_icon_5, "劲爆电子舞会"));
        musicAdapter.setList(data);

        // Three states are shown. When playing at random, the random button is highlighted. When
        // playing a chosen track, neither button is highlighted. When stopped, the stop button is
        // highlighted. Highlighted means the default_btn_bg background with white text, and
        // un-highlighted means the cancel background with red text.
        if (MediaPlayManager2.get().isPlay()) {
            if (MediaPlayManager2.get().isRandom()) {
                binding.stopIcon.setImageResource(R.mipmap.music_dialog_status_icon2);
                binding.stop.setBackgroundResource(R.drawable.default_cancel_btn_bg);
                binding.stopText.setTextColor(0xFFD83707);

                binding.randomIcon.setImageResource(R.mipmap.music_dialog_status_icon11);
                binding.random.setBackgroundResource(R.drawable.default_btn_bg);
                binding.randomText.setTextColor(0xFFFFFFFF);
            } else {
                binding.stopIcon.setImageResource(R.mipmap.music_dialog_status_icon2);
                binding.stop.setBackgroundResource(R.drawable.default_cancel_btn_bg);
                binding.stopText.setTextColor(0xFFD83707);

                binding.randomIcon.setImageResource(R.mipmap.music_dialog_status_icon1);
                binding.random.setBackgroundResource(R.drawable.default_cancel_btn_bg);
                binding.randomText.setTextColor(0xFFD83707);
            }
        } else {
            binding.stopIcon.setImageResource(R.mipmap.music_dialog_status_icon22);
            binding.stop.setBackgroundResource(R.drawable.default_btn_bg);
            binding.stopText.setTextColor(0xFFFFFFFF);

            binding.randomIcon.setImageResource(R.mipmap.music_dialog_status_icon1);
            binding.random.setBackgroundResource(R.drawable.default_cancel_btn_bg);
            binding.randomText.setTextColor(0xFFD83707);
        }
    }

    @Override
    public void setListener() {
        super.setListener();

        // setIndex must come before play(false) so the chosen track is the one played. Tapping
        // position 2, for example, plays index 2 and calls back "管弦上升", and dismiss then adds a
        // second, empty callback.
        musicAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bean item = musicAdapter.getData().get(position);
            MediaPlayManager2.get().setIndex(position);
            MediaPlayManager2.get().play(false);
            call.call(item.name);

            binding.stopIcon.setImageResource(R.mipmap.music_dialog_status_icon2);
            binding.stop.setBackgroundResource(R.drawable.default_cancel_btn_bg);
            binding.stopText.setTextColor(0xFFD83707);

            binding.randomIcon.setImageResource(R.mipmap.music_dialog_status_icon1);
            binding.random.setBackgroundResource(R.drawable.default_cancel_btn_bg);
            binding.randomText.setTextColor(0xFFD83707);
            dismiss();

            // Runs after dismissal using the stored activity, and its completion callback does
            // nothing.
            RuleManager.get().executeRule(activity, Scenes.Scenes_31, () -> {
            });
        });

        // play(true) starts random playback, and the buttons switch to the random-highlighted
        // state before closing.
        binding.random.setOnClickListener(v -> {
            MediaPlayManager2.get().play(true);

            binding.stopIcon.setImageResource(R.mipmap.music_dialog_status_icon2);
            binding.stop.setBackgroundResource(R.drawable.default_cancel_btn_bg);
            binding.stopText.setTextColor(0xFFD83707);

            binding.randomIcon.setImageResource(R.mipmap.music_dialog_status_icon11);
            binding.random.setBackgroundResource(R.drawable.default_btn_bg);
            binding.randomText.setTextColor(0xFFFFFFFF);

            call.call("随机");
            ToastUtils.show(Super.getContext(), "设置成功");
            dismiss();
        });
        // Stops playback and highlights the stop button, matching initData's not-playing state.
        binding.stop.setOnClickListener(v -> {
            MediaPlayManager2.get().stop();

            binding.stopIcon.setImageResource(R.mipmap.music_dialog_status_icon22);
            binding.stop.setBackgroundResource(R.drawable.default_btn_bg);
            binding.stopText.setTextColor(0xFFFFFFFF);

            binding.randomIcon.setImageResource(R.mipmap.music_dialog_status_icon1);
            binding.random.setBackgroundResource(R.drawable.default_cancel_btn_bg);
            binding.randomText.setTextColor(0xFFD83707);

            call.call("关闭");
            ToastUtils.show(Super.getContext(), "设置成功");
            dismiss();
        });
        // Close reports nothing itself, so the caller receives only the empty string from dismiss.
        binding.closeBtn.setOnClickListener(view -> dismiss());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        call.call("");
    }

    /**
     * Binds only the icon, so track names are not displayed in the list.
     */
    private static class MusicAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {

        public MusicAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Bean item) {
            ImageView logo = holder.getView(R.id.img);
            logo.setImageResource(item.logo);
        }
    }

    /**
     * One list entry holding an icon resource and the display name sent to the callback.
     */
    private static class Bean {
        public String filename;
        public int logo;
        public String name;

        public Bean(String filename, int logo, String name) {
            this.filename = filename;
            this.logo = logo;
            this.name = name;
        }
    }
}
