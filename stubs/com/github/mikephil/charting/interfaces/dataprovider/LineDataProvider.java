// Stand-in for MPAndroidChart (not served here), written from this app's calls: the chart as its fill formatter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
