// Stand-in for CameraX (not served by any registry here): only the members the app calls. There is no camera
// device on this host, so use cases are only kept and bound to nothing.
package androidx.camera.core;

/** One camera frame as handed to an analyzer. */
public interface ImageProxy {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();
}
