/*
 * Binds the inc_best_seller_product_layout tree: two TextViews, an inner ConstraintLayout, a
 * RecyclerView and a progress view, all required. inflate creates the tree and delegates to bind,
 * which looks the views up in declaration order and throws naming the first absent id.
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

public final class IncBestSellerProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerNameText;

  @NonNull
  public final TextView viewMoreText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from id product_list; the field name is that id in camel case.
   */
  @NonNull
  public final RecyclerView productList;

  /**
   * Typed as plain View, so any view class under progress_indicator passes bind; callers cast for
   * subclass methods.
   */
  @NonNull
  public final View progressIndicator;

  /**
   * Stores references unchecked. headerNameText and viewMoreText share a type, so swapping their
   * argument order in bind would compile yet bind the wrong views.
   */
  public IncBestSellerProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerNameText,
      @NonNull TextView viewMoreText,
      @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView productList,
      @NonNull View progressIndicator) {
    this.rootView = rootView;
    this.headerNameText = headerNameText;
    this.viewMoreText = viewMoreText;
    this.contentLayout = contentLayout;
    this.productList = productList;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncBestSellerProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncBestSellerProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_best_seller_product_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncBestSellerProductLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // On the first null lookup, the break skips all later lookups and the constructor call.
    missingId: {
      id = R.id.headerNameText;
      TextView headerNameText = ViewBindings.findChildViewById(rootView, id);
      if (headerNameText == null) {
        break missingId;
      }

      id = R.id.viewMoreText;
      TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Runs only after all five views are found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new IncBestSellerProductLayoutBinding((ConstraintLayout) rootView, headerNameText, viewMoreText, contentLayout, productList, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
