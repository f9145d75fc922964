/*
 * An image view the user can drag within its parent. On touch down it records where the view was
 * and where the finger sits inside it. On move it places the view so that same offset stays under
 * the finger, in parent coordinates. On release, a horizontal move of less than 10 px counts as a
 * tap and goes to the standard handling so a click can fire; a longer drag is consumed.
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ClockIconView extends AppCompatImageView {
    public ClockIconView(@NonNull Context context) {
        super(context);
    }

    public ClockIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClockIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * viewDownX and viewDownY hold the view's position at touch down and are used only to measure
     * the drag on release.
     */
    private float viewDownX;
    private float viewDownY;
    private float downX;
    private float downY;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //getX() 相对于自己的位置，getRawX()相对于屏幕的距离，
                viewDownX = getX();
                viewDownY = getY();

                // downX and downY are the finger's offset inside the view, kept so the view does
                // not jump to put its corner under the finger.
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX(); //手指在屏幕上的X坐标
                float rawY = event.getRawY(); //手指在屏幕上的Y坐标

                // Position is the screen coordinate minus that offset and minus the parent's place
                // on screen. For example, raw 300, offset 20 and a parent at 0 give x 280.
                int[] parent = new int[2];
                ((View) getParent()).getLocationOnScreen(parent);
                setX(rawX - downX - parent[0]); //移動後所到位置的X坐标
                setY(rawY - downY - parent[1]); //移動後所到位置的Y坐标
                break;

            case MotionEvent.ACTION_UP:
                // Only X is measured, so a mostly vertical drag still counts as a tap. For
                // example, start x 100 and end x 105 give 5, which is inside ±10, so the event
                // goes to super and a click can fire.
                float moveDistanceX = getX() - viewDownX; //移动距离

                //误差范围
                if (moveDistanceX < 10 && moveDistanceX > -10) {
                    return super.onTouchEvent(event);
                }
                return true;
        }
        // Down and move events also reach super here, which lets the standard click tracking see
        // the whole gesture before the release decides.
        return super.onTouchEvent(event);
    }
}
