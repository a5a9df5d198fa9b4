package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Binding for a product card that keeps the cross icon, the name and the SKU text.
 */
public final class ProductCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView productCrossIcon;
    @NonNull public final TextView productNameText;
    @NonNull public final TextView productSkuText;

    public ProductCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView productCrossIcon, @NonNull TextView productNameText, @NonNull TextView productSkuText) {
        this.rootView = rootView;
        this.productCrossIcon = productCrossIcon;
        this.productNameText = productNameText;
        this.productSkuText = productSkuText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    /**
     * Five ids are looked up, but only three views are stored. The guideline and the
     * title_product_card container must exist for bind() to succeed.
     */
    public static @NonNull ProductCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.product_card_cross;
            ImageView productCardCross = ViewBindings.findChildViewById(rootView, id);
            if (productCardCross == null) {
                break missingId;
            }

            id = R.id.title_product_card;
            // The title container is required but is not passed to the constructor.
            ConstraintLayout titleProductCard = ViewBindings.findChildViewById(rootView, id);
            if (titleProductCard == null) {
                break missingId;
            }

            id = R.id.ux_product_name;
            TextView uxProductName = ViewBindings.findChildViewById(rootView, id);
            if (uxProductName == null) {
                break missingId;
            }

            id = R.id.ux_product_sku;
            TextView uxProductSku = ViewBindings.findChildViewById(rootView, id);
            if (uxProductSku == null) {
                break missingId;
            }

            // Name and SKU come from the ux_ ids; the cross icon comes from product_card_cross.
            return new ProductCardBinding((ConstraintLayout) rootView, productCardCross,
                    uxProductName, uxProductSku);
        }
        // id still holds whichever of the five lookups failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
