/*
 * Binds a product-list section that holds two groups of similar views: two RecyclerViews, two
 * title texts, two view-all texts, a ProgressBar and a ContentLoadingProgressBar. inflate builds
 * R.layout.alt_product_recycler_view and hands it to bind. bind finds all eight views in a fixed
 * order and throws at the first absent one, so every field of a returned binding is set.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class AltProductRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.productsRecyclerView; recyclerView below is a separate view found by
   * R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView viewAllTextView;

  /**
   * A plain ProgressBar by R.id.progressBar; loader below is a different view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewAllText;

  /**
   * ContentLoadingProgressBar is a ProgressBar subclass from androidx.core, found by R.id.loader.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  /**
   * Stores the views as given; the parameter order must match the call at the end of bind.
   */
  public AltProductRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsRecyclerView,
      @NonNull TextView titleTextView,
      @NonNull TextView viewAllTextView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText,
      @NonNull TextView viewAllText,
      @NonNull ContentLoadingProgressBar loader) {
    this.rootView = rootView;
    this.productsRecyclerView = productsRecyclerView;
    this.titleTextView = titleTextView;
    this.viewAllTextView = viewAllTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.viewAllText = viewAllText;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AltProductRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltProductRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, supplies LayoutParams only, and bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.alt_product_recycler_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltProductRecyclerViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw; the return at its end is reached only
    // when all lookups succeed.
    missingId: {
      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewAllTextView;
      TextView viewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Note the snake_case id here, unlike the camelCase ids around it; the id must match the
      // layout exactly.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      id = R.id.loader;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found.
      return new AltProductRecyclerViewBinding((ConstraintLayout) rootView, productsRecyclerView, titleTextView, viewAllTextView, progressBar, recyclerView, titleText, viewAllText, loader);
    }
    // id names the first view in lookup order that was not found; the lookups after it are not
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
