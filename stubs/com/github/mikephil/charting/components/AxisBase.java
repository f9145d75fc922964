// Stand-in for MPAndroidChart (not served here), written from this app's calls: an axis' labels, grid and range.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawLabels = true;
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    /**
     * MPAndroidChart's default grid color is Color.GRAY.
     */
    protected int gridColor = 0xFFCCCCCC;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected IAxisValueFormatter valueFormatter;
    /** The range and label positions, worked out by the chart from its data (see setRange). */
    protected float axisMinimum;
    protected float axisMaximum;
    public float[] entries = new float[0];

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** force: exactly count labels from the minimum to the maximum; otherwise about count, on round steps. */
    public void setLabelCount(int count, boolean force) {
        // Only the lower bound here; MPAndroidChart also caps the count at 25.
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public String getFormattedLabel(int index) {
        float value = entries[index];
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return plain(value);
    }

    /** A number without trailing zeros: 2 gives "2", 0.5 gives "0.5". */
    public static String plain(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 100) / 100f);
    }

    /**
     * Sets the range for data from min to max and the label positions. Forced labels divide the
     * range evenly; otherwise the step is rounded to 1, 2 or 5 times a power of ten and the range
     * widened to whole steps (roundRange), or the labels kept inside it.
     */
    public void setRange(float min, float max, boolean roundRange) {
        if (max <= min) {
            max = min + 1;
        }
        float step = (max - min) / (labelCount - 1);
        if (!forceLabels) {
            double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
            double normal = step / magnitude;
            step = (float) ((normal <= 1 ? 1 : normal <= 2 ? 2 : normal <= 5 ? 5 : 10) * magnitude);
            if (roundRange) {
                min = (float) (Math.floor(min / step) * step);
                max = (float) (Math.ceil(max / step) * step);
            }
        }
        axisMinimum = min;
        axisMaximum = max;
        float first = forceLabels ? min : (float) (Math.ceil(min / step) * step);
        int n = forceLabels ? labelCount : (int) Math.floor((max - first) / step + 1e-4) + 1;
        entries = new float[n];
        for (int i = 0; i < n; i++) {
            entries[i] = forceLabels ? min + (max - min) * i / (n - 1) : first + step * i;
        }
    }
}
