/*
 * Full-screen dialog that hosts a splash ad. showDialog shows it and returns the binding's
 * splashView, which callers use as the container for the ad view. initData widens the window to
 * MATCH_PARENT in both directions so that container can fill the screen.
 */
package ps.center.adsdk.player;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import ps.center.application.R;
import ps.center.application.databinding.BusinessDialogSplashAdBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class SplashDialog extends BaseDialogVB2<BusinessDialogSplashAdBinding> {

    public SplashDialog(Context context) {
        super(context, R.style.dialogBlackBack, 0, false);
    }

    @Override
    protected BusinessDialogSplashAdBinding getLayout() {
        return BusinessDialogSplashAdBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        setFullDisplay();
    }

    @Override
    public void setListener() {

    }


    public FrameLayout showDialog() {
        //开始展示广告
        show();
        return binding.splashView;
    }

    private void setFullDisplay() {
        Window dialogWindow = getWindow();
        // A dialog without a window keeps its default size.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

}
