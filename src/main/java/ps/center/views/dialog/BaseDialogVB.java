/*
 * Base class for Android dialogs whose content comes from a ViewBinding supplied by each subclass.
 * onCreate obtains the binding from getLayout, sets its root as the content view, applies the
 * window animation, size and dim, and then calls initData, so the binding is ready by the time
 * subclass setup runs. The us_close flag decides whether the back key reaches the default Dialog
 * handling.
 */
package ps.center.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogVB<T extends ViewBinding> extends Dialog {
    public T binding;
    private final int animationStyle;
    /**
     * Defaults to true, so the back key works normally unless the four-argument constructor passes
     * false.
     */
    private boolean us_close = true;

    public BaseDialogVB(Context context, int theme, int animationStyle) {
        super(context, theme);
        this.animationStyle = animationStyle;
    }

    public BaseDialogVB(Context context, int theme, int animationStyle, boolean us_close) {
        super(context, theme);
        this.us_close = us_close;
        this.animationStyle = animationStyle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 子类需要在initData()前实现getLayout()方法返回ViewBinding
        binding = getLayout();
        setContentView(binding.getRoot());
        Window window = getWindow();
        // 设置进入和退出动画并使用自定义的样式
        if (this.animationStyle != 0 && window != null) {
            window.setWindowAnimations(this.animationStyle);
        }
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (isLayoutMatchParent()) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            // The 0.8 dim is applied whether or not the layout fills the parent.
            lp.dimAmount = 0.8f;
            window.setAttributes(lp);
        }
        // Runs last so subclasses see both the binding and the final window settings.
        initData();
    }

    /**
     * 抽象方法
     */
    protected abstract T getLayout();

    protected abstract void initData();

    /**
     * 是否是充满parent的布局
     */
    protected boolean isLayoutMatchParent() {
        return true;
    }

    public void setListener() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (us_close) {
                return super.onKeyDown(keyCode, event);
            } else {
                // Returning false skips Dialog's own back-key handling.
                return false;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public interface Call {
        void call(Object result);
    }
}
