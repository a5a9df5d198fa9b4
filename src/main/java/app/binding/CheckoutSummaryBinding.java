package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Checkout summary screen. Several slots reuse the same nested binding type: deliveryAddress,
 * shipMethodLayout and salesProgressLayout are all SalesProgressBinding, and subTotalLayout and
 * tax are both ItemCountBinding.
 */
public final class CheckoutSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cartPriceLayout;

  /**
   * Nested binding whose type does not match its name; use the fields of SalesProgressBinding
   * here.
   */
  @NonNull
  public final SalesProgressBinding deliveryAddress;

  @NonNull
  public final SalesProgressBinding shipMethodLayout;

  @NonNull
  public final ItemCountBinding subTotalLayout;

  @NonNull
  public final ItemCountBinding tax;

  @NonNull
  public final SalesProgressBinding salesProgressLayout;

  @NonNull
  public final ImageView ivAddressChevron;

  @NonNull
  public final ImageView ivPaymentChevron;

  @NonNull
  public final ProductCardBinding2 productCardLayout;

  /**
   * layoutNoData and llMainContent are separate containers, so showing one does not by itself hide
   * the other.
   */
  @NonNull
  public final ConstraintLayout layoutNoData;

  @NonNull
  public final ConstraintLayout llMainContent;

  @NonNull
  public final ProgressLottieBinding progressLottie;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same-typed neighbours, such as the three SalesProgressBinding arguments, can be swapped
   * without a compile error, so argument order must follow the parameter list.
   */

  @NonNull
  public final TextView tvNotself;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final IncludeuniqueskulayoutBinding includeuniqueskulayout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final IncludeproductivelayoutBinding includeproductivelayout;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final IncludesaleslayoutBinding includesaleslayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final IncludeuniquecatagorylayoutBinding includeuniquecatagorylayout;

  @NonNull
  public final IncludeuniqueprinciplelayoutBinding includeuniqueprinciplelayout;

  @NonNull
  public final LayoutInfoBinding layoutInfo;

  public CheckoutSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartPriceLayout, @NonNull SalesProgressBinding deliveryAddress,
      @NonNull SalesProgressBinding shipMethodLayout, @NonNull ItemCountBinding subTotalLayout,
      @NonNull ItemCountBinding tax, @NonNull SalesProgressBinding salesProgressLayout,
      @NonNull ImageView ivAddressChevron, @NonNull ImageView ivPaymentChevron,
      @NonNull ProductCardBinding2 productCardLayout, @NonNull ConstraintLayout layoutNoData,
      @NonNull ConstraintLayout llMainContent, @NonNull ProgressLottieBinding progressLottie,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull TextView tvNotself,
      @NonNull ImageView ivCheck,
      @NonNull IncludeuniqueskulayoutBinding includeuniqueskulayout,
      @NonNull TextView tvActive,
      @NonNull ImageView ivAlert,
      @NonNull IncludeproductivelayoutBinding includeproductivelayout,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull IncludesaleslayoutBinding includesaleslayout,
      @NonNull ConstraintLayout mainLayout,
      @NonNull IncludeuniquecatagorylayoutBinding includeuniquecatagorylayout,
      @NonNull IncludeuniqueprinciplelayoutBinding includeuniqueprinciplelayout,
      @NonNull LayoutInfoBinding layoutInfo) {
    this.tvNotself = tvNotself;
    this.ivCheck = ivCheck;
    this.includeuniqueskulayout = includeuniqueskulayout;
    this.tvActive = tvActive;
    this.ivAlert = ivAlert;
    this.includeproductivelayout = includeproductivelayout;
    this.progressLayout = progressLayout;
    this.includesaleslayout = includesaleslayout;
    this.mainLayout = mainLayout;
    this.includeuniquecatagorylayout = includeuniquecatagorylayout;
    this.includeuniqueprinciplelayout = includeuniqueprinciplelayout;
    this.layoutInfo = layoutInfo;
    this.rootView = rootView;
    this.cartPriceLayout = cartPriceLayout;
    this.deliveryAddress = deliveryAddress;
    this.shipMethodLayout = shipMethodLayout;
    this.subTotalLayout = subTotalLayout;
    this.tax = tax;
    this.salesProgressLayout = salesProgressLayout;
    this.ivAddressChevron = ivAddressChevron;
    this.ivPaymentChevron = ivPaymentChevron;
    this.productCardLayout = productCardLayout;
    this.layoutNoData = layoutNoData;
    this.llMainContent = llMainContent;
    this.progressLottie = progressLottie;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
