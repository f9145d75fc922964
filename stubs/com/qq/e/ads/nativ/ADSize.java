// Stand-in for the Tencent GDT ad SDK's express ad size (not served): taken and ignored.
package com.qq.e.ads.nativ;

public class ADSize {
    /**
     * Both sizes are dropped here, unlike the real ADSize, which keeps them.
     */
    public ADSize(int width, int height) {
    }
}
