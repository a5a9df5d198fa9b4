/*
 * Binds an inflated product-list section whose root is a ConstraintLayout holding an indicator
 * row, a ShimmerRecyclerView from the cooltechworks shimmer library, a header and a view-more
 * text. bind casts the root, then finds the four children in order. It breaks out to one
 * NullPointerException that names the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.gro247.mobileapp.vn.R;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ShimmerRecyclerView productList;

  @NonNull
  public final AppCompatTextView tvHeaderName;

  @NonNull
  public final AppCompatTextView tvViewMore;

  public ProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull LinearLayout llIndicator,
      @NonNull ShimmerRecyclerView productList, @NonNull AppCompatTextView tvHeaderName,
      @NonNull AppCompatTextView tvViewMore) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.llIndicator = llIndicator;
    this.productList = productList;
    this.tvHeaderName = tvHeaderName;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, R.id.ll_Indicator);
      if (llIndicator == null) {
        id = R.id.ll_Indicator;
        break missingId;
      }

      // productList is read from the ID rvCommonProductList. The mixed-case IDs ll_Indicator and
      // tv_ViewMore must match the layout exactly.
      ShimmerRecyclerView productList = ViewBindings.findChildViewById(rootView, R.id.rvCommonProductList);
      if (productList == null) {
        id = R.id.rvCommonProductList;
        break missingId;
      }

      AppCompatTextView tvHeaderName = ViewBindings.findChildViewById(rootView, R.id.tvHeaderName);
      if (tvHeaderName == null) {
        id = R.id.tvHeaderName;
        break missingId;
      }

      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, R.id.tv_ViewMore);
      if (tvViewMore == null) {
        id = R.id.tv_ViewMore;
        break missingId;
      }

      return new ProductListBinding((ConstraintLayout) rootView, parentLayout, llIndicator,
          productList, tvHeaderName, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
