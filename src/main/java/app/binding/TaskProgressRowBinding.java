/*
 * Binds task_progress_row: two TextViews and a TooltipProgressBar found by id, plus the root
 * ConstraintLayout exposed a second time as rootLayout. Callers inflate through one of three
 * overloads, which all end in the three-argument form and then bind. Alternatively, a caller can
 * call bind on a tree it already has.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.gro247.widget.TooltipProgressBar;
import com.gro247.mobileapp.vn.R;

public final class TaskProgressRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TooltipProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  /**
   * Holds the same object that getRoot() returns, not a separate child, so changes made through
   * either reference reach the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public TaskProgressRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull TooltipProgressBar progressBar,
      @NonNull TextView statusText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskProgressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskProgressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Lets a caller supply a parent for layout-param resolution while always leaving attachment to
    // the caller.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static TaskProgressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_progress_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskProgressRowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up as TooltipProgressBar, so a view with this id of any other class fails with
      // ClassCastException at this assignment.
      TooltipProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is used as it stands rather than searched for, so this field needs no null check
      // and cannot trigger the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new TaskProgressRowBinding((ConstraintLayout) rootView, titleText, progressBar, statusText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
