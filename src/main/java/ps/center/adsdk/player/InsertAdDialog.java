/*
 * Full-screen dialog that hosts an interstitial ad view and notifies a listener whenever it is
 * dismissed. showDialog shows the dialog and returns its insertView container for the caller to
 * fill. The close button goes through the overridden dismiss, which calls InsertAdListener.close
 * after the dialog is dismissed. initData stretches the window to MATCH_PARENT in both directions.
 */
package ps.center.adsdk.player;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import ps.center.application.R;
import ps.center.application.databinding.BusinessDialogInsertAdBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class InsertAdDialog extends BaseDialogVB2<BusinessDialogInsertAdBinding> {

    private InsertAdListener insertAdListener;
    public InsertAdDialog(Context context) {
        super(context, R.style.dialogAlphaBack, 0, false);
    }

    @Override
    protected BusinessDialogInsertAdBinding getLayout() {
        return BusinessDialogInsertAdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        setFullDisplay();
    }

    @Override
    public void setListener() {
        binding.closeAdBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // close is called on every dismiss call, whether it comes from the close button or from
        // other code, and only when a listener has been set.
        super.dismiss();

        if (insertAdListener != null){
            insertAdListener.close();
        }
    }

    /**
     * Because show() runs first, the caller fills the container of a dialog that is already
     * showing.
     */
    public FrameLayout showDialog(){
        show();
        return binding.insertView;
    }

    public void setInsertAdListener(InsertAdListener insertAdListener){
        this.insertAdListener = insertAdListener;
    }

    private void setFullDisplay(){
        Window window = getWindow();
        if (window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public interface InsertAdListener{

        void close ();
    }

}
