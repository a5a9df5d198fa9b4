/*
 * Binds the cart_item layout: it inflates the layout or takes an existing root, finds every
 * required child by ID and returns an object whose fields point at those views. Both inflate
 * overloads end in bind, which walks the IDs in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that ID. Three children are included
 * sub-layouts and are wrapped in their own bindings (ActionIncludeBinding, ProgressLottieBinding,
 * HeaderBinding4) through their bind methods. All 33 fields are final, so the references cannot be
 * reassigned after construction.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CartItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView freeItemMessage;

  @NonNull
  public final TextView freeProductText;

  /**
   * bind fills this from R.id.imageViewProduct, the same ID it later uses for imageViewProduct, so
   * both fields hold the same view, once typed as AppCompatImageView and once as ImageView.
   */
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView stockLeftText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView uomText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView strikedMrpPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Binding of the included sub-layout found at R.id.actionInclude, built by
   * ActionIncludeBinding.bind on that view; the included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final ActionIncludeBinding actionInclude;

  @NonNull
  public final TextView productText;

  @NonNull
  public final RecyclerView home;

  @NonNull
  public final TextView quantityText;

  /**
   * Wraps the view found at R.id.headerInclude in a ProgressLottieBinding, built by that class's
   * bind.
   */
  @NonNull
  public final ProgressLottieBinding headerInclude;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView marginPriceText;

  @NonNull
  public final TextView landedPriceText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Built by HeaderBinding4.bind from the view found at R.id.footerInclude.
   */
  @NonNull
  public final HeaderBinding4 footerInclude;

  /**
   * Typed as a plain View, so bind accepts a widget of any class carrying R.id.isVisible.
   */
  @NonNull
  public final View isVisible;

  @NonNull
  public final ImageView minusImage;

  @NonNull
  public final ImageView plusImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView mrpPriceText;


  /**
   * Takes the root plus 32 child references in a fixed positional order that the call in bind must
   * match. Many parameters share a type, above all TextView, so swapping two of them still
   * compiles and binds the wrong view.
   */
  public CartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsLayout, @NonNull TextView freeItemMessage,
      @NonNull TextView freeProductText, @NonNull AppCompatImageView productImage,
      @NonNull TextView promotionText, @NonNull TextView stockLeftText,
      @NonNull TextView productName, @NonNull TextView uomText, @NonNull TextView deleteText,
      @NonNull TextView editText, @NonNull TextView strikedMrpPrice, @NonNull TextView totalPrice,
      @NonNull ImageView imageView,
      @NonNull ConstraintLayout rowLayout,
      @NonNull ImageView imageViewProduct,
      @NonNull CheckBox checkBox,
      @NonNull ActionIncludeBinding actionInclude,
      @NonNull TextView productText,
      @NonNull RecyclerView home,
      @NonNull TextView quantityText,
      @NonNull ProgressLottieBinding headerInclude,
      @NonNull ImageView listImage,
      @NonNull TextView subtitleText,
      @NonNull TextView marginPriceText,
      @NonNull TextView landedPriceText,
      @NonNull ConstraintLayout rootLayout,
      @NonNull HeaderBinding4 footerInclude,
      @NonNull View isVisible,
      @NonNull ImageView minusImage,
      @NonNull ImageView plusImage,
      @NonNull TextView titleText,
      @NonNull TextView mrpPriceText) {
    this.imageView = imageView;
    this.rowLayout = rowLayout;
    this.imageViewProduct = imageViewProduct;
    this.checkBox = checkBox;
    this.actionInclude = actionInclude;
    this.productText = productText;
    this.home = home;
    this.quantityText = quantityText;
    this.headerInclude = headerInclude;
    this.listImage = listImage;
    this.subtitleText = subtitleText;
    this.marginPriceText = marginPriceText;
    this.landedPriceText = landedPriceText;
    this.rootLayout = rootLayout;
    this.footerInclude = footerInclude;
    this.isVisible = isVisible;
    this.minusImage = minusImage;
    this.plusImage = plusImage;
    this.titleText = titleText;
    this.mrpPriceText = mrpPriceText;
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.freeItemMessage = freeItemMessage;
    this.freeProductText = freeProductText;
    this.productImage = productImage;
    this.promotionText = promotionText;
    this.stockLeftText = stockLeftText;
    this.productName = productName;
    this.uomText = uomText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.strikedMrpPrice = strikedMrpPrice;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that bind receives the new layout's own root rather
   * than the parent. Passing parent still lets the inflater build layout parameters that fit that
   * parent. When attachToParent is true, the root is then added with addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, which
    // skips the return and falls through to the throw below. The return inside the block runs only
    // when every lookup succeeds.
    missingId: {
      id = R.id.constraintDetails;
      // findChildViewById searches the root's descendants, not the root itself, and returns the
      // first match. The result type comes from the assignment, so a view of another class under
      // this ID raises ClassCastException here.
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.free_item_msg_tv;
      TextView freeItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeItemMessage == null) {
        break missingId;
      }

      id = R.id.free_product_text;
      TextView freeProductText = ViewBindings.findChildViewById(rootView, id);
      if (freeProductText == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // parent_layout is also a required child: if it is absent, bind throws for this ID as it
      // does for any other.
      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.stock_left;
      TextView stockLeftText = ViewBindings.findChildViewById(rootView, id);
      if (stockLeftText == null) {
        break missingId;
      }

      id = R.id.textViewProduct;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.textViewUoM;
      TextView uomText = ViewBindings.findChildViewById(rootView, id);
      if (uomText == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvStrikedMrpPrice;
      TextView strikedMrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (strikedMrpPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rowLayout;
      ConstraintLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      // Second lookup of R.id.imageViewProduct; it cannot fail once the earlier one succeeded, and
      // it returns the same view, this time typed as ImageView.
      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.actionInclude;
      View actionIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (actionIncludeView == null) {
        break missingId;
      }
      // The include's root is handed to ActionIncludeBinding.bind only after the lookup confirms
      // it exists, and the nested binding is built before the remaining IDs are checked.
      ActionIncludeBinding actionInclude = ActionIncludeBinding.bind(actionIncludeView);

      id = R.id.productText;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.home;
      RecyclerView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.headerInclude;
      View headerIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (headerIncludeView == null) {
        break missingId;
      }
      // Same pattern as actionInclude: find the include's root first, then build its
      // ProgressLottieBinding.
      ProgressLottieBinding headerInclude = ProgressLottieBinding.bind(headerIncludeView);

      id = R.id.listImage;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.marginPriceText;
      TextView marginPriceText = ViewBindings.findChildViewById(rootView, id);
      if (marginPriceText == null) {
        break missingId;
      }

      id = R.id.landedPriceText;
      TextView landedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (landedPriceText == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.footerInclude;
      View footerIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (footerIncludeView == null) {
        break missingId;
      }
      // Builds the footer binding with HeaderBinding4.bind, again only after its root view has
      // been found.
      HeaderBinding4 footerInclude = HeaderBinding4.bind(footerIncludeView);

      id = R.id.isVisible;
      View isVisible = ViewBindings.findChildViewById(rootView, id);
      if (isVisible == null) {
        break missingId;
      }

      id = R.id.minusImage;
      ImageView minusImage = ViewBindings.findChildViewById(rootView, id);
      if (minusImage == null) {
        break missingId;
      }

      id = R.id.plusImage;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mrpPriceText;
      TextView mrpPriceText = ViewBindings.findChildViewById(rootView, id);
      if (mrpPriceText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only here,
      // so a missing child is reported before a root of the wrong type, which would raise
      // ClassCastException. The arguments must follow the constructor's parameter order exactly.
      return new CartItemBinding((ConstraintLayout) rootView, detailsLayout, freeItemMessage,
          freeProductText, productImage, promotionText, stockLeftText, productName, uomText,
          deleteText, editText, strikedMrpPrice, totalPrice, imageView, rowLayout, imageViewProduct, checkBox, actionInclude, productText, home, quantityText, headerInclude, listImage, subtitleText, marginPriceText, landedPriceText, rootLayout, footerInclude, isVisible, minusImage, plusImage, titleText, mrpPriceText);
    }
    // Example: if R.id.stock_left is missing, id still holds that ID, and getResourceName yields a
    // name of the form package:id/stock_left, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
