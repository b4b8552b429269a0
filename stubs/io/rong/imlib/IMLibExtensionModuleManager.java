// Stand-in for RongCloud IMLib's IMLibExtensionModuleManager: asks other modules (calls) whether they hold the
// microphone or camera; no call module runs here, so nothing is held.
package io.rong.imlib;

import io.rong.imlib.model.HardwareResource;

public class IMLibExtensionModuleManager {
    private static final IMLibExtensionModuleManager INSTANCE = new IMLibExtensionModuleManager();

    public static IMLibExtensionModuleManager getInstance() {
        return INSTANCE;
    }

    public boolean onRequestHardwareResource(HardwareResource.ResourceType type) {
        return false;
    }
}
