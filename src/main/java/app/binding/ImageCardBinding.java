/*
 * Holds a ConstraintLayout root, an inner ConstraintLayout and an ImageView; the constructor
 * stores them and getRoot returns the root. No inflate or bind exists, so the caller finds the
 * three views itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout; // Root ConstraintLayout
    /**
     * Separate from rootLayout, though nothing here stops a caller from passing the same layout
     * for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;

    public ImageCardBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
