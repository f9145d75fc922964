// Stand-in for the Kuaishou ad SDK's default video play config (com.kwad.components.core.internal.api), which this project passes when it shows a video ad.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class VideoPlayConfigImpl implements KsVideoPlayConfig {
}
