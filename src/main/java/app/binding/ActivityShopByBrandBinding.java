/*
 * Binds the shop-by-brand screen layout to typed fields: an empty-state text, an included progress
 * layout and a brand list. The inflate methods build the tree and pass its root to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first one missing;
 * otherwise it builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityShopByBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Holds the nested binding of the included progress view rather than the view.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final RecyclerView shopByBrandList;

  public ActivityShopByBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyView,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull RecyclerView shopByBrandList) {
    this.rootView = rootView;
    this.tvEmptyView = tvEmptyView;
    this.progressLayout = progressLayout;
    this.shopByBrandList = shopByBrandList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopByBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopByBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so attaching happens by hand below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_shop_by_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopByBrandBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With both tv_empty_view and
      // shop_by_brand_list absent, the message names tv_empty_view.
      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Ids missing inside the progress layout throw from its own bind call, not from here.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.shop_by_brand_list;
      RecyclerView shopByBrandList = ViewBindings.findChildViewById(rootView, id);
      if (shopByBrandList == null) {
        break missingId;
      }

      // The root of activity_shop_by_brand must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityShopByBrandBinding((ConstraintLayout) rootView, tvEmptyView, progressLayout, shopByBrandList);
    }
    // Only reached via a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
