/*
 * Renders the cells of a calendar month grid, treating each cell as a 50 dp square starting at
 * x,y. Days that carry a scheme show a success image and no number. Other days show their number
 * in dark grey, and selection adds no highlight.
 */
package com.elvazo.aidance.ui.costomView;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.elvazo.aidance.R;

import ps.center.utils.Super;

public class WheelView extends MonthView {

    private Context context;
    private Paint paint;

    public WheelView(Context context) {
        super(context);
        this.context = context;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setTextSize(30);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int padding = Super.dp2px(10.0f);
        // The image fills the 50 dp cell inset by 10 dp on each side, leaving a 30 dp square.
        Rect rect = new Rect(x + padding, y + padding, x + Super.dp2px(50.0f) - padding, y + Super.dp2px(50.0f) - padding);
        // The bitmap is decoded from resources on every scheme draw, and a null source rect draws
        // the whole image.
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.daka_success_img)
                , null, rect, paint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws no selection highlight, so a selected day looks the same as any other.
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // Scheme days already show the image, so the day number is drawn only when there is no
        // scheme.
        if (!hasScheme) {
            int day = calendar.getDay();
            Rect rect = new Rect(x, y, Super.dp2px(50.0f) + x, Super.dp2px(50.0f) + y);
            int d = Super.dp2px(3.0f);
            paint.setColor(0xFF333333);
            // drawText's y is the text baseline, so placing it 3 dp below the cell centre moves
            // the digits down toward visual centring.
            canvas.drawText("" + day, rect.centerX(), rect.centerY() + d, paint);
        }

    }
}
