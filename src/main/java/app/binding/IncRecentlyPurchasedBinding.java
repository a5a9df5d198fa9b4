/*
 * Binds the inc_recently_purchased resource, which carries a container and two sets of
 * product-list views: tvTitle, tvViewMore, progressBar and rvProducts, alongside tvCmsTitle,
 * shimmer and productsList. The inflate overloads produce the tree and delegate to bind. bind
 * requires all eight children, looks them up in a fixed order, and throws a NullPointerException
 * naming the first id it cannot find. Every field is final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class IncRecentlyPurchasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts any view type carrying R.id.container.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCmsTitle;

  /**
   * Also a plain View; callers that need methods of a specific loading view must cast it
   * themselves.
   */
  @NonNull
  public final View shimmer;

  @NonNull
  public final RecyclerView productsList;

  public IncRecentlyPurchasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull View container,
      @NonNull TextView tvViewMore,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvProducts,
      @NonNull TextView tvCmsTitle,
      @NonNull View shimmer,
      @NonNull RecyclerView productsList) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.container = container;
    this.tvViewMore = tvViewMore;
    this.progressBar = progressBar;
    this.rvProducts = rvProducts;
    this.tvCmsTitle = tvCmsTitle;
    this.shimmer = shimmer;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRecentlyPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRecentlyPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends its layout params to the inflated root without attaching it. Attaching is
    // done explicitly below and requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.inc_recently_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRecentlyPurchasedBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // The first failed lookup breaks out of this block, so later ids are not searched and id keeps
    // the failing one.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The only id in this lookup chain written in snake_case; the field it fills is tvViewMore.
      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvCmsTitle;
      TextView tvCmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmsTitle == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.productsList;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type
      // (three TextViews, two RecyclerViews, two Views), so a swap would still compile.
      return new IncRecentlyPurchasedBinding((ConstraintLayout) rootView, tvTitle, container, tvViewMore, progressBar, rvProducts, tvCmsTitle, shimmer, productsList);
    }
    // For example, if both shimmer and productsList are absent, id holds R.id.shimmer, because the
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
