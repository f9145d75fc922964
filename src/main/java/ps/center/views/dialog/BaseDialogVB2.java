/*
 * A dialog base that puts a view-binding dialog on the transparent dialogAlphaBack theme and adds
 * a setListener step.
 */
package ps.center.views.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

/**
 * BaseDialogVB on a transparent dialog theme that also calls setListener, after initData.
 */
public abstract class BaseDialogVB2<T extends ViewBinding> extends BaseDialogVB<T> {

    public BaseDialogVB2(Context context) {
        super(context, R.style.dialogAlphaBack, 0);
    }

    public BaseDialogVB2(Context context, int theme, int animationStyle, boolean us_close) {
        super(context, theme, animationStyle, us_close);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setListener runs only after the parent's onCreate, so the binding's views exist when
        // listeners attach.
        super.onCreate(savedInstanceState);
        setListener();
    }
}
