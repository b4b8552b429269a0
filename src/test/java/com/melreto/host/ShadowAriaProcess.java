package com.melreto.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;

import com.arialyy.aria.core.AriaManager;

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
    private static Context followed;

    @Implementation
    protected static AriaManager init(Context context) {
        boolean running = AriaManager.getInstance() != null;
        AriaManager manager = reflector(AriaReflector.class).init(context);
        if (running && followed != context.getApplicationContext()) reflector(ManagerReflector.class, manager).regAppLifeCallback(context);
        followed = context.getApplicationContext();
        return manager;
    }

    @ForType(className = "com.arialyy.aria.core.Aria")
    interface AriaReflector {
        @Static
        @Direct
        AriaManager init(Context context);
    }

    @ForType(AriaManager.class)
    interface ManagerReflector {
        void regAppLifeCallback(Context context);
    }
}
