// Stand-in for MPAndroidChart (not served here), written from this app's calls: one point of a line, with a caller's object.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;
    /**
     * Kept but never returned here; MPAndroidChart's Entry offers getData().
     */
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
