// Stand-in for CameraX's ImageCapture (device API): taking a picture into a file. This host has no camera, so every
// picture ends in onError.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        // The file named in the options is never written, unlike CameraX, which saves the picture
        // there.
        executor.execute(() -> callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED, "no camera on this host", null)));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class Builder {
        private final ImageCapture useCase = new ImageCapture();

        public Builder setTargetAspectRatio(int aspectRatio) {
            useCase.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            useCase.rotation = rotation;
            return this;
        }

        /**
         * Each build call returns the same instance, whereas CameraX's builder creates a new
         * ImageCapture each time.
         */
        public ImageCapture build() {
            return useCase;
        }
    }
}
