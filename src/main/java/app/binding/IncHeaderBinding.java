/*
 * Binds the inc_header tree: two TextViews, two views typed only as View and an ImageView, all
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind checks
 * the ids in field order and throws naming the first one missing; otherwise it wraps the five
 * views in a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class IncHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView headerTitle;

  /**
   * headerActionPrimary and headerActionSecondary are plain View, so any view class with those ids
   * passes bind; callers cast for subclass methods.
   */
  @NonNull
  public final View headerActionPrimary;

  @NonNull
  public final View headerActionSecondary;

  /**
   * An ImageView filled from id iv_back, not from an id named backButton.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * title and headerTitle share a type, so the argument order in bind must match this parameter
   * order or the two are bound crosswise.
   */
  public IncHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title,
      @NonNull TextView headerTitle,
      @NonNull View headerActionPrimary,
      @NonNull View headerActionSecondary,
      @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.title = title;
    this.headerTitle = headerTitle;
    this.headerActionPrimary = headerActionPrimary;
    this.headerActionSecondary = headerActionSecondary;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_header, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHeaderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id header_title differs from the field name headerTitle.
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headerActionPrimary;
      View headerActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (headerActionPrimary == null) {
        break missingId;
      }

      id = R.id.headerActionSecondary;
      View headerActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (headerActionSecondary == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // iv_back must hold an ImageView; another view class fails with ClassCastException.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new IncHeaderBinding((ConstraintLayout) rootView, title, headerTitle, headerActionPrimary, headerActionSecondary, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
