/*
 * Binds a product card layout whose root is a ConstraintLayout to its six views: list price,
 * margin, image, name, quantity and selling price. bind looks them up one after another inside
 * nested checks and builds the binding only when all six are found. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ProductCardBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView listPriceText;
    @NonNull
    public final TextView marginText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView sellingPriceText;

    public ProductCardBinding2(@NonNull final ConstraintLayout rootLayout,
            @NonNull final TextView listPriceText, @NonNull final TextView marginText,
            @NonNull final ImageView productImage, @NonNull final TextView productName,
            @NonNull final TextView quantityText, @NonNull final TextView sellingPriceText) {
        this.rootLayout = rootLayout;
        this.listPriceText = listPriceText;
        this.marginText = marginText;
        this.productImage = productImage;
        this.productName = productName;
        this.quantityText = quantityText;
        this.sellingPriceText = sellingPriceText;
    }

    @NonNull
    public static ProductCardBinding2 bind(@NonNull final View root) {
        // id always holds the id of the latest lookup, so when a check fails, control falls out of
        // the nesting with id naming the missing view. For example, if list_price_text is found
        // but margin_text is not, id is R.id.margin_text at the throw, and the later ids are never
        // looked up.
        int id = R.id.list_price_text;
        final TextView listPriceText = ViewBindings.findChildViewById(root, id);
        if (listPriceText != null) {
            id = R.id.margin_text;
            final TextView marginText = ViewBindings.findChildViewById(root, id);
            if (marginText != null) {
                id = R.id.product_image;
                final ImageView productImage = ViewBindings.findChildViewById(root, id);
                if (productImage != null) {
                    id = R.id.product_name;
                    final TextView productName = ViewBindings.findChildViewById(root, id);
                    if (productName != null) {
                        id = R.id.quantity;
                        final TextView quantityText = ViewBindings.findChildViewById(root, id);
                        if (quantityText != null) {
                            id = R.id.selling_price;
                            final TextView sellingPriceText = ViewBindings.findChildViewById(root, id);
                            if (sellingPriceText != null) {
                                // The root is cast only after all six views are found, so a
                                // missing child is reported before a wrong root type would be.
                                return new ProductCardBinding2((ConstraintLayout) root, listPriceText, marginText,
                                        productImage, productName, quantityText, sellingPriceText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        final String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
