// Stand-in for CameraX (not served by any registry here): only the members the app calls. There is no camera
// device on this host, so use cases are only kept and bound to nothing.
package androidx.camera.core;

/** Facts about a frame. */
public interface ImageInfo {
    int getRotationDegrees();
}
