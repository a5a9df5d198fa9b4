/*
 * Binds task_row, a ConstraintLayout root with six TextViews resolved by id. inflate produces the
 * tree, and bind checks all six before constructing the holder. A binding returned by bind
 * therefore has no empty field, and a failure gives an exception, never a partial result.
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
import com.gro247.mobileapp.vn.R;

public final class TaskRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six fields are typed TextView, so each matching view in the layout has to be a TextView or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView taskId;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView markAsComplete;

  @NonNull
  public final TextView taskState;

  @NonNull
  public final TextView header;

  public TaskRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskId,
      @NonNull TextView date,
      @NonNull TextView body,
      @NonNull TextView markAsComplete,
      @NonNull TextView taskState,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.taskId = taskId;
    this.date = date;
    this.body = body;
    this.markAsComplete = markAsComplete;
    this.taskState = taskState;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // The six lookups run in a fixed order. If task_id and date are both absent, the break comes
    // at the first check and the message names task_id, not date.
    missingId: {
      id = R.id.task_id;
      TextView taskId = ViewBindings.findChildViewById(rootView, id);
      if (taskId == null) {
        break missingId;
      }

      // The id date is also bound by ToDateInputBinding. The lookup searches only under this
      // rootView, so a view with the same id elsewhere on screen is not picked up.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.mark_as_complete;
      TextView markAsComplete = ViewBindings.findChildViewById(rootView, id);
      if (markAsComplete == null) {
        break missingId;
      }

      id = R.id.task_state;
      TextView taskState = ViewBindings.findChildViewById(rootView, id);
      if (taskState == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its type is the one condition on the tree that
      // the six null checks do not cover.
      return new TaskRowBinding((ConstraintLayout) rootView, taskId, date, body, markAsComplete, taskState, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
