// Stand-in for CameraX's core VideoCapture (device API, camera-core 1.1 and earlier): recording video.
package androidx.camera.core;

public class VideoCapture extends UseCase {

    public static class Builder {
        private final VideoCapture useCase = new VideoCapture();

        public Builder setTargetAspectRatio(int aspectRatio) {
            useCase.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            useCase.rotation = rotation;
            return this;
        }

        public VideoCapture build() {
            return useCase;
        }
    }
}
