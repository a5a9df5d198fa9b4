/*
 * Binds the header3 layout: its root ConstraintLayout and twenty-three child views, each held in a
 * public final field. Twenty-one of them are TextViews, one is a Button and one is a plain View.
 * Both inflate overloads build the tree and end in bind. bind looks the children up one by one in
 * a fixed order and stops at the first absent one, throwing NullPointerException with that id's
 * resource name. The class holds references only and sets no text or listeners on the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class HeaderBinding3 implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root through the ViewBinding
   * interface rather than through a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final TextView cartLevelDiscountsPrice;

  @NonNull
  public final TextView cartLevelDiscountsText;

  @NonNull
  public final TextView schemeSavingsPrice;

  @NonNull
  public final TextView schemeSavingsText;

  @NonNull
  public final TextView taxPrice;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView discountedAmountPrice;

  @NonNull
  public final TextView amountAfterVatText;

  @NonNull
  public final TextView amountAfterVatPrice;

  @NonNull
  public final TextView yourSavingsPrice;

  @NonNull
  public final TextView yourSavingsText;

  @NonNull
  public final TextView grossAmountPrice;

  @NonNull
  public final TextView youAreSavingValue;

  @NonNull
  public final TextView savingText;

  /**
   * Typed as Button, so bind fails with ClassCastException if the view under R.id.checkoutButton
   * is some other View subclass.
   */
  @NonNull
  public final Button checkoutButton;

  /**
   * Declared as a plain View, so a view of any type carrying the bottomSheetContent id satisfies
   * the lookup. Callers that need a specific type must cast it themselves.
   */
  @NonNull
  public final View bottomSheetContent;

  @NonNull
  public final TextView shippingDiscountPrice;

  @NonNull
  public final TextView serviceTaxPrice;

  @NonNull
  public final TextView serviceTaxText;

  /**
   * The parameters follow the same order as the lookups in bind, which passes them by position.
   * Reordering either side alone would swap TextViews of the same type without any compile error.
   */
  public HeaderBinding3(@NonNull ConstraintLayout rootView,
      @NonNull TextView shippingText,
      @NonNull TextView shippingPrice,
      @NonNull TextView cartLevelDiscountsPrice,
      @NonNull TextView cartLevelDiscountsText,
      @NonNull TextView schemeSavingsPrice,
      @NonNull TextView schemeSavingsText,
      @NonNull TextView taxPrice,
      @NonNull TextView taxText,
      @NonNull TextView totalText,
      @NonNull TextView totalPrice,
      @NonNull TextView discountedAmountPrice,
      @NonNull TextView amountAfterVatText,
      @NonNull TextView amountAfterVatPrice,
      @NonNull TextView yourSavingsPrice,
      @NonNull TextView yourSavingsText,
      @NonNull TextView grossAmountPrice,
      @NonNull TextView youAreSavingValue,
      @NonNull TextView savingText,
      @NonNull Button checkoutButton,
      @NonNull View bottomSheetContent,
      @NonNull TextView shippingDiscountPrice,
      @NonNull TextView serviceTaxPrice,
      @NonNull TextView serviceTaxText) {
    this.rootView = rootView;
    this.shippingText = shippingText;
    this.shippingPrice = shippingPrice;
    this.cartLevelDiscountsPrice = cartLevelDiscountsPrice;
    this.cartLevelDiscountsText = cartLevelDiscountsText;
    this.schemeSavingsPrice = schemeSavingsPrice;
    this.schemeSavingsText = schemeSavingsText;
    this.taxPrice = taxPrice;
    this.taxText = taxText;
    this.totalText = totalText;
    this.totalPrice = totalPrice;
    this.discountedAmountPrice = discountedAmountPrice;
    this.amountAfterVatText = amountAfterVatText;
    this.amountAfterVatPrice = amountAfterVatPrice;
    this.yourSavingsPrice = yourSavingsPrice;
    this.yourSavingsText = yourSavingsText;
    this.grossAmountPrice = grossAmountPrice;
    this.youAreSavingValue = youAreSavingValue;
    this.savingText = savingText;
    this.checkoutButton = checkoutButton;
    this.bottomSheetContent = bottomSheetContent;
    this.shippingDiscountPrice = shippingDiscountPrice;
    this.serviceTaxPrice = serviceTaxPrice;
    this.serviceTaxText = serviceTaxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the header3 root, not parent. With true,
    // LayoutInflater would return parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding3 bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the block, so each call reports only one
      // absent id. For example, a layout that has shippingText but lacks both shippingPrice and
      // taxPrice reports only shippingPrice.
      id = R.id.shippingText;
      TextView shippingText = ViewBindings.findChildViewById(rootView, id);
      if (shippingText == null) {
        break missingId;
      }

      id = R.id.shippingPrice;
      TextView shippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingPrice == null) {
        break missingId;
      }

      // Field names are camel case while the ids mix styles, such as cart_level_discounts_price
      // here beside shippingPrice above. Match a field to its id by reading its assignment, not by
      // its name.
      id = R.id.cart_level_discounts_price;
      TextView cartLevelDiscountsPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartLevelDiscountsPrice == null) {
        break missingId;
      }

      id = R.id.cart_level_discounts_text;
      TextView cartLevelDiscountsText = ViewBindings.findChildViewById(rootView, id);
      if (cartLevelDiscountsText == null) {
        break missingId;
      }

      id = R.id.schemeSavingsPrice;
      TextView schemeSavingsPrice = ViewBindings.findChildViewById(rootView, id);
      if (schemeSavingsPrice == null) {
        break missingId;
      }

      id = R.id.scheme_savings_text;
      TextView schemeSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (schemeSavingsText == null) {
        break missingId;
      }

      id = R.id.taxPrice;
      TextView taxPrice = ViewBindings.findChildViewById(rootView, id);
      if (taxPrice == null) {
        break missingId;
      }

      id = R.id.tax_text;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.discountedAmountPrice;
      TextView discountedAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedAmountPrice == null) {
        break missingId;
      }

      id = R.id.amountAfterVatText;
      TextView amountAfterVatText = ViewBindings.findChildViewById(rootView, id);
      if (amountAfterVatText == null) {
        break missingId;
      }

      id = R.id.amountAfterVatPrice;
      TextView amountAfterVatPrice = ViewBindings.findChildViewById(rootView, id);
      if (amountAfterVatPrice == null) {
        break missingId;
      }

      id = R.id.your_savings_price;
      TextView yourSavingsPrice = ViewBindings.findChildViewById(rootView, id);
      if (yourSavingsPrice == null) {
        break missingId;
      }

      id = R.id.your_savings_text;
      TextView yourSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (yourSavingsText == null) {
        break missingId;
      }

      id = R.id.gross_amount_price;
      TextView grossAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (grossAmountPrice == null) {
        break missingId;
      }

      id = R.id.you_are_saving_value;
      TextView youAreSavingValue = ViewBindings.findChildViewById(rootView, id);
      if (youAreSavingValue == null) {
        break missingId;
      }

      id = R.id.saving_text;
      TextView savingText = ViewBindings.findChildViewById(rootView, id);
      if (savingText == null) {
        break missingId;
      }

      // If a view with this id is not a Button, this assignment throws ClassCastException instead
      // of taking the break.
      id = R.id.checkoutButton;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      // Because the local is a plain View, this lookup fails only when no view below rootView
      // carries the id.
      id = R.id.bottomSheetContent;
      View bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.shippingDiscountPrice;
      TextView shippingDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingDiscountPrice == null) {
        break missingId;
      }

      // The two service tax views are looked up last, so their absence is reported only when every
      // earlier id was found.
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

      // All twenty-three children are non-null here. The root is cast without a check, so a
      // header3 whose root is not a ConstraintLayout throws ClassCastException even after every
      // lookup succeeded.
      return new HeaderBinding3((ConstraintLayout) rootView, shippingText, shippingPrice, cartLevelDiscountsPrice, cartLevelDiscountsText, schemeSavingsPrice, schemeSavingsText, taxPrice, taxText, totalText, totalPrice, discountedAmountPrice, amountAfterVatText, amountAfterVatPrice, yourSavingsPrice, yourSavingsText, grossAmountPrice, youAreSavingValue, savingText, checkoutButton, bottomSheetContent, shippingDiscountPrice, serviceTaxPrice, serviceTaxText);
    }
    // Reached only after a break: getResourceName turns the failing integer id into its full
    // resource name. For example, it gives "<package>:id/service_tax_text" when only the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
