package com.melreto.host;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.melreto.base.data.net.oss.OSSManager;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** Pictures in the gallery, the choice PictureSelector hands back to the screen that opened it, and what the OSS stand-in keeps. */
public final class Pictures {

    private Pictures() {
    }

    /**
     * PictureSelector ignores an opening within 600 ms (SystemClock.elapsedRealtime) of its last one, kept in a static.
     * A device starts each app process with it unset and a clock counting from boot; here the JVM keeps it across tests
     * while each test's clock starts near zero. Sets it as a new process has it.
     */
    public static void newSelectorProcess() {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG picture in the app's cache folder. */
    public static File png(String name) {
        try {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            ImageIO.write(new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB), "png", f);
            return f;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A file with a picture's name that holds no picture. */
    public static File unreadable(String name) {
        try {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(f.toPath(), "no picture in here".getBytes());
            return f;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The gallery's entry for a file, as PictureSelector hands it back: media id, content address, real path, type. */
    public static LocalMedia chosen(File f, long id) {
        LocalMedia m = new LocalMedia();
        m.setId(id);
        m.setPath("content://media/external/images/media/" + id);
        m.setRealPath(f.getAbsolutePath());
        m.setFileName(f.getName());
        m.setMimeType(f.getName().endsWith(".png") ? "image/png" : "image/jpeg");
        m.setSize(f.length());
        m.setChecked(true);
        return m;
    }

    /** The user's choice confirmed in the selector opened with forResult(listener): it reaches the listener the screen registered. */
    public static void choose(LocalMedia... media) {
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
    }

    /** The bytes the OSS stand-in keeps for an address the app built (http://bucket.endpoint/key), or null. */
    public static byte[] uploaded(String url) {
        String oss = OSSManager.getEndpoint();
        int at = url.indexOf("." + oss + "/");
        if (!url.startsWith("http://") || at < 0) return null;
        String bucket = url.substring("http://".length(), at);
        try (InputStream in = new URL(oss + "/" + bucket + "/" + url.substring(at + oss.length() + 2)).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
