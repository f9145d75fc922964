package ps.center.views.fragment;

import android.os.Bundle;

/**
 * What a base fragment hands to initData: its arguments.
 */
public interface BundleGet {
    /**
     * Fragment.getArguments has this signature. It returns null when no arguments were set.
     */
    Bundle getArguments();
}
