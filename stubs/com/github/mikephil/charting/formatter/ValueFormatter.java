// Stand-in for MPAndroidChart (not served here), written from this app's calls: an axis label formatter to subclass.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getAxisLabel(value, axis);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        // MPAndroidChart gives String.valueOf(value) here, so 2 reads "2.0".
        return AxisBase.plain(value);
    }
}
