// Stand-in for CameraX (not served by any registry here): only the members the app calls. There is no camera
// device on this host, so use cases are only kept and bound to nothing.
package androidx.camera.core;

/** Base of the camera use cases (preview, analysis). */
public abstract class UseCase {
    /** Lets go of what the use case holds. */
    public void clear() {
    }
}
