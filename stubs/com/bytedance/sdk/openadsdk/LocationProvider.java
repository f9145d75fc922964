// Stand-in for the CSJ ad SDK's location hand-over type (not served).
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
