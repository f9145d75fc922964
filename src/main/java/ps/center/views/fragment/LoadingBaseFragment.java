package ps.center.views.fragment;

import androidx.viewbinding.ViewBinding;

/**
 * The base of the pages that load their data themselves; the same order as BaseFragmentVB.
 */
public abstract class LoadingBaseFragment<T extends ViewBinding> extends BaseFragmentVB<T> {
}
