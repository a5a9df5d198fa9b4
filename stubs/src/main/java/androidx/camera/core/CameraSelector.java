// Stand-in for CameraX (not served by any registry here): only the members the app calls. There is no camera
// device on this host, so use cases are only kept and bound to nothing.
package androidx.camera.core;

public final class CameraSelector {
    private final Integer lensFacing;

    private CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static final class Builder {
        private Integer lensFacing;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
