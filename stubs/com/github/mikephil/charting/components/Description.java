// Stand-in for MPAndroidChart (not served here): the chart's description; this stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
