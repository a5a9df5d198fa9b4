/*
 * Binds the shop-by-seller screen layout to typed fields: an empty-state text and a seller list,
 * with no progress layout. The inflate methods build the tree and hand its root to bind. bind
 * finds both ids or throws a NullPointerException naming the first missing one.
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

public final class ActivityShopBySellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final RecyclerView shopBySellerList;

  public ActivityShopBySellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyView,
      @NonNull RecyclerView shopBySellerList) {
    this.rootView = rootView;
    this.tvEmptyView = tvEmptyView;
    this.shopBySellerList = shopBySellerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBySellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBySellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added below only on request. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_shop_by_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBySellerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Checked after tv_empty_view, so if both are absent the message names tv_empty_view.
      id = R.id.shop_by_seller_list;
      RecyclerView shopBySellerList = ViewBindings.findChildViewById(rootView, id);
      if (shopBySellerList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityShopBySellerBinding((ConstraintLayout) rootView, tvEmptyView, shopBySellerList);
    }
    // Only reached via a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
