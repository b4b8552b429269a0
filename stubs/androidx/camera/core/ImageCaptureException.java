// Stand-in for CameraX's ImageCaptureException (device API): why a picture was not taken.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public static final int ERROR_CAMERA_CLOSED = 3;
    private final int error;

    public ImageCaptureException(int error, String message, Throwable cause) {
        super(message, cause);
        this.error = error;
    }

    public int getImageCaptureError() {
        return error;
    }
}
