/*
 * Debounces view clicks: onClick passes a tap on to the subclass's click only if more than the
 * interval (250 ms by default) has passed since the last accepted tap.
 */
package ps.center.views.listener;

import android.view.View;

public abstract class OnClickListener implements View.OnClickListener {
    private long setTime;
    private long clickTime = 0;

    public OnClickListener() {
        setTime = 250;
    }

    public OnClickListener(long setTime) {
        this.setTime = setTime;
    }

    @Override
    public void onClick(View v) {
        // Because clickTime starts at 0, the first tap always passes; with 250 ms, a second tap
        // 100 ms later is dropped.
        if (System.currentTimeMillis() - clickTime > setTime) {
            clickTime = System.currentTimeMillis();
            click(v);
        }
    }

    public abstract void click(View view);
}
