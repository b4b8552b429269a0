// Stand-in for CameraX's UseCase (device API): one use of the camera, bound to a lifecycle.
package androidx.camera.core;

public abstract class UseCase {
    int aspectRatio;
    int rotation;
}
