/*
 * Renders month-grid cells with each day's number inside a light grey ring, plus a label 32 dp
 * below the centre. Scheme days get an orange ring and their scheme text in red, and other days
 * get a grey "0". All drawing happens in onDrawText, because onDrawScheme is empty and selection
 * draws nothing. One Paint is reused, so each drawing step sets style, width and colour before
 * use.
 */
package com.elvazo.aidance.ui.costomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import ps.center.utils.Super;

public class WheelView2 extends MonthView {

    private Context context;
    private Paint paint;

    public WheelView2(Context context) {
        super(context);
        this.context = context;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setTextSize(25);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }


    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int day = calendar.getDay();
        // The cell is taken as a 50 dp square from x,y. The 15 dp ring and all text are centred on
        // it.
        Rect rect = new Rect(x, y, Super.dp2px(50.0f) + x, Super.dp2px(50.0f) + y);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Super.dp2px(4.0f));
        paint.setColor(0xFFEBEBEB);
        canvas.drawCircle(rect.centerX(), rect.centerY()
                , Super.dp2px(15.0f)
                , paint);

        // Style must go back to FILL before drawText, or the digits would be stroked with the 4 dp
        // width set above.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        canvas.drawText("" + day, rect.centerX(), rect.centerY() + Super.dp2px(4.0f), paint);

        // For scheme days the grey ring above is painted over in orange at the same radius. The
        // else branch paints the same grey ring again.
        if (hasScheme) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Super.dp2px(4.0f));
            paint.setColor(0xFFFD845A);
            canvas.drawCircle(rect.centerX(), rect.centerY()
                    , Super.dp2px(15.0f)
                    , paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFD83707);

            // The scheme label sits 32 dp below centre, which clears the 15 dp ring and its 4 dp
            // stroke.
            canvas.drawText(calendar.getScheme(), rect.centerX(), rect.centerY() + Super.dp2px(32.0f), paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Super.dp2px(4.0f));
            paint.setColor(0xFFEBEBEB);
            canvas.drawCircle(rect.centerX(), rect.centerY(), Super.dp2px(15.0f), paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF999999);
            // Days without a scheme show a literal "0" in lighter grey in the label position.
            canvas.drawText("0", rect.centerX(), rect.centerY() + Super.dp2px(32.0f), paint);
        }
    }
}
