/*
 * Binds a quantity editor panel. bind casts the given root to ConstraintLayout, then looks up the
 * editor widget, a maximum-quantity text, a case conversion text, the unit count, price, struck
 * price and title texts, and an EditText. It throws a NullPointerException naming the first id
 * that is not found. Both editor fields come from the same id, quantity_editor_vn, so they refer
 * to the same view. The binding only stores references; showing and reading quantities is done by
 * the caller through the fields.
 */
package app.binding;

import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.quantityeditor.VNQuantityEditorNEWUX;

public final class QuantityEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VNQuantityEditorNEWUX quantityEditor;

  @NonNull
  public final TextView maxQtyText;

  @NonNull
  public final TextView caseConversionText;

  @NonNull
  public final TextView unitsCountText;

  @NonNull
  public final TextView unitsPriceText;

  @NonNull
  public final TextView unitsStrikedPriceText;

  @NonNull
  public final TextView unitsTitleText;

  /**
   * Found with the same id as quantityEditor, so this field holds the same view object.
   */
  @NonNull
  public final VNQuantityEditorNEWUX quantityEditorVn;

  @NonNull
  public final EditText quantityEt;


  public QuantityEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull VNQuantityEditorNEWUX quantityEditor, @NonNull TextView maxQtyText,
      @NonNull TextView caseConversionText, @NonNull TextView unitsCountText,
      @NonNull TextView unitsPriceText, @NonNull TextView unitsStrikedPriceText,
      @NonNull TextView unitsTitleText,
      @NonNull VNQuantityEditorNEWUX quantityEditorVn,
      @NonNull EditText quantityEt) {
    this.quantityEditorVn = quantityEditorVn;
    this.quantityEt = quantityEt;
    this.rootView = rootView;
    this.quantityEditor = quantityEditor;
    this.maxQtyText = maxQtyText;
    this.caseConversionText = caseConversionText;
    this.unitsCountText = unitsCountText;
    this.unitsPriceText = unitsPriceText;
    this.unitsStrikedPriceText = unitsStrikedPriceText;
    this.unitsTitleText = unitsTitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityEditorBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing view can be reported.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.quantity_editor_vn;
      VNQuantityEditorNEWUX quantityEditor = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditor == null) {
        break missingId;
      }

      id = R.id.ux_max_qty_text;
      TextView uxMaxQtyText = ViewBindings.findChildViewById(rootView, id);
      if (uxMaxQtyText == null) {
        break missingId;
      }

      id = R.id.ux_product_card_case_conversion;
      TextView uxProductCardCaseConversion = ViewBindings.findChildViewById(rootView, id);
      if (uxProductCardCaseConversion == null) {
        break missingId;
      }

      id = R.id.ux_product_card_units_count;
      TextView uxProductCardUnitsCount = ViewBindings.findChildViewById(rootView, id);
      if (uxProductCardUnitsCount == null) {
        break missingId;
      }

      id = R.id.ux_product_card_units_price;
      TextView uxProductCardUnitsPrice = ViewBindings.findChildViewById(rootView, id);
      if (uxProductCardUnitsPrice == null) {
        break missingId;
      }

      id = R.id.ux_product_card_units_striked_price;
      TextView uxProductCardUnitsStrikedPrice = ViewBindings.findChildViewById(rootView, id);
      if (uxProductCardUnitsStrikedPrice == null) {
        break missingId;
      }

      id = R.id.ux_product_card_units_title;
      TextView uxProductCardUnitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (uxProductCardUnitsTitle == null) {
        break missingId;
      }

      // Repeats the lookup done at the top of the block; if that one succeeded this one finds the
      // same view and cannot fail.
      id = R.id.quantity_editor_vn;
      VNQuantityEditorNEWUX quantityEditorVn = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditorVn == null) {
        break missingId;
      }

      id = R.id.quantityEt;
      EditText quantityEt = ViewBindings.findChildViewById(rootView, id);
      if (quantityEt == null) {
        break missingId;
      }

      // The ux-prefixed texts map in this order to maxQtyText, caseConversionText, unitsCountText,
      // unitsPriceText, unitsStrikedPriceText and unitsTitleText. All are TextViews, so a
      // misordered argument would still compile.
      return new QuantityEditorBinding(rootView2, quantityEditor, uxMaxQtyText,
          uxProductCardCaseConversion, uxProductCardUnitsCount, uxProductCardUnitsPrice,
          uxProductCardUnitsStrikedPrice, uxProductCardUnitsTitle, quantityEditorVn, quantityEt);
    }
    // The id left by the failed check is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
