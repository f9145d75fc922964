package ps.center.views.activity;

import android.content.Intent;

/**
 * What a base activity hands to initData: the intent it was started with.
 */
public interface IntentGet {
    /**
     * Activity.getIntent has this signature, so any activity fulfils it with no extra code.
     */
    Intent getIntent();
}
