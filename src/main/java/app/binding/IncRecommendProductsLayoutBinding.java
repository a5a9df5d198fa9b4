/*
 * Binds the inc_recommend_products_layout resource. bind checks four children, a view-all text, a
 * title, a section layout and a loading bar, and throws naming the first absent id. The
 * constructor assigns the single loading bar to three fields and looks up the list itself, storing
 * it under two names. The binding therefore exposes more field names than bind verifies. Its four
 * required ids are the same as those IncOfferLayoutBinding checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.ContentLoadingProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class IncRecommendProductsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewAllText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /** The loader and the list under the names the cart handlers give them. */
  @NonNull
  public final ContentLoadingProgressBar loader;

  /**
   * A third name for progressBar: shimmer, loader and progressBar all refer to one
   * ContentLoadingProgressBar, so showing or hiding it through any name affects the others.
   */
  @NonNull
  public final ContentLoadingProgressBar shimmer;

  /**
   * Looked up in the constructor, not in bind, so a layout without R.id.recyclerView is not
   * reported by bind's exception; the field holds what findChildViewById returned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same reference as recyclerView.
   */
  @NonNull
  public final RecyclerView rvrecommendation;

  public IncRecommendProductsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewAllText,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout sectionLayout,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.viewAllText = viewAllText;
    this.titleText = titleText;
    this.sectionLayout = sectionLayout;
    this.progressBar = progressBar;
    this.loader = progressBar;
    this.shimmer = progressBar;
    this.recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    // Copies the field assigned on the line above. Java's definite-assignment rule rejects reading
    // that final field before it is set, so these two lines keep this order.
    this.rvrecommendation = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRecommendProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRecommendProductsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses the parent only for layout params; when attachToParent is true the root is
    // added below, which fails on a null parent.
    View root = inflater.inflate(R.layout.inc_recommend_products_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRecommendProductsLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Lookups stop at the first null, leaving id on that view's id for the message below.
    missingId: {
      id = R.id.viewAllText;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sectionLayout;
      ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The constructor receives only the four checked views; the aliases and the list are derived
      // inside it.
      return new IncRecommendProductsLayoutBinding((ConstraintLayout) rootView, viewAllText, titleText, sectionLayout, progressBar);
    }
    // For example, with viewAllText, titleText and sectionLayout found but progressBar missing, id
    // is R.id.progressBar and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
