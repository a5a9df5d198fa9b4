package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Typed holder for a product row; bind() is the only place here that checks the views exist.
 */
public final class ProductItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageViewProduct;

    @NonNull
    public final TextView textViewProduct;

    @NonNull
    public final TextView textViewUoM;

    @NonNull
    public final TextView tvStrikedMrpPrice;

    @NonNull
    public final TextView tvTotalPrice;

    public ProductItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imageViewProduct,
                              @NonNull TextView textViewProduct, @NonNull TextView textViewUoM,
                              @NonNull TextView tvStrikedMrpPrice, @NonNull TextView tvTotalPrice) {
        this.root = root;
        this.imageViewProduct = imageViewProduct;
        this.textViewProduct = textViewProduct;
        this.textViewUoM = textViewUoM;
        this.tvStrikedMrpPrice = tvStrikedMrpPrice;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull View view) {
        // viewId always names the view about to be looked up, so the exception after the chain
        // reports the first missing one.
        int viewId = R.id.constraintDetails;
        // constraintDetails and parent_layout are only checked for presence, never stored, yet a
        // layout without them still fails to bind.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintDetails)) != null) {
            viewId = R.id.imageViewProduct;
            AppCompatImageView imageViewProduct = ViewBindings.findChildViewById(view, R.id.imageViewProduct);
            if (imageViewProduct != null) {
                viewId = R.id.parent_layout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.parent_layout)) != null) {
                    viewId = R.id.textViewProduct;
                    TextView textViewProduct = ViewBindings.findChildViewById(view, R.id.textViewProduct);
                    if (textViewProduct != null) {
                        viewId = R.id.textViewUoM;
                        TextView textViewUoM = ViewBindings.findChildViewById(view, R.id.textViewUoM);
                        if (textViewUoM != null) {
                            viewId = R.id.tvStrikedMrpPrice;
                            TextView tvStrikedMrpPrice = ViewBindings.findChildViewById(view, R.id.tvStrikedMrpPrice);
                            if (tvStrikedMrpPrice != null) {
                                viewId = R.id.tvTotalPrice;
                                TextView tvTotalPrice = ViewBindings.findChildViewById(view, R.id.tvTotalPrice);
                                if (tvTotalPrice != null) {
                                    // The cast assumes the passed view is itself a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException rather than the missing-view error.
                                    return new ProductItemBinding((ConstraintLayout) view, imageViewProduct,
                                            textViewProduct, textViewUoM, tvStrikedMrpPrice, tvTotalPrice);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
