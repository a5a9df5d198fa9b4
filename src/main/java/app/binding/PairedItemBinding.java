package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Composes other bindings: a header and two sections of the same type, each wrapping its own part
 * of the layout, plus a divider view.
 */
public final class PairedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabPagerBinding2 headerItem;

  @NonNull
  public final ProductSectionBinding firstItem;

  @NonNull
  public final ProductSectionBinding secondItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ProductSectionBinding2 incCouponLayout;

  @NonNull
  public final IncPromotionLayoutBinding incPromotionLayout;

  @NonNull
  public final IncBannerLayoutBinding incBannerLayout;


  public PairedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabPagerBinding2 headerItem, @NonNull ProductSectionBinding firstItem,
      @NonNull ProductSectionBinding secondItem, @NonNull View divider,
      @NonNull ProductSectionBinding2 incCouponLayout,
      @NonNull IncPromotionLayoutBinding incPromotionLayout,
      @NonNull IncBannerLayoutBinding incBannerLayout) {
    this.incCouponLayout = incCouponLayout;
    this.incPromotionLayout = incPromotionLayout;
    this.incBannerLayout = incBannerLayout;
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
