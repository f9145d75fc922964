/*
 * Adds one non-cancelable spinner dialog to a view-binding activity, created on first use.
 * showLoading and dismissLoading can be called any number of times, and onDestroy dismisses the
 * spinner so no window outlives the activity.
 */
package ps.center.views.activity;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

/**
 * BaseActivityVB with a loading spinner over the page while a request runs.
 */
public abstract class LoadingBaseActivity<T extends ViewBinding> extends BaseActivityVB<T> {
    private Dialog loading;

    public void showLoading() {
        if (loading == null) {
            loading = new Dialog(this, R.style.dialogAlphaBack);
            loading.setContentView(new ProgressBar(this));
            // Back does not close the spinner; only dismissLoading does.
            loading.setCancelable(false);
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
