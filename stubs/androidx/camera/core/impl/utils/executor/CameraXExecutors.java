// Stand-in for CameraX's CameraXExecutors (device API): the executor for camera file work.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CameraXExecutors {
    private static final Executor IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "camerax-io");
        t.setDaemon(true);
        return t;
    });

    public static Executor ioExecutor() {
        return IO;
    }
}
