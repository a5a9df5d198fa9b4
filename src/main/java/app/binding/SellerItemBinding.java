/*
 * Binds a ConstraintLayout item holding a seller image; bind looks it up by R.id.ivSeller1 and
 * stores it in two fields.
 */
package app.binding;

import android.widget.ImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.gro247.mobileapp.vn.R;

public final class SellerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView sellerImage;

    @NonNull
    public final ImageView ivSeller1;


    /**
     * Parameter names cross over with the fields. The second parameter, named ivSeller1, is stored
     * in sellerImage, and the third, ivSeller1Arg, goes into the ivSeller1 field.
     */
    public SellerItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivSeller1
    ,
        @NonNull ImageView ivSeller1Arg) {
        this.ivSeller1 = ivSeller1Arg;
        this.rootView = rootView;
        this.sellerImage = ivSeller1;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SellerItemBinding bind(@NonNull View rootView) {
        // The inferred type means the view must be a ShapeableImageView; a plain ImageView here
        // throws ClassCastException.
        ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, R.id.ivSeller1);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivSeller1));
        }

        // Uses the same id as the lookup above, so it returns the same view, and ivSeller1 and
        // sellerImage refer to one object.
        ImageView ivSeller1 = ViewBindings.findChildViewById(rootView, R.id.ivSeller1);
        if (ivSeller1 == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivSeller1)));
        }
        return new SellerItemBinding(
                (ConstraintLayout) rootView,
                imageView
        , ivSeller1);
    }
}
