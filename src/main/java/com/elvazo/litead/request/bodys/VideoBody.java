/*
 * Video slot limits for an ad request: width, height, and minimum and maximum duration. All are
 * boxed Integers, so any field left unset stays null rather than zero.
 */
package com.elvazo.litead.request.bodys;

public class VideoBody {
    private Integer w;
    private Integer h;
    private Integer maxduration;
    private Integer minduration;

    public void setW(Integer w) {
        this.w = w;
    }

    public void setH(Integer h) {
        this.h = h;
    }

    public void setMaxduration(Integer maxduration) {
        this.maxduration = maxduration;
    }

    public void setMinduration(Integer minduration) {
        this.minduration = minduration;
    }
}
