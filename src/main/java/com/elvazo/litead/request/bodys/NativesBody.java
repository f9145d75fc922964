/*
 * Width, height and iamount of the native slot in an ad request; the boxed Integer fields stay
 * null until they are set.
 */
package com.elvazo.litead.request.bodys;

public class NativesBody {
    private Integer w;
    private Integer h;
    private Integer iamount;

    public void setW(Integer w) {
        this.w = w;
    }

    public void setH(Integer h) {
        this.h = h;
    }

    public void setIamount(Integer iamount) {
        this.iamount = iamount;
    }
}
