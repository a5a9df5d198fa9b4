/*
 * Shrinks a view's height linearly from startHeight toward zero while the animation runs, then
 * hides the view with GONE on the final frame. TreeViewAdapter.collapse starts it with the
 * container's measured height.
 */
package tree;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
    public final View view;
    public final int startHeight;

    @Override
    public final void applyTransformation(float in, Transformation t) {
        // On the last frame the height is left as it was, and GONE removes the view from layout
        // instead.
        if (in == 1.0F) {
            this.view.setVisibility(View.GONE);
        } else {
            // Example: startHeight 300 at in 0.25 gives 300 - 75 = 225 pixels.
            int height = this.startHeight - (int) ((float) this.startHeight * in);
            this.view.getLayoutParams().height = height;
            this.view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }

    public CollapseAnimation(View view, int startHeight) {
        this.view = view;
        this.startHeight = startHeight;
    }
}
