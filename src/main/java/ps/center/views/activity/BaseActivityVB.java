package ps.center.views.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import ps.center.utils.ActivityStackUtils;

/**
 * Activity whose content view is the subclass's ViewBinding: getLayout, then initData with the
 * start intent, then setListener. It is on ActivityStackUtils while it lives.
 */
public abstract class BaseActivityVB<T extends ViewBinding> extends AppCompatActivity implements IntentGet {
    protected T binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added on create and removed on destroy, so the stack holds each activity between the
        // two.
        ActivityStackUtils.getInstance().add(this);
        // binding is set before setContentView and before initData, which both use it.
        binding = getLayout();
        setContentView(binding.getRoot());
        initData(this);
        setListener();
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.getInstance().remove(this);
        super.onDestroy();
    }

    protected abstract T getLayout();

    protected abstract void initData(IntentGet intentGet);

    protected void setListener() {
    }
}
