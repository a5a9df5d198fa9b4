/*
 * Binds the views of the cart_outofstock_view_new_ux layout to typed fields. inflate inflates the
 * layout, optionally adds it to a parent, and calls bind. bind looks up each required child by id
 * in a fixed sequence and builds the binding only when every lookup succeeds. A missing view ends
 * bind with a NullPointerException carrying that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CartOutofstockViewNewUxBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView alternateProduct;

    /**
     * Looked up by R.id.free_product_text; the field name and the id are spelled differently.
     */
    @NonNull
    public final TextView freeProductText;

    @NonNull
    public final AppCompatImageView imageViewProduct;

    @NonNull
    public final TextView textViewProduct;

    @NonNull
    public final TextView textViewUoM;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvNotifyMe;

    @NonNull
    public final TextView tvOutOfStock;

    @NonNull
    public final TextView tvOutOfStockTr;

    @NonNull
    public final TextView tvStrikedMrpPrice;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Trusts its arguments; only bind checks for null. Ten of the parameters are TextViews, so a
     * swapped pair compiles and puts text into the wrong view.
     */
    public CartOutofstockViewNewUxBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView alternateProduct, @NonNull TextView freeProductText,
            @NonNull AppCompatImageView imageViewProduct, @NonNull TextView textViewProduct,
            @NonNull TextView textViewUoM, @NonNull TextView tvDelete,
            @NonNull TextView tvNotifyMe, @NonNull TextView tvOutOfStock,
            @NonNull TextView tvOutOfStockTr, @NonNull TextView tvStrikedMrpPrice,
            @NonNull TextView tvTotalPrice) {
        // Each final field is assigned exactly once here, from the parameter of the same name.
        this.rootLayout = rootLayout;
        this.alternateProduct = alternateProduct;
        this.freeProductText = freeProductText;
        this.imageViewProduct = imageViewProduct;
        this.textViewProduct = textViewProduct;
        this.textViewUoM = textViewUoM;
        this.tvDelete = tvDelete;
        this.tvNotifyMe = tvNotifyMe;
        this.tvOutOfStock = tvOutOfStock;
        this.tvOutOfStockTr = tvOutOfStockTr;
        this.tvStrikedMrpPrice = tvStrikedMrpPrice;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToParent false so the returned view is the layout root that bind
     * expects. parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static CartOutofstockViewNewUxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_outofstock_view_new_ux, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so after a break id names the first view not found.
     */
    @NonNull
    public static CartOutofstockViewNewUxBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the constructor call and goes straight to the error path.
        missingId: {
            id = R.id.alternateProduct;
            TextView alternateProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alternateProduct == null) {
                break missingId;
            }

            // Required like every lookup here: if this child is absent, bind throws even when all
            // the other views exist.
            id = R.id.constraintDetails;
            ConstraintLayout constraintDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintDetails == null) {
                break missingId;
            }

            id = R.id.free_product_text;
            TextView freeProductText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (freeProductText == null) {
                break missingId;
            }

            id = R.id.imageViewProduct;
            AppCompatImageView imageViewProduct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewProduct == null) {
                break missingId;
            }

            id = R.id.line1;
            // The explicit cast assumes the view with this id is a TextView. A view of another
            // class throws ClassCastException instead of the missing-id error, while a null result
            // passes the cast and reaches the check below.
            TextView line1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root that is not a ConstraintLayout
            // therefore throws ClassCastException before parent_layout and the later ids are
            // checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.parent_layout;
            ConstraintLayout parentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.textViewProduct;
            TextView textViewProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewProduct == null) {
                break missingId;
            }

            id = R.id.textViewUoM;
            TextView textViewUoM = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewUoM == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvNotifyMe;
            TextView tvNotifyMe = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyMe == null) {
                break missingId;
            }

            // The lookups run in source order, so when both tvOutOfStock and tvOutOfStockTr are
            // absent, only tvOutOfStock is reported.
            id = R.id.tvOutOfStock;
            TextView tvOutOfStock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOutOfStock == null) {
                break missingId;
            }

            id = R.id.tvOutOfStockTr;
            TextView tvOutOfStockTr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOutOfStockTr == null) {
                break missingId;
            }

            id = R.id.tvStrikedMrpPrice;
            TextView tvStrikedMrpPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStrikedMrpPrice == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only when all fourteen child lookups succeeded. The arguments follow the
            // constructor's parameter order.
            return new CartOutofstockViewNewUxBinding(rootLayout, alternateProduct,
                    freeProductText, imageViewProduct, textViewProduct, textViewUoM, tvDelete,
                    tvNotifyMe, tvOutOfStock, tvOutOfStockTr, tvStrikedMrpPrice, tvTotalPrice);
        }
        // getResourceName gives the full package:type/name form of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
