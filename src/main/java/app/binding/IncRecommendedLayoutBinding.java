/*
 * Binds the inc_recommended_layout resource, whose root must hold thirteen named children: header
 * texts, containers, a loading bar, a list and a progress indicator. The inflate overloads build
 * the tree and pass it to bind. bind looks the thirteen ids up in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The constructor stores each found view
 * once. It also assigns the loading bar and the list to alias fields, so shimmer and topSection
 * hold the same object as progressBar, and detailCard holds the same object as recyclerView.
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

public final class IncRecommendedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final TextView title;

  /**
   * A plain View, so any view class under R.id.container is accepted.
   */
  @NonNull
  public final View container;

  /**
   * Found under R.id.recycler and typed only as View; this is a separate lookup from recyclerView,
   * which comes from R.id.recycler_view.
   */
  @NonNull
  public final View recycler;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /** The loader as the PH cart names it. */
  @NonNull
  public final ContentLoadingProgressBar shimmer;

  /** The section's loader at its top, the same view as progressBar. */
  @NonNull
  public final ContentLoadingProgressBar topSection;

  @NonNull
  public final RecyclerView recyclerView;

  /** The section's list of products, the same view as recyclerView. */
  @NonNull
  public final RecyclerView detailCard;

  /**
   * One of three view-all style texts, with viewAll and viewMoreText. Each is looked up by its own
   * id, so all three must exist in the layout.
   */
  @NonNull
  public final TextView viewAllText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final TextView headerNameText;

  /**
   * Typed as View, so R.id.progress_indicator may be any view class; callers cast it if they need
   * indicator methods.
   */
  @NonNull
  public final View progressIndicator;

  @NonNull
  public final TextView viewMoreText;

  public IncRecommendedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewAll,
      @NonNull TextView title,
      @NonNull View container,
      @NonNull View recycler,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView viewAllText,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout sectionLayout,
      @NonNull TextView headerNameText,
      @NonNull View progressIndicator,
      @NonNull TextView viewMoreText) {
    this.rootView = rootView;
    this.viewAll = viewAll;
    this.title = title;
    this.container = container;
    this.recycler = recycler;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    // The aliases come from the constructor argument, not from lookups, so they cannot differ from
    // progressBar and need no ids of their own in the layout.
    this.shimmer = progressBar;
    this.topSection = progressBar;
    this.recyclerView = recyclerView;
    this.detailCard = recyclerView;
    this.viewAllText = viewAllText;
    this.titleText = titleText;
    this.sectionLayout = sectionLayout;
    this.headerNameText = headerNameText;
    this.progressIndicator = progressIndicator;
    this.viewMoreText = viewMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only; the root is attached below when requested, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_recommended_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRecommendedLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Lookups run in the same order as the constructor's parameters. The first null breaks out
    // with id naming that view, and the rest are not searched.
    missingId: {
      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // recycler and the recyclerView lookup further down use different ids, so the layout needs
      // both.
      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The recyclerView field reads the snake_case id recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.headerNameText;
      TextView headerNameText = ViewBindings.findChildViewById(rootView, id);
      if (headerNameText == null) {
        break missingId;
      }

      // Like recycler_view, this id is snake_case while its field, progressIndicator, is
      // camelCase.
      id = R.id.progress_indicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.viewMoreText;
      TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      // Thirteen views are passed by position. Six are TextViews, three are plain Views and two
      // are ConstraintLayouts, so the compiler would not catch two of the same type swapped.
      return new IncRecommendedLayoutBinding((ConstraintLayout) rootView, viewAll, title, container, recycler, contentLayout, progressBar, recyclerView, viewAllText, titleText, sectionLayout, headerNameText, progressIndicator, viewMoreText);
    }
    // For example, if the first eleven lookups succeed and progress_indicator is absent, id holds
    // R.id.progress_indicator and viewMoreText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
