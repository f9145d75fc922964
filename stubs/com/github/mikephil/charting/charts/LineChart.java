// Stand-in for MPAndroidChart (not served here), written from this app's calls: a line chart that lays out its axes from the data and draws the lines and their filled areas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * The y range starts at 0 (or below it for negative values) and ends on a round step above the
 * largest value; the x range runs from the first to the last x. Both y axes share the range.
 */
public class LineChart extends View implements LineDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private LineData data;
    /**
     * Shown when there is nothing to draw; MPAndroidChart's own default for this text is "No chart
     * data available.".
     */
    private String noDataText = "No chart data";
    /**
     * The grey grid background is on unless switched off, unlike MPAndroidChart, where it is off
     * by default.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** This stand-in takes no gestures: it only shows the data. */
    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * Ignored in this stub; in MPAndroidChart it switches panning the chart by dragging.
     */
    public void setDragEnabled(boolean enabled) {
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        xAxis.setRange(data.getXMin(), data.getXMax(), false);
        // Both y axes get one range from all lines, starting no higher than zero, unlike
        // MPAndroidChart, which works out each y axis from the lines that depend on it and by
        // default adds ten percent of space above and below the data.
        axisLeft.setRange(Math.min(0, data.getYMin()), data.getYMax(), true);
        axisRight.setRange(Math.min(0, data.getYMin()), data.getYMax(), true);
        layoutContent();

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft);
        drawYAxis(canvas, axisRight);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(0xFF000000);
            canvas.drawRect(content, paint);
        }
        // Only the grid, axes and lines are drawn here; the description and legend never are,
        // though MPAndroidChart draws both while they are enabled.
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
    }

    private float labelsWidth(AxisBase axis) {
        float width = 0;
        for (int i = 0; i < axis.entries.length; i++) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width;
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private void layoutContent() {
        float gap = dp(6);
        float textHeight = textPaint.getTextSize();
        float halfX = showsLabels(xAxis) ? labelsWidth(xAxis) / 2 : 0;
        float left = showsLabels(axisLeft) ? labelsWidth(axisLeft) + gap : 0;
        float right = showsLabels(axisRight) ? labelsWidth(axisRight) + gap : 0;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabels = showsLabels(xAxis) ? textHeight + gap : 0;
        content.set(getPaddingLeft() + Math.max(left, halfX) + gap,
                getPaddingTop() + (bottom ? 0 : xLabels) + gap,
                getWidth() - getPaddingRight() - Math.max(right, halfX) - gap,
                getHeight() - getPaddingBottom() - (bottom ? xLabels : 0) - gap);
    }

    private float pixelX(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    /**
     * Every line is placed against the left axis here, unlike MPAndroidChart, which uses the axis
     * each data set depends on.
     */
    private float pixelY(float y) {
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return content.bottom - (y - axisLeft.getAxisMinimum()) / range * content.height();
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xAxis.entries.length; i++) {
            float x = pixelX(xAxis.entries[i]);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float y = bottom ? content.bottom + dp(6) + textPaint.getTextSize() : content.top - dp(6);
                canvas.drawText(xAxis.getFormattedLabel(i), x, y, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(0xFF999999);
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < axis.entries.length; i++) {
            float y = pixelY(axis.entries[i]);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? content.left - dp(6) : content.right + dp(6);
                canvas.drawText(axis.getFormattedLabel(i), x, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(0xFF999999);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        Path line = new Path();
        float previousX = 0;
        float previousY = 0;
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = pixelX(e.getX());
            float y = pixelY(e.getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float middle = (previousX + x) / 2;
                line.cubicTo(middle, previousY, middle, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            previousX = x;
            previousY = y;
        }

        if (set.isDrawFilledEnabled()) {
            // A data set without a formatter is filled down to the left axis minimum here;
            // MPAndroidChart gives such a set its default fill formatter instead.
            float fillValue = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
            float fillY = pixelY(fillValue);
            Path fill = new Path(line);
            fill.lineTo(previousX, fillY);
            fill.lineTo(pixelX(set.getEntryForIndex(0).getX()), fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor((set.getFillColor() & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(fill, paint);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1.5f));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = pixelX(e.getX());
            float y = pixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawCircle(x, y, dp(4), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, dp(2), paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(AxisBase.plain(e.getY()), x, y - dp(6), textPaint);
            }
        }
    }
}
