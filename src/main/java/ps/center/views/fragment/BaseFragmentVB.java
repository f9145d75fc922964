/*
 * A fragment base that inflates the subclass's binding in onCreateView and runs the subclass's
 * setup in onViewCreated, once the view hierarchy belongs to the fragment.
 */
package ps.center.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view is the subclass's ViewBinding: getLayout, then, once the view exists,
 * initData with the arguments, then setListener.
 */
public abstract class BaseFragmentVB<T extends ViewBinding> extends Fragment implements BundleGet {
    /**
     * Replaced on every onCreateView, so a recreated view gets a fresh binding; it is not cleared
     * when the view is destroyed.
     */
    protected T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getLayout();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment passes itself as the BundleGet, so initData reads getArguments, which is
        // null when no arguments were set.
        initData(this);
        setListener();
    }

    protected abstract T getLayout();

    protected abstract void initData(BundleGet bundleGet);

    protected void setListener() {
    }
}
