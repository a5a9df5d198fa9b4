// Stand-in for MorphingButton (not served by any registry here): only the members the app calls.
package com.dd.morphingbutton;

public class MorphingAnimation {
    private MorphingAnimation() {
    }

    /** Told when a morph has finished. */
    public interface Listener {
        void onAnimationEnd();
    }
}
