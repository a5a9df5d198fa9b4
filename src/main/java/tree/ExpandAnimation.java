/*
 * Grows a view's height linearly from zero to targetHeight. On the last frame it switches to
 * WRAP_CONTENT so the view can follow later changes in its content. TreeViewAdapter.expand sets
 * the height to 0 and makes the view visible before starting it.
 */
package tree;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    public final View view;
    public final int targetHeight;

    @Override
    public final void applyTransformation(float in, Transformation t) {
        // -2 is WRAP_CONTENT once the animation has finished
        int height = in == 1.0F ? -2 : (int) ((float) this.targetHeight * in);
        // Example: targetHeight 200 at in 0.5 sets the height to 100 pixels.
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }

    public ExpandAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }
}
