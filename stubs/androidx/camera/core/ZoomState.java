// Stand-in for CameraX's ZoomState (device API): the camera's zoom.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();
}
