/*
 * Binds a product item layout. bind searches the given root for each child view by id, leaves at
 * the first one that is missing, and throws a NullPointerException naming it; otherwise it builds
 * the binding around the root ConstraintLayout. Every id looked up must be present for bind to
 * return, including ids whose views do not end up in a field. Callers inflate the layout
 * elsewhere, pass its root to bind, and then fill in name, prices, margin, discount, quantity and
 * image through the fields.
 */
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

public final class ProductItemBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView marginLabel;

  @NonNull
  public final TextView marginValue;

  @NonNull
  public final TextView mrpLabel;

  @NonNull
  public final TextView mrpValue;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView strikedMrpValue;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView typeLabel;

  /**
   * Takes the views in the order bind supplies them; the root given here is what getRoot returns.
   */
  public ProductItemBinding4(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountLabel, @NonNull TextView discountValue,
      @NonNull TextView freeText, @NonNull TextView listPrice, @NonNull TextView marginLabel,
      @NonNull TextView marginValue, @NonNull TextView mrpLabel, @NonNull TextView mrpValue,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView quantityLabel, @NonNull TextView quantityValue,
      @NonNull TextView strikedMrpValue, @NonNull TextView tvUnitsCasesAdded,
      @NonNull TextView txtPrice, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.marginLabel = marginLabel;
    this.marginValue = marginValue;
    this.mrpLabel = mrpLabel;
    this.mrpValue = mrpValue;
    this.productImage = productImage;
    this.productName = productName;
    this.quantityValue = quantityValue;
    this.strikedMrpValue = strikedMrpValue;
    this.txtPrice = txtPrice;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding4 bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The labeled block lets any failed check jump past the return to the exception code after it,
    // with id still holding the failing id. Lookups run in a fixed order, so when several views
    // are absent the first in this order is the one reported; for example, with both margin_value
    // and type_label missing, margin_value is named.
    missingId: {
      id = R.id.discount_label;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The declared variable type fixes the expected view class, so a view of another class fails
      // with ClassCastException instead of reaching the null check.
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.free_text;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.list_price;
      TextView listPrice = ViewBindings.findChildViewById(rootView, id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.list_price_text;
      TextView listPriceText = ViewBindings.findChildViewById(rootView, id);
      if (listPriceText == null) {
        break missingId;
      }

      id = R.id.margin_label;
      TextView marginLabel = ViewBindings.findChildViewById(rootView, id);
      if (marginLabel == null) {
        break missingId;
      }

      id = R.id.margin_value;
      TextView marginValue = ViewBindings.findChildViewById(rootView, id);
      if (marginValue == null) {
        break missingId;
      }

      id = R.id.mrp_label;
      TextView mrpLabel = ViewBindings.findChildViewById(rootView, id);
      if (mrpLabel == null) {
        break missingId;
      }

      id = R.id.mrp_value;
      TextView mrpValue = ViewBindings.findChildViewById(rootView, id);
      if (mrpValue == null) {
        break missingId;
      }

      // The root cast sits partway through the lookups. A root that is not a ConstraintLayout
      // throws ClassCastException only once the first nine lookups have succeeded; otherwise the
      // missing-view exception comes first.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.striked_mrp_value;
      TextView strikedMrpValue = ViewBindings.findChildViewById(rootView, id);
      if (strikedMrpValue == null) {
        break missingId;
      }

      id = R.id.tvUnitsCasesAdded;
      TextView tvUnitsCasesAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsCasesAdded == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Even a Guideline, which draws nothing, must be found for bind to return.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; most neighbours are TextViews, so
      // swapping two would still compile and only show wrong text at run time.
      return new ProductItemBinding4(rootView2, discountLabel, discountValue,
          freeText, listPrice, marginLabel, marginValue, mrpLabel, mrpValue, productImage,
          productName, quantityLabel, quantityValue, strikedMrpValue, tvUnitsCasesAdded, txtPrice,
          typeLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
