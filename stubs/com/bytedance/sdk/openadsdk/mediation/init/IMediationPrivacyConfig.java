// Stand-in for the CSJ ad SDK's mediation privacy settings type (not served).
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
}
