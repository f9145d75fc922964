package com.elvazo.litead.mana.evnet;

/**
 * The touch, time, slot and price values that fill the macros of the tracking URLs.
 */
public class EventBody {
    public int downX;
    public int downY;
    public int upX;
    public int upY;
    public long downTime;
    public long upTime;
    public long mts;
    public long ts;
    public int slotx;
    public int sloty;
    public int clickArea;
    /**
     * Kept as text, unlike the bid's int price; Encode takes the price as a string.
     */
    public String price;
}
