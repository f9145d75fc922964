package ps.center.application;

import android.app.Application;

import ps.center.utils.Super;

/**
 * The framework's application: everything after it may use Super.getContext() and Save.
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, since later code relies on Super.getContext() and Save.
        Super.init(this);
    }
}
