/*
 * Binds one product card of a product list: image, name, price, MRP, margin, offer and stock
 * views, plus a nested AddToCartBinding for the add-to-cart area. Instances come from bind, either
 * directly or through the inflate overloads that inflate newux_layout_productlistpage_view. bind
 * searches the root for every required id in a fixed order, wraps the add-to-cart view in its own
 * binding and passes the results positionally to the constructor. Several ids are searched twice,
 * so pairs of fields such as productNameText and tvProductName hold the same view under different
 * declared types.
 */
package app.binding;

import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a view. bind builds it with AddToCartBinding.bind from the child found
   * under R.id.addToCartLayout, right after that lookup and before any other.
   */
  @NonNull
  public final AddToCartBinding addToCartLayout;

  @NonNull
  public final AppCompatTextView addedText;

  @NonNull
  public final ConstraintLayout outOfStockLayout;

  @NonNull
  public final ImageView groPointsEarnImage;

  @NonNull
  public final AppCompatImageView highDemandImage;

  @NonNull
  public final AppCompatTextView offerText;

  @NonNull
  public final AppCompatTextView offerEndingText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatImageView l3Image;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Same view as marginPercentTR; both come from R.id.marginPercentTR.
   */
  @NonNull
  public final TextView marginPercentText;

  /**
   * Holds the root itself. bind passes parentLayout both as rootView and here, so contentLayout
   * and getRoot() are the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView priceRedText;

  @NonNull
  public final TextView recommendedShelfPriceText;

  @NonNull
  public final TextView alternateProductText;

  @NonNull
  public final TextView landedValueText;

  @NonNull
  public final TextView mrpLabelText;

  @NonNull
  public final TextView mrpValueText;

  @NonNull
  public final TextView marginPercentageText;

  @NonNull
  public final TextView marginValueText;

  @NonNull
  public final TextView marginLabelText;

  /**
   * Same view as tvOfferTimer; both come from R.id.tv_offer_timer.
   */
  @NonNull
  public final AppCompatTextView offerTimerText;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final AppCompatTextView strikedLandedValueText;


  /**
   * This field and those below are filled by a second round of lookups. Where an id repeats one
   * searched above, the same view comes back: recommendedShelfPrice is recommendedShelfPriceText,
   * tvMRPLabel is mrpLabelText and ivProduct is productImage. Changing one changes what the other
   * shows.
   */
  @NonNull
  public final TextView recommendedShelfPrice;

  /**
   * Typed as a plain View, so any widget carrying R.id.hotDealTag satisfies bind.
   */
  @NonNull
  public final View hotDealTag;

  @NonNull
  public final TextView tvMRPLabel;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Same view as strikedLandedValueText, declared here only as TextView.
   */
  @NonNull
  public final TextView tvStrikedLandedValue;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final ConstraintLayout productLayout;

  /**
   * Same view as marginValueText; both come from R.id.tvMarginValue.
   */
  @NonNull
  public final TextView tvMarginValue;

  @NonNull
  public final ConstraintLayout productCardLayout;

  @NonNull
  public final TextView marginPercentTR;

  @NonNull
  public final TextView tvMarginPercentage;

  /**
   * Found under R.id.tvAdded, an id distinct from R.id.added_text behind addedText, so these are
   * two different views.
   */
  @NonNull
  public final TextView tvAdded;

  /**
   * Same view as productNameText, declared here only as TextView.
   */
  @NonNull
  public final TextView tvProductName;

  /**
   * Typed as a plain View, so any widget carrying R.id.outOfStockOverlay satisfies bind.
   */
  @NonNull
  public final View outOfStockOverlay;

  @NonNull
  public final TextView tvMarginlabel;

  @NonNull
  public final TextView tvOfferTimer;

  /**
   * Found under R.id.ivOfferEnding, not R.id.ivOffer_Ending used for offerEndingText, so the two
   * fields name different views.
   */
  @NonNull
  public final TextView ivOfferEnding;

  /**
   * Looked up with CardView as target type. A view of another type under R.id.productCard makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView tvLandedValue;

  @NonNull
  public final View outOfStockTag;

  /**
   * Same view as offerText (both R.id.ivOffer), declared as TextView here and AppCompatTextView
   * there.
   */
  @NonNull
  public final TextView ivOffer;

  @NonNull
  public final TextView tvMRPValue;

  /**
   * Same view as l3Image (both R.id.l3_image_view), declared as ImageView here and
   * AppCompatImageView there.
   */
  @NonNull
  public final ImageView l3ImageView;

  /**
   * Stores each argument unchanged in the field of the same name. Long runs of TextView parameters
   * mean a call that shifts one argument still compiles, so bind's argument list must track this
   * order exactly.
   */
  public ProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddToCartBinding addToCartLayout, @NonNull AppCompatTextView addedText,
      @NonNull ConstraintLayout outOfStockLayout, @NonNull ImageView groPointsEarnImage,
      @NonNull AppCompatImageView highDemandImage, @NonNull AppCompatTextView offerText,
      @NonNull AppCompatTextView offerEndingText, @NonNull ImageView productImage,
      @NonNull AppCompatImageView l3Image, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView marginPercentText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView priceRedText, @NonNull TextView recommendedShelfPriceText,
      @NonNull TextView alternateProductText, @NonNull TextView landedValueText,
      @NonNull TextView mrpLabelText, @NonNull TextView mrpValueText,
      @NonNull TextView marginPercentageText, @NonNull TextView marginValueText,
      @NonNull TextView marginLabelText, @NonNull AppCompatTextView offerTimerText,
      @NonNull AppCompatTextView productNameText, @NonNull AppCompatTextView strikedLandedValueText,
      @NonNull TextView recommendedShelfPrice,
      @NonNull View hotDealTag,
      @NonNull TextView tvMRPLabel,
      @NonNull ImageView ivProduct,
      @NonNull TextView tvStrikedLandedValue,
      @NonNull ImageView loyaltyIcon,
      @NonNull ConstraintLayout productLayout,
      @NonNull TextView tvMarginValue,
      @NonNull ConstraintLayout productCardLayout,
      @NonNull TextView marginPercentTR,
      @NonNull TextView tvMarginPercentage,
      @NonNull TextView tvAdded,
      @NonNull TextView tvProductName,
      @NonNull View outOfStockOverlay,
      @NonNull TextView tvMarginlabel,
      @NonNull TextView tvOfferTimer,
      @NonNull TextView ivOfferEnding,
      @NonNull CardView productCard,
      @NonNull TextView tvLandedValue,
      @NonNull View outOfStockTag,
      @NonNull TextView ivOffer,
      @NonNull TextView tvMRPValue,
      @NonNull ImageView l3ImageView) {
    this.recommendedShelfPrice = recommendedShelfPrice;
    this.hotDealTag = hotDealTag;
    this.tvMRPLabel = tvMRPLabel;
    this.ivProduct = ivProduct;
    this.tvStrikedLandedValue = tvStrikedLandedValue;
    this.loyaltyIcon = loyaltyIcon;
    this.productLayout = productLayout;
    this.tvMarginValue = tvMarginValue;
    this.productCardLayout = productCardLayout;
    this.marginPercentTR = marginPercentTR;
    this.tvMarginPercentage = tvMarginPercentage;
    this.tvAdded = tvAdded;
    this.tvProductName = tvProductName;
    this.outOfStockOverlay = outOfStockOverlay;
    this.tvMarginlabel = tvMarginlabel;
    this.tvOfferTimer = tvOfferTimer;
    this.ivOfferEnding = ivOfferEnding;
    this.productCard = productCard;
    this.tvLandedValue = tvLandedValue;
    this.outOfStockTag = outOfStockTag;
    this.ivOffer = ivOffer;
    this.tvMRPValue = tvMRPValue;
    this.l3ImageView = l3ImageView;
    this.rootView = rootView;
    this.addToCartLayout = addToCartLayout;
    this.addedText = addedText;
    this.outOfStockLayout = outOfStockLayout;
    this.groPointsEarnImage = groPointsEarnImage;
    this.highDemandImage = highDemandImage;
    this.offerText = offerText;
    this.offerEndingText = offerEndingText;
    this.productImage = productImage;
    this.l3Image = l3Image;
    this.mainLayout = mainLayout;
    this.marginPercentText = marginPercentText;
    this.contentLayout = contentLayout;
    this.priceRedText = priceRedText;
    this.recommendedShelfPriceText = recommendedShelfPriceText;
    this.alternateProductText = alternateProductText;
    this.landedValueText = landedValueText;
    this.mrpLabelText = mrpLabelText;
    this.mrpValueText = mrpValueText;
    this.marginPercentageText = marginPercentageText;
    this.marginValueText = marginValueText;
    this.marginLabelText = marginLabelText;
    this.offerTimerText = offerTimerText;
    this.productNameText = productNameText;
    this.strikedLandedValueText = strikedLandedValueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView should be the root of the product card layout, or of any layout with the same ids,
   * and must be a ConstraintLayout. Lookups descend from rootView. A view whose type does not fit
   * its local variable throws ClassCastException at that assignment.
   */
  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // id is declared outside the labeled block so that after a break it still names the lookup
    // that returned null. The return at the end of the block skips the throw.
    missingId: {
      id = R.id.addToCartLayout;
      View addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }
      // The nested binding is built immediately. Any exception from AddToCartBinding.bind
      // therefore propagates before the remaining ids are checked.
      AddToCartBinding addToCartBinding = AddToCartBinding.bind(addToCartLayout);

      id = R.id.added_text;
      AppCompatTextView addedText = ViewBindings.findChildViewById(rootView, id);
      if (addedText == null) {
        break missingId;
      }

      id = R.id.cl_out_of_stock;
      ConstraintLayout outOfStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLayout == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.gro_points_earn;
      ImageView groPointsEarnImage = ViewBindings.findChildViewById(rootView, id);
      if (groPointsEarnImage == null) {
        break missingId;
      }

      id = R.id.iv_high_demand;
      AppCompatImageView highDemandImage = ViewBindings.findChildViewById(rootView, id);
      if (highDemandImage == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      AppCompatTextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.ivOffer_Ending;
      AppCompatTextView offerEndingText = ViewBindings.findChildViewById(rootView, id);
      if (offerEndingText == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.l3_image_view;
      AppCompatImageView l3Image = ViewBindings.findChildViewById(rootView, id);
      if (l3Image == null) {
        break missingId;
      }

      id = R.id.ll_main;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.marginPercentTR;
      TextView marginPercentText = ViewBindings.findChildViewById(rootView, id);
      if (marginPercentText == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A non-ConstraintLayout root is reported
      // as ClassCastException only if every id above was found; a missing earlier id still yields
      // the NullPointerException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.price_red_text;
      TextView priceRedText = ViewBindings.findChildViewById(rootView, id);
      if (priceRedText == null) {
        break missingId;
      }

      id = R.id.recommendedShelfPrice;
      TextView recommendedShelfPriceText = ViewBindings.findChildViewById(rootView, id);
      if (recommendedShelfPriceText == null) {
        break missingId;
      }

      id = R.id.tv_alternate_productTxt;
      TextView alternateProductText = ViewBindings.findChildViewById(rootView, id);
      if (alternateProductText == null) {
        break missingId;
      }

      id = R.id.tvLandedValue;
      TextView landedValueText = ViewBindings.findChildViewById(rootView, id);
      if (landedValueText == null) {
        break missingId;
      }

      id = R.id.tvMRPLabel;
      TextView mrpLabelText = ViewBindings.findChildViewById(rootView, id);
      if (mrpLabelText == null) {
        break missingId;
      }

      id = R.id.tvMRPValue;
      TextView mrpValueText = ViewBindings.findChildViewById(rootView, id);
      if (mrpValueText == null) {
        break missingId;
      }

      id = R.id.tvMarginPercentage;
      TextView marginPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (marginPercentageText == null) {
        break missingId;
      }

      id = R.id.tvMarginValue;
      TextView marginValueText = ViewBindings.findChildViewById(rootView, id);
      if (marginValueText == null) {
        break missingId;
      }

      id = R.id.tvMarginlabel;
      TextView marginLabelText = ViewBindings.findChildViewById(rootView, id);
      if (marginLabelText == null) {
        break missingId;
      }

      id = R.id.tv_offer_timer;
      AppCompatTextView offerTimerText = ViewBindings.findChildViewById(rootView, id);
      if (offerTimerText == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock;
      TextView outOfStockText = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockText == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tvStrikedLandedValue;
      AppCompatTextView strikedLandedValueText = ViewBindings.findChildViewById(rootView, id);
      if (strikedLandedValueText == null) {
        break missingId;
      }

      // From here, lookups repeat ids already found above, interleaved with new ones. The new ones
      // are hotDealTag, loyaltyIcon, productLayout, productCardLayout, tvAdded, outOfStockOverlay,
      // ivOfferEnding, productCard and outOfStockTag. Each repeat's declared type is the earlier
      // view's type or a supertype, so only the new ids can make bind fail at this stage.
      id = R.id.recommendedShelfPrice;
      TextView recommendedShelfPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendedShelfPrice == null) {
        break missingId;
      }

      // hotDealTag is a new id, checked for the first time here.
      id = R.id.hotDealTag;
      View hotDealTag = ViewBindings.findChildViewById(rootView, id);
      if (hotDealTag == null) {
        break missingId;
      }

      id = R.id.tvMRPLabel;
      TextView tvMRPLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMRPLabel == null) {
        break missingId;
      }

      // Repeats the R.id.ivProduct lookup above and returns the same ImageView already held in
      // productImage.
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

      id = R.id.loyaltyIcon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      // productLayout and productCardLayout are new ids, each required to be a ConstraintLayout.
      id = R.id.productLayout;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.tvMarginValue;
      TextView tvMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginValue == null) {
        break missingId;
      }

      id = R.id.productCardLayout;
      ConstraintLayout productCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (productCardLayout == null) {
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

      id = R.id.tvAdded;
      TextView tvAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.outOfStockOverlay;
      View outOfStockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockOverlay == null) {
        break missingId;
      }

      id = R.id.tvMarginlabel;
      TextView tvMarginlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginlabel == null) {
        break missingId;
      }

      // Searches R.id.tv_offer_timer again; the result equals offerTimerText, now viewed as a
      // TextView.
      id = R.id.tv_offer_timer;
      TextView tvOfferTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTimer == null) {
        break missingId;
      }

      // R.id.ivOfferEnding is a new id, separate from R.id.ivOffer_Ending checked earlier, so both
      // must exist for bind to succeed.
      id = R.id.ivOfferEnding;
      TextView ivOfferEnding = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferEnding == null) {
        break missingId;
      }

      id = R.id.productCard;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.tvLandedValue;
      TextView tvLandedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLandedValue == null) {
        break missingId;
      }

      id = R.id.outOfStockTag;
      View outOfStockTag = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTag == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      TextView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.tvMRPValue;
      TextView tvMRPValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMRPValue == null) {
        break missingId;
      }

      id = R.id.l3_image_view;
      ImageView l3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (l3ImageView == null) {
        break missingId;
      }

      // parentLayout fills both the rootView and contentLayout slots. The remaining arguments
      // follow the constructor signature position by position, including the repeated views from
      // the second round.
      return new ProductListItemBinding(parentLayout, addToCartBinding, addedText, outOfStockLayout,
          groPointsEarnImage, highDemandImage, offerText, offerEndingText, productImage, l3Image,
          mainLayout, marginPercentText, parentLayout, priceRedText, recommendedShelfPriceText,
          alternateProductText, landedValueText, mrpLabelText, mrpValueText, marginPercentageText,
          marginValueText, marginLabelText, offerTimerText, productNameText, strikedLandedValueText, recommendedShelfPrice, hotDealTag, tvMRPLabel, ivProduct, tvStrikedLandedValue, loyaltyIcon, productLayout, tvMarginValue, productCardLayout, marginPercentTR, tvMarginPercentage, tvAdded, tvProductName, outOfStockOverlay, tvMarginlabel, tvOfferTimer, ivOfferEnding, productCard, tvLandedValue, outOfStockTag, ivOffer, tvMRPValue, l3ImageView);
    }
    // Example: if ll_main is missing, id equals R.id.ll_main when the block is left. The message
    // then reads "Missing required view with ID: " followed by a name of the form
    // package:id/ll_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates against parent without attaching, so a non-null parent supplies layout params from
    // the XML. Binding happens before any attach.
    View root = inflater.inflate(R.layout.newux_layout_productlistpage_view, parent, false);
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the two-argument overload, which binds first, so only a successfully bound root
    // is added to parent. attachToParent true with a null parent throws NullPointerException at
    // addView.
    ProductListItemBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
