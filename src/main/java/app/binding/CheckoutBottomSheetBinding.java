/*
 * Gives typed access to the checkout bottom sheet's two buttons, an arrow image, and the text rows
 * for discounts, savings, VAT, service tax, delivery charges, subtotal and totals. inflate creates
 * layout checkout_bottom_sheet, and both overloads finish in bind. bind resolves all twenty child
 * views by id before building the binding, so a caller gets either every view or an exception. The
 * first failed lookup stops the rest, and getRoot returns the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class CheckoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, so it is never rootView itself.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final Button checkoutBtn;

  @NonNull
  public final Button rectangleBtn;

  @NonNull
  public final ImageView arrow;

  /**
   * The price and text fields are TextViews whose content is set by callers; this class only holds
   * the references and never writes to them.
   */
  @NonNull
  public final TextView cartLevelDiscountsPrice;

  @NonNull
  public final TextView schemeSavingsPrice;

  @NonNull
  public final TextView vatText;

  @NonNull
  public final TextView vatPrice;

  @NonNull
  public final TextView incTaxAndDelivery;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView finalTotalPrice;

  @NonNull
  public final TextView amountAfterDiscountPrice;

  @NonNull
  public final TextView yourSavingsPrice;

  @NonNull
  public final TextView subtotalPrice;

  @NonNull
  public final TextView youAreSavingValue;

  @NonNull
  public final TextView deliveryChargesPrice;

  /**
   * The field follows the id ddelivery_discount_price exactly as written. bind looks up that id,
   * so renaming the field alone leaves the lookup unchanged.
   */
  @NonNull
  public final TextView ddeliveryDiscountPrice;

  @NonNull
  public final TextView serviceTaxPrice;

  @NonNull
  public final TextView serviceTaxText;

  @NonNull
  public final TextView deliveryChargesText;

  /**
   * Stores the given references as they are, with no lookups of its own; bind is the path that
   * resolves them from the layout and checks each for null.
   */
  public CheckoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull Button checkoutBtn,
      @NonNull Button rectangleBtn,
      @NonNull ImageView arrow,
      @NonNull TextView cartLevelDiscountsPrice,
      @NonNull TextView schemeSavingsPrice,
      @NonNull TextView vatText,
      @NonNull TextView vatPrice,
      @NonNull TextView incTaxAndDelivery,
      @NonNull TextView total,
      @NonNull TextView finalTotalPrice,
      @NonNull TextView amountAfterDiscountPrice,
      @NonNull TextView yourSavingsPrice,
      @NonNull TextView subtotalPrice,
      @NonNull TextView youAreSavingValue,
      @NonNull TextView deliveryChargesPrice,
      @NonNull TextView ddeliveryDiscountPrice,
      @NonNull TextView serviceTaxPrice,
      @NonNull TextView serviceTaxText,
      @NonNull TextView deliveryChargesText) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.checkoutBtn = checkoutBtn;
    this.rectangleBtn = rectangleBtn;
    this.arrow = arrow;
    this.cartLevelDiscountsPrice = cartLevelDiscountsPrice;
    this.schemeSavingsPrice = schemeSavingsPrice;
    this.vatText = vatText;
    this.vatPrice = vatPrice;
    this.incTaxAndDelivery = incTaxAndDelivery;
    this.total = total;
    this.finalTotalPrice = finalTotalPrice;
    this.amountAfterDiscountPrice = amountAfterDiscountPrice;
    this.yourSavingsPrice = yourSavingsPrice;
    this.subtotalPrice = subtotalPrice;
    this.youAreSavingValue = youAreSavingValue;
    this.deliveryChargesPrice = deliveryChargesPrice;
    this.ddeliveryDiscountPrice = ddeliveryDiscountPrice;
    this.serviceTaxPrice = serviceTaxPrice;
    this.serviceTaxText = serviceTaxText;
    this.deliveryChargesText = deliveryChargesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cast root passed to bind, which is the outer view, not bottomSheetLayout.
    return rootView;
  }

  @NonNull
  public static CheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and attachToParent is applied by addView below, so here
    // the parent only supplies layout params. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.checkout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBottomSheetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Example: if bottomSheetLayout is present but checkout_btn is not, id equals
      // R.id.checkout_btn when the block exits, and the remaining eighteen lookups never run.
      id = R.id.bottomSheetLayout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      Button checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.rectangle_btn;
      Button rectangleBtn = ViewBindings.findChildViewById(rootView, id);
      if (rectangleBtn == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Ids mix snake case and camel case (cart_level_discounts_price, schemeSavingsPrice), so
      // each must be kept exactly as the layout declares it.
      id = R.id.cart_level_discounts_price;
      TextView cartLevelDiscountsPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartLevelDiscountsPrice == null) {
        break missingId;
      }

      id = R.id.schemeSavingsPrice;
      TextView schemeSavingsPrice = ViewBindings.findChildViewById(rootView, id);
      if (schemeSavingsPrice == null) {
        break missingId;
      }

      id = R.id.vat_text;
      TextView vatText = ViewBindings.findChildViewById(rootView, id);
      if (vatText == null) {
        break missingId;
      }

      id = R.id.vat_price;
      TextView vatPrice = ViewBindings.findChildViewById(rootView, id);
      if (vatPrice == null) {
        break missingId;
      }

      id = R.id.inc_tax_and_delivery;
      TextView incTaxAndDelivery = ViewBindings.findChildViewById(rootView, id);
      if (incTaxAndDelivery == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.final_total_price;
      TextView finalTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalTotalPrice == null) {
        break missingId;
      }

      id = R.id.amount_after_discount_price;
      TextView amountAfterDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (amountAfterDiscountPrice == null) {
        break missingId;
      }

      id = R.id.your_savings_price;
      TextView yourSavingsPrice = ViewBindings.findChildViewById(rootView, id);
      if (yourSavingsPrice == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      TextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.you_are_saving_value;
      TextView youAreSavingValue = ViewBindings.findChildViewById(rootView, id);
      if (youAreSavingValue == null) {
        break missingId;
      }

      id = R.id.delivery_charges_price;
      TextView deliveryChargesPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesPrice == null) {
        break missingId;
      }

      id = R.id.ddelivery_discount_price;
      TextView ddeliveryDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (ddeliveryDiscountPrice == null) {
        break missingId;
      }

      id = R.id.service_tax_price;
      TextView serviceTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxPrice == null) {
        break missingId;
      }

      id = R.id.service_tax_text;
      TextView serviceTaxText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxText == null) {
        break missingId;
      }

      id = R.id.delivery_charges_text;
      TextView deliveryChargesText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast happens here, so a root that is not
      // a ConstraintLayout fails with ClassCastException after the lookups.
      return new CheckoutBottomSheetBinding((ConstraintLayout) rootView, bottomSheetLayout, checkoutBtn, rectangleBtn, arrow, cartLevelDiscountsPrice, schemeSavingsPrice, vatText, vatPrice, incTaxAndDelivery, total, finalTotalPrice, amountAfterDiscountPrice, yourSavingsPrice, subtotalPrice, youAreSavingValue, deliveryChargesPrice, ddeliveryDiscountPrice, serviceTaxPrice, serviceTaxText, deliveryChargesText);
    }
    // getResourceName turns the stored int back into its full resource name for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
