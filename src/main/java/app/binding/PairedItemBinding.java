/*
 * Inflates or binds the paired_item layout, a composite built mostly from sub-bindings: a tab
 * header, four ProductSectionBinding sections, a banner and a scroll view. Both inflate overloads
 * funnel into bind, which resolves each child through the required helper, so a missing ID throws
 * a NullPointerException that names it. The header's TabLayout and ViewPager2 are looked up inside
 * the header view, not from the root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
  public final ProductSectionBinding incCouponLayout;

  @NonNull
  public final ProductSectionBinding incPromotionLayout;

  @NonNull
  public final IncBannerLayoutBinding incBannerLayout;

  @NonNull
  public final NestedScrollView scrollView;


  public PairedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabPagerBinding2 headerItem, @NonNull ProductSectionBinding firstItem,
      @NonNull ProductSectionBinding secondItem, @NonNull View divider,
      @NonNull ProductSectionBinding incCouponLayout,
      @NonNull ProductSectionBinding incPromotionLayout,
      @NonNull IncBannerLayoutBinding incBannerLayout, @NonNull NestedScrollView scrollView) {
    this.scrollView = scrollView;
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

  @NonNull
  public static PairedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the new root; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.paired_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairedItemBinding bind(@NonNull View rootView) {
    // The header is resolved first, so a missing headerItem is reported before any other ID.
    ConstraintLayout header = required(rootView, R.id.headerItem);
    // These lookups cover only the header's descendants; a tabLayout or viewPager elsewhere in the
    // layout would not satisfy them.
    TabPagerBinding2 headerItem = new TabPagerBinding2(header,
        (TabLayout) required(header, R.id.tabLayout), (ViewPager2) required(header, R.id.viewPager));
    // Java evaluates arguments left to right, so the root cast runs before firstItem is looked up,
    // and the remaining IDs are checked in the order written, each one stopping binding if it is
    // missing.
    return new PairedItemBinding((ConstraintLayout) rootView, headerItem,
        ProductSectionBinding.bind(required(rootView, R.id.firstItem)),
        ProductSectionBinding.bind(required(rootView, R.id.secondItem)),
        required(rootView, R.id.divider),
        ProductSectionBinding.bind(required(rootView, R.id.incCouponLayout)),
        ProductSectionBinding.bind(required(rootView, R.id.incPromotionLayout)),
        IncBannerLayoutBinding.bind(required(rootView, R.id.incBannerLayout)),
        required(rootView, R.id.scrollView));
  }

  /**
   * Generic lookup used by bind: the target type comes from the call site, so a view of another
   * class throws ClassCastException there, and a null result becomes a NullPointerException
   * carrying the resource name of id.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
