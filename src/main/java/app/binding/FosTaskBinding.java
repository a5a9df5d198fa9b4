/*
 * Binds the fos_task layout, whose ConstraintLayout root holds three ConstraintLayout sections for
 * pending, rejected and completed items. inflate builds the tree and passes its root to bind. bind
 * resolves the three sections in that order and constructs the binding only if all of them exist.
 * The first missing section stops the lookups and is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class FosTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pendingLayout;

  @NonNull
  public final ConstraintLayout rejectedLayout;

  @NonNull
  public final ConstraintLayout completedLayout;

  public FosTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pendingLayout,
      @NonNull ConstraintLayout rejectedLayout,
      @NonNull ConstraintLayout completedLayout) {
    this.rootView = rootView;
    this.pendingLayout = pendingLayout;
    this.rejectedLayout = rejectedLayout;
    this.completedLayout = completedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FosTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent layout params and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FosTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fos_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FosTaskBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A null from any of the three lookups breaks to the throw below, skipping the constructor; if
    // pending_layout is missing, its name is reported even when the others are missing too.
    missingId: {
      id = R.id.pending_layout;
      ConstraintLayout pendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.rejected_layout;
      ConstraintLayout rejectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectedLayout == null) {
        break missingId;
      }

      id = R.id.completed_layout;
      ConstraintLayout completedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which this layout's inflation supplies.
      return new FosTaskBinding((ConstraintLayout) rootView, pendingLayout, rejectedLayout, completedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
