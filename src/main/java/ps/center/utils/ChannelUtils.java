package ps.center.utils;

import java.util.Arrays;
import java.util.List;

/**
 * The channel this build is packed for: the manifest meta-data PACKET.
 */
public class ChannelUtils {
    private static final List<String> STORES = Arrays.asList("huawei", "honor", "xiaomi", "oppo", "vivo", "meizu", "yyb", "samsung", "baidu", "360");

    /**
     * Whether the build goes out through an app store, whose rules the VIP gates give way to.
     */
    public static boolean isStorePacket() {
        String packet = ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", "");
        // The store names match in any letter case. A build without PACKET falls back to the
        // default and so counts as no store.
        return STORES.contains(packet.toLowerCase());
    }
}
