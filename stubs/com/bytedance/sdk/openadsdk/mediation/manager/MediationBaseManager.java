// Stand-in for the CSJ ad SDK's mediation manager of a loaded ad (not served): its price and whether it may still be shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;
    private final BooleanSupplier ready;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm, BooleanSupplier ready) {
        this.showEcpm = showEcpm;
        this.ready = ready;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public boolean isReady() {
        return ready.getAsBoolean();
    }
}
