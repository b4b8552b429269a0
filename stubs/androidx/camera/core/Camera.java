// Stand-in for CameraX's Camera (device API): a camera bound to a lifecycle.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
}
