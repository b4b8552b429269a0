package com.melreto.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.arialyy.aria.core.AriaManager;
import com.arialyy.aria.core.download.DownloadReceiver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The host's part of Aria's lifetime: on a device Aria's manager lives as long as the process and its one Application,
 * whose activity callbacks unregister each destroyed screen from the downloads. Here each test brings a new Application
 * while Aria's manager stays, so the manager follows the activities of each new Application too; else a screen of an
 * earlier test stays registered and gets the later tests' downloads.
 */
@Implements(className = "com.arialyy.aria.core.Aria", isInAndroidSdk = false)
public class ShadowAriaProcess {
    private static Application followed;

    @Implementation
    protected static DownloadReceiver download(Object obj) {
        Application app = RuntimeEnvironment.getApplication();
        AriaManager running = AriaManager.getInstance();
        if (running != null && followed != app) reflector(ManagerReflector.class, running).regAppLifeCallback(app);
        followed = app;
        return reflector(AriaReflector.class).download(obj);
    }

    @ForType(className = "com.arialyy.aria.core.Aria")
    interface AriaReflector {
        @Static
        @Direct
        DownloadReceiver download(Object obj);
    }

    @ForType(AriaManager.class)
    interface ManagerReflector {
        void regAppLifeCallback(android.content.Context context);
    }
}
