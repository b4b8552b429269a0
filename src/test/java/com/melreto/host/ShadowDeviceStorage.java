package com.melreto.host;

import android.os.StatFs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * The host's storage: a device's StatFs reports the room of the volume that holds the path; here that is the room of
 * this machine's volume (Robolectric's own StatFs reports none unless told, and every download would end for want of
 * space).
 */
@Implements(StatFs.class)
public class ShadowDeviceStorage {
    private static final int BLOCK = 4096;
    private File volume;

    @Implementation
    protected void __constructor__(String path) {
        restat(path);
    }

    @Implementation
    protected void restat(String path) {
        File f = new File(path).getAbsoluteFile();
        while (f.getParentFile() != null && !f.exists()) f = f.getParentFile();
        volume = f;
    }

    @Implementation
    protected int getBlockSize() {
        return BLOCK;
    }

    @Implementation
    protected long getBlockSizeLong() {
        return BLOCK;
    }

    @Implementation
    protected int getBlockCount() {
        return (int) Math.min(Integer.MAX_VALUE, getBlockCountLong());
    }

    @Implementation
    protected long getBlockCountLong() {
        return volume.getTotalSpace() / BLOCK;
    }

    @Implementation
    protected int getFreeBlocks() {
        return (int) Math.min(Integer.MAX_VALUE, getFreeBlocksLong());
    }

    @Implementation
    protected long getFreeBlocksLong() {
        return volume.getFreeSpace() / BLOCK;
    }

    @Implementation
    protected int getAvailableBlocks() {
        return (int) Math.min(Integer.MAX_VALUE, getAvailableBlocksLong());
    }

    @Implementation
    protected long getAvailableBlocksLong() {
        return volume.getUsableSpace() / BLOCK;
    }

    @Implementation
    protected long getTotalBytes() {
        return getBlockCountLong() * BLOCK;
    }

    @Implementation
    protected long getFreeBytes() {
        return getFreeBlocksLong() * BLOCK;
    }

    @Implementation
    protected long getAvailableBytes() {
        return getAvailableBlocksLong() * BLOCK;
    }
}
