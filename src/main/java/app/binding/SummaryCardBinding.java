package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a summary screen made of nested bindings: two product sections, a product list, a cart
 * summary, a shimmer footer and a header.
 */
public final class SummaryCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProductSectionBinding2 topSection;

  @NonNull
  public final ProductListBinding detailCard;

  @NonNull
  public final ProgressLottieBinding includedHeader;

  @NonNull
  public final CartSummaryBinding filterPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShimmerListBinding2 footer;

  @NonNull
  public final ProductSectionBinding2 bottomSection;

  /**
   * topSection and bottomSection share a type, so swapping them compiles but shows each in the
   * other's place.
   */

  @NonNull
  public final IncBestSellerProductLayoutBinding incBestSellerProductLayout;

  @NonNull
  public final IncShopByCategoryLayoutBinding incShopByCategoryLayout;

  @NonNull
  public final IncludeCartLayoutBinding includeCartLayout;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final IncRecommendedLayoutBinding incRecommendedLayout;

  @NonNull
  public final IncBrandLayoutBinding incBrandLayout;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  public SummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProductSectionBinding2 topSection,
      @NonNull ProductListBinding detailCard, @NonNull ProductSectionBinding2 bottomSection,
      @NonNull CartSummaryBinding filterPanel, @NonNull ShimmerListBinding2 footer,
      @NonNull ProgressLottieBinding includedHeader, @NonNull TextView titleText,
      @NonNull IncBestSellerProductLayoutBinding incBestSellerProductLayout,
      @NonNull IncShopByCategoryLayoutBinding incShopByCategoryLayout,
      @NonNull IncludeCartLayoutBinding includeCartLayout,
      @NonNull TextView tvNotAvailable,
      @NonNull IncRecommendedLayoutBinding incRecommendedLayout,
      @NonNull IncBrandLayoutBinding incBrandLayout,
      @NonNull ProgressLottieBinding progressLayout) {
    this.incBestSellerProductLayout = incBestSellerProductLayout;
    this.incShopByCategoryLayout = incShopByCategoryLayout;
    this.includeCartLayout = includeCartLayout;
    this.tvNotAvailable = tvNotAvailable;
    this.incRecommendedLayout = incRecommendedLayout;
    this.incBrandLayout = incBrandLayout;
    this.progressLayout = progressLayout;
    this.rootView = rootView;
    this.container = container;
    this.topSection = topSection;
    this.detailCard = detailCard;
    this.includedHeader = includedHeader;
    this.filterPanel = filterPanel;
    this.titleText = titleText;
    this.footer = footer;
    this.bottomSection = bottomSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
