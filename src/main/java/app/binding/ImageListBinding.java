/*
 * Holds a ConstraintLayout root with two image views and a RecyclerView as typed fields; it does
 * no lookup itself, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView firstImage, secondImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is the second argument, ahead of both images, unlike the field order; the
     * two ImageView arguments share a type, so swapping them still compiles.
     */
    public ImageListBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
