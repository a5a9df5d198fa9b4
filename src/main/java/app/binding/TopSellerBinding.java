/*
 * Binds a top-seller tile whose root is a ConstraintLayout. bind finds the image and the brand
 * name text and returns the binding, or throws naming the first missing id. The image is exposed
 * twice: as topSellerImage, typed ShapeableImageView, and as ivTopseller, typed ImageView.
 */
package app.binding;

import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.gro247.mobileapp.vn.R;

public final class TopSellerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView brandNameText;
    @NonNull public final ShapeableImageView topSellerImage;

    @NonNull
    public final ImageView ivTopseller;


    public TopSellerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView topSellerImage,
                            @NonNull TextView brandNameText,
        @NonNull ImageView ivTopseller) {
        this.ivTopseller = ivTopseller;
        this.rootLayout = rootLayout;
        this.topSellerImage = topSellerImage;
        this.brandNameText = brandNameText;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

    @NonNull
    public static TopSellerBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the final throw can name it. If iv_topseller is
        // missing, that id is reported; if only tv_brand_name is missing, id has been reassigned
        // and tv_brand_name is reported.
        int id = R.id.iv_topseller;
        ShapeableImageView topSellerImage = ViewBindings.findChildViewById(view, id);
        if (topSellerImage != null) {
            id = R.id.tv_brand_name;
            TextView brandNameText = ViewBindings.findChildViewById(view, id);
            if (brandNameText != null) {
                // This repeats the R.id.iv_topseller lookup from above, so ivTopseller is the same
                // view already found as topSellerImage, held under the wider ImageView type.
                ImageView ivTopseller = ViewBindings.findChildViewById(view, R.id.iv_topseller);
                if (ivTopseller == null) {
                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_topseller)));
                }
                return new TopSellerBinding((ConstraintLayout) view, topSellerImage, brandNameText, ivTopseller);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
