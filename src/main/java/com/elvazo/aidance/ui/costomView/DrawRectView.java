/*
 * Draws one red, 3-pixel, anti-aliased rectangle outline whose bounds come from an OpenCV
 * rectangle. Every constructor runs init so the paint exists before the first draw. setRect
 * converts and stores the box, then schedules a redraw, and onDraw outlines the box only while one
 * is set.
 */
package com.elvazo.aidance.ui.costomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 用于绘制矩形的控件
 */

public class DrawRectView extends View {
    /**
     * Null means nothing is drawn; otherwise it holds left, top, right and bottom edges in view
     * pixels.
     */
    private Rect rect;
    private Paint rectPaint;

    public DrawRectView(Context context) {
        super(context);
        init();
    }

    public DrawRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DrawRectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setAntiAlias(true);
        rectPaint.setStrokeWidth(3.0f);
        rectPaint.setColor(Color.RED);
    }

    /**
     * Converts OpenCV's origin-plus-size form to Android's edge form: x=10, y=20, width=30,
     * height=40 becomes left 10, top 20, right 40, bottom 60. Passing null clears the outline, and
     * postInvalidate lets this be called off the UI thread.
     */
    public void setRect(org.opencv.core.Rect rect) {
        if (rect != null) {
            this.rect = new Rect(rect.x, rect.y, rect.x + rect.width, rect.y + rect.height);
        } else {
            this.rect = null;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.rect != null) {
            canvas.drawRect(rect, rectPaint);
        }
    }
}
