/*
 * Inflates the dot indicator layout and binds four of its children: an indicator view, a
 * RecyclerView, and the views under the IDs tag and layoutParams. inflate is the only entry point;
 * it looks up each ID in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class DotIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final RecyclerView quickLinksList;

  @NonNull
  public final View tag;

  @NonNull
  public final ConstraintLayout layoutParams;


  public DotIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull View indicatorView,
      @NonNull RecyclerView quickLinksList,
      @NonNull View tag,
      @NonNull ConstraintLayout layoutParams) {
    this.quickLinksList = quickLinksList;
    this.tag = tag;
    this.layoutParams = layoutParams;
    this.rootView = rootView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DotIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the returned root is detached and the caller must add it to a
    // container.
    View rootView = inflater.inflate(R.layout.layout_dot_indicator, null, false);
    int id;
    missingId: {
      // The indicatorView field is filled from this R.id.viewIndicator lookup.
      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.quickLinksList;
      RecyclerView quickLinksList = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksList == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.layoutParams;
      // The view under R.id.layoutParams must be a ConstraintLayout, or the assignment throws
      // ClassCastException.
      ConstraintLayout layoutParams = ViewBindings.findChildViewById(rootView, id);
      if (layoutParams == null) {
        break missingId;
      }

      // The root is cast only after all four children have been found.
      return new DotIndicatorBinding((ConstraintLayout) rootView, viewIndicator, quickLinksList, tag, layoutParams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
