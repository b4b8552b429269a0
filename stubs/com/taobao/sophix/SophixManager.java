// Stand-in for Aliyun Sophix's SophixManager (hot-fix patches from the cloud): there is no patch server, so no patch is ever loaded.
package com.taobao.sophix;

public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
    }
}
