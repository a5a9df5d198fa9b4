/*
 * Binds a product list item whose ConstraintLayout root contains twenty-six named children: text
 * views, images, layouts, a CardView, plain View badges and two nested sections that get bindings
 * of their own. Either inflate overload, or a direct call to bind with an existing view, ends in
 * one pass over all required ids in a fixed order. The first absent id stops the pass and is
 * reported by its resource name. The nested cart sections are bound by their own classes from the
 * views found here, and the finished holder keeps every reference final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ProductItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recommendedShelfPrice;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvStrikedLandedValue;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final TextView offerBadge;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View loyaltyBadge;

  @NonNull
  public final TextView tvMarginValue;

  @NonNull
  public final TextView cartLabel;

  @NonNull
  public final TextView marginPercentTR;

  @NonNull
  public final TextView tvMarginPercentage;

  @NonNull
  public final View hotBadge;

  /**
   * Holds a binding for a nested section rather than a view. It is built from the view found under
   * the cartBinding id, and the views inside it are reached through its own fields.
   */
  @NonNull
  public final AddToCartBinding cartBinding;

  /**
   * This field is distinct from productName below. It is bound to the tvProductName id and
   * productName to product_name, so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView tvMarginlabel;

  @NonNull
  public final TextView tvCartIndicator;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvLandedValue;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvMRPValue;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final ConstraintLayout productConstraintLayout;

  @NonNull
  public final ImageView l3ImageView;

  /**
   * Like cartBinding, this is a nested binding, built from the view found under the
   * addToCartLayout id.
   */
  @NonNull
  public final AddToCartLayoutBinding addToCartLayout;

  /**
   * Assigns every argument to its field without checks. The NonNull annotations are the only
   * guard, so any caller other than bind must pass fully resolved views and bindings.
   */
  public ProductItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextView recommendedShelfPrice,
      @NonNull ImageView ivProduct,
      @NonNull TextView tvStrikedLandedValue,
      @NonNull ConstraintLayout productLayout,
      @NonNull TextView offerBadge,
      @NonNull View loyaltyBadge,
      @NonNull TextView tvMarginValue,
      @NonNull TextView cartLabel,
      @NonNull TextView marginPercentTR,
      @NonNull TextView tvMarginPercentage,
      @NonNull View hotBadge,
      @NonNull AddToCartBinding cartBinding,
      @NonNull TextView tvProductName,
      @NonNull TextView firstLabel,
      @NonNull TextView tvMarginlabel,
      @NonNull TextView tvCartIndicator,
      @NonNull TextView tvProductTag,
      @NonNull CardView productCard,
      @NonNull TextView priceText,
      @NonNull TextView tvLandedValue,
      @NonNull TextView productName,
      @NonNull TextView tvMRPValue,
      @NonNull ConstraintLayout productContainer,
      @NonNull ConstraintLayout productConstraintLayout,
      @NonNull ImageView l3ImageView,
      @NonNull AddToCartLayoutBinding addToCartLayout) {
    this.rootView = rootView;
    this.recommendedShelfPrice = recommendedShelfPrice;
    this.ivProduct = ivProduct;
    this.tvStrikedLandedValue = tvStrikedLandedValue;
    this.productLayout = productLayout;
    this.offerBadge = offerBadge;
    this.loyaltyBadge = loyaltyBadge;
    this.tvMarginValue = tvMarginValue;
    this.cartLabel = cartLabel;
    this.marginPercentTR = marginPercentTR;
    this.tvMarginPercentage = tvMarginPercentage;
    this.hotBadge = hotBadge;
    this.cartBinding = cartBinding;
    this.tvProductName = tvProductName;
    this.firstLabel = firstLabel;
    this.tvMarginlabel = tvMarginlabel;
    this.tvCartIndicator = tvCartIndicator;
    this.tvProductTag = tvProductTag;
    this.productCard = productCard;
    this.priceText = priceText;
    this.tvLandedValue = tvLandedValue;
    this.productName = productName;
    this.tvMRPValue = tvMRPValue;
    this.productContainer = productContainer;
    this.productConstraintLayout = productConstraintLayout;
    this.l3ImageView = l3ImageView;
    this.addToCartLayout = addToCartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When given, the parent supplies layout parameters for the root even though attaching is left
    // to the addView call below. Calling with attachToParent true and a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.product_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's arguments. If several views are
      // missing, only the earliest one here is named; for example, with both tvProductTag and
      // productCard absent, the message names tvProductTag.
      id = R.id.recommendedShelfPrice;
      TextView recommendedShelfPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendedShelfPrice == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvStrikedLandedValue;
      TextView tvStrikedLandedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikedLandedValue == null) {
        break missingId;
      }

      id = R.id.productLayout;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.offerBadge;
      TextView offerBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerBadge == null) {
        break missingId;
      }

      id = R.id.loyaltyBadge;
      View loyaltyBadge = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBadge == null) {
        break missingId;
      }

      id = R.id.tvMarginValue;
      TextView tvMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginValue == null) {
        break missingId;
      }

      id = R.id.cartLabel;
      TextView cartLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartLabel == null) {
        break missingId;
      }

      id = R.id.marginPercentTR;
      TextView marginPercentTR = ViewBindings.findChildViewById(rootView, id);
      if (marginPercentTR == null) {
        break missingId;
      }

      id = R.id.tvMarginPercentage;
      TextView tvMarginPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginPercentage == null) {
        break missingId;
      }

      id = R.id.hotBadge;
      View hotBadge = ViewBindings.findChildViewById(rootView, id);
      if (hotBadge == null) {
        break missingId;
      }

      id = R.id.cartBinding;
      // Fetched as a plain View, because only its own binding class looks inside it. A null here
      // is reported like any other missing id.
      View cartBindingView = ViewBindings.findChildViewById(rootView, id);
      if (cartBindingView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check and outside any handler. An exception it
      // throws for its own missing views therefore propagates from this method as is, not through
      // the missingId exit below.
      AddToCartBinding cartBinding = AddToCartBinding.bind(cartBindingView);

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.tvMarginlabel;
      TextView tvMarginlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginlabel == null) {
        break missingId;
      }

      id = R.id.tvCartIndicator;
      TextView tvCartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCartIndicator == null) {
        break missingId;
      }

      id = R.id.tvProductTag;
      TextView tvProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.productCard;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      // The id uses underscores while the local name is camelCase. getResourceName reports the id
      // form, so a missing view here shows up as price_text.
      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvLandedValue;
      TextView tvLandedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLandedValue == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tvMRPValue;
      TextView tvMRPValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMRPValue == null) {
        break missingId;
      }

      id = R.id.productContainer;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.productConstraintLayout;
      ConstraintLayout productConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (productConstraintLayout == null) {
        break missingId;
      }

      // This is the same naming split as price_text: a missing view is reported as l3_image_view,
      // not l3ImageView.
      id = R.id.l3_image_view;
      ImageView l3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (l3ImageView == null) {
        break missingId;
      }

      id = R.id.addToCartLayout;
      View addToCartLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayoutView == null) {
        break missingId;
      }
      // Bound last, after every plain lookup has succeeded. A failure inside this nested bind can
      // therefore happen only when all the other required views exist.
      AddToCartLayoutBinding addToCartLayout = AddToCartLayoutBinding.bind(addToCartLayoutView);

      // Argument order must match the constructor's parameter order exactly. Many neighbouring
      // arguments share the TextView type, so a swap still compiles but wires fields to the wrong
      // views.
      return new ProductItemBinding2((ConstraintLayout) rootView, recommendedShelfPrice, ivProduct, tvStrikedLandedValue, productLayout, offerBadge, loyaltyBadge, tvMarginValue, cartLabel, marginPercentTR, tvMarginPercentage, hotBadge, cartBinding, tvProductName, firstLabel, tvMarginlabel, tvCartIndicator, tvProductTag, productCard, priceText, tvLandedValue, productName, tvMRPValue, productContainer, productConstraintLayout, l3ImageView, addToCartLayout);
    }
    // Reached only through a break, when id holds the first missing id. getResourceName returns
    // the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
