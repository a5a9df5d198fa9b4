/*
 * Binds R.layout.unbox_no_result_page, whose ConstraintLayout root holds a not-available text and
 * six included layouts. Each included layout is wrapped in its own binding class. inflate creates
 * the root, attaches it only on request, and passes it to bind. bind checks all seven child IDs
 * first and binds the included layouts only afterwards. A missing ID here is therefore always
 * reported before any nested bind runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Binding of the search no-result page: the "not available" message, the brand, recommended,
 * best-seller and category sections, the cart bar and the progress overlay.
 */
public final class SummaryCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
      @NonNull IncBestSellerProductLayoutBinding incBestSellerProductLayout,
      @NonNull IncShopByCategoryLayoutBinding incShopByCategoryLayout,
      @NonNull IncludeCartLayoutBinding includeCartLayout,
      @NonNull TextView tvNotAvailable,
      @NonNull IncRecommendedLayoutBinding incRecommendedLayout,
      @NonNull IncBrandLayoutBinding incBrandLayout,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.incBestSellerProductLayout = incBestSellerProductLayout;
    this.incShopByCategoryLayout = incShopByCategoryLayout;
    this.includeCartLayout = includeCartLayout;
    this.tvNotAvailable = tvNotAvailable;
    this.incRecommendedLayout = incRecommendedLayout;
    this.incBrandLayout = incBrandLayout;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added only when attachToParent is true. Calling
    // with attachToParent true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.unbox_no_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding its ID, and the exception code after the block
    // runs only then.
    missingId: {
      id = R.id.incBestSellerProductLayout;
      View incBestSellerProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (incBestSellerProductLayout == null) {
        break missingId;
      }
      id = R.id.incShopByCategoryLayout;
      View incShopByCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (incShopByCategoryLayout == null) {
        break missingId;
      }
      id = R.id.includeCartLayout;
      View includeCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeCartLayout == null) {
        break missingId;
      }
      id = R.id.tv_not_available;
      TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }
      id = R.id.incRecommendedLayout;
      View incRecommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (incRecommendedLayout == null) {
        break missingId;
      }
      id = R.id.incBrandLayout;
      View incBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (incBrandLayout == null) {
        break missingId;
      }
      // This is the last check. Once it passes, every ID is known to exist.
      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binds run here, left to right in argument order. A failure inside one of them
      // propagates that class's own exception.
      return new SummaryCardBinding((ConstraintLayout) rootView,
          IncBestSellerProductLayoutBinding.bind(incBestSellerProductLayout),
          IncShopByCategoryLayoutBinding.bind(incShopByCategoryLayout),
          IncludeCartLayoutBinding.bind(includeCartLayout), tvNotAvailable,
          IncRecommendedLayoutBinding.bind(incRecommendedLayout),
          IncBrandLayoutBinding.bind(incBrandLayout), ProgressLottieBinding.bind(progressLayout));
    }
    // For example, a missing incBrandLayout gives a message ending in id/incBrandLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
