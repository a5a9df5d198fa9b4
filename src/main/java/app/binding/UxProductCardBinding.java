/*
 * Binds a product card's quantity and unit-price section whose root is a ConstraintLayout. bind
 * looks up the quantity editor, then six text views, then a view at R.id.qtyEditor, and builds the
 * binding only when all are found. Otherwise it throws naming the first missing id. getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.quantityeditor.QuantityEditorNEWUX;

public final class UxProductCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Typed QuantityEditorNEWUX and found at R.id.quantity_editor, an id separate from
     * qtyEditor's.
     */
    @NonNull public final QuantityEditorNEWUX quantityEditor;
    @NonNull public final TextView maxQtyText;
    @NonNull public final TextView caseConversionText;
    @NonNull public final TextView unitsCountText;
    @NonNull public final TextView unitsPriceText;
    @NonNull public final TextView unitsStrikedPriceText;
    @NonNull public final TextView unitsTitleText;

    /**
     * Found at R.id.qtyEditor and kept only as a plain View; it is the last child bind looks up.
     */
    @NonNull
    public final View qtyEditor;


    public UxProductCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull QuantityEditorNEWUX quantityEditor,
                                @NonNull TextView maxQtyText, @NonNull TextView caseConversionText, @NonNull TextView unitsCountText,
                                @NonNull TextView unitsPriceText, @NonNull TextView unitsStrikedPriceText, @NonNull TextView unitsTitleText,
        @NonNull View qtyEditor) {
        this.qtyEditor = qtyEditor;
        this.rootLayout = rootLayout;
        this.quantityEditor = quantityEditor;
        this.maxQtyText = maxQtyText;
        this.caseConversionText = caseConversionText;
        this.unitsCountText = unitsCountText;
        this.unitsPriceText = unitsPriceText;
        this.unitsStrikedPriceText = unitsStrikedPriceText;
        this.unitsTitleText = unitsTitleText;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

    @NonNull
    public static UxProductCardBinding bind(@NonNull View view) {
        // The cast runs first, before any lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException instead of a missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup in the nested chain, so falling out of any level
        // leaves id at the missing view. For example, with quantity_editor and ux_max_qty_text
        // present but ux_product_card_case_conversion absent, the final throw names
        // ux_product_card_case_conversion.
        int id = R.id.quantity_editor;
        QuantityEditorNEWUX quantityEditor = ViewBindings.findChildViewById(view, id);
        if (quantityEditor != null) {
            id = R.id.ux_max_qty_text;
            TextView maxQtyText = ViewBindings.findChildViewById(view, id);
            if (maxQtyText != null) {
                id = R.id.ux_product_card_case_conversion;
                TextView caseConversionText = ViewBindings.findChildViewById(view, id);
                if (caseConversionText != null) {
                    id = R.id.ux_product_card_units_count;
                    TextView unitsCountText = ViewBindings.findChildViewById(view, id);
                    if (unitsCountText != null) {
                        id = R.id.ux_product_card_units_price;
                        TextView unitsPriceText = ViewBindings.findChildViewById(view, id);
                        if (unitsPriceText != null) {
                            id = R.id.ux_product_card_units_striked_price;
                            TextView unitsStrikedPriceText = ViewBindings.findChildViewById(view, id);
                            if (unitsStrikedPriceText != null) {
                                id = R.id.ux_product_card_units_title;
                                TextView unitsTitleText = ViewBindings.findChildViewById(view, id);
                                if (unitsTitleText != null) {
                                    // This lookup throws on its own, because id is not reassigned
                                    // for R.id.qtyEditor and the final throw would name the wrong
                                    // view.
                                    View qtyEditor = ViewBindings.findChildViewById(view, R.id.qtyEditor);
                                    if (qtyEditor == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.qtyEditor)));
                                    }
                                    return new UxProductCardBinding(rootLayout, quantityEditor, maxQtyText, caseConversionText,
                                            unitsCountText, unitsPriceText, unitsStrikedPriceText, unitsTitleText, qtyEditor);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed check in the nested chain above.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
