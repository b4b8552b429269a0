/*
 * Runs one test that starts the launch activity, lets the main looper run four seconds of
 * simulated time, and saves the decor view; write takes any root view and a folder, so other tests
 * can save a screen the same way.
 */
package com.melreto.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The README's start command: Robolectric is the host. It starts the server stand-in, creates the application
 * through the manifest, starts the launcher activity as the launcher would, and writes what the screen shows
 * to target/start/ (screen.png and the view tree in screen.txt).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + Backend.start().baseUrl());
        // The package manager resolves the manifest's launcher activity; with none declared,
        // launch is null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Forty 100 ms steps give 4 s of simulated time, so work the screen posts with delays up
        // to then runs before the capture.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        write(activity.getWindow().getDecorView().getRootView(), new File("target/start"));
    }

    public static void write(View root, File dir) throws IOException {
        dir.mkdirs();
        // A root that was never laid out reports zero size; it is then drawn on a 1080 x 1920
        // bitmap instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder tree = new StringBuilder();
        dump(root, "", tree);
        Files.write(new File(dir, "screen.txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("screen written to " + dir.getAbsolutePath());
    }

    private static void dump(View view, String indent, StringBuilder out) {
        // Invisible and gone views are left out together with all of their children.
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry throw here, and the numeric id is written instead.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #").append(view.getId());
            }
        }
        // Text is quoted only when non-empty, so empty text views show just class and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level adds two spaces of indent, so depth can be read from the text tree.
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }
}
