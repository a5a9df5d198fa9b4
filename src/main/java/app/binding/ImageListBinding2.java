/*
 * Groups a ConstraintLayout root with an image, a divider view and a RecyclerView; it has no
 * inflate or bind method, so whoever builds it must look the views up and pass them in, and
 * getRoot returns the root given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageListBinding2 implements ViewBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * imageView comes before dividerView in this argument order, unlike the field order above.
     */
    public ImageListBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull View dividerView, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
