package com.elvazo.litead.mana.evnet;

import android.content.Context;

import com.elvazo.litead.response.AdInsertAdResponse;

/**
 * Tracking reports and click navigation of an insert ad bid, the same as a native one.
 */
public class InsertEvent extends NativeEvent {

    /**
     * The insert BidBean is the inherited native BidBean, so it passes through without conversion.
     */
    public InsertEvent(Context context, AdInsertAdResponse.SeatbidBean.BidBean source, EventBody eventBody) {
        super(context, source, eventBody);
    }
}
