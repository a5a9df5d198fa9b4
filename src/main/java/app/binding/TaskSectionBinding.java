/*
 * Binds an already inflated task section: a header layout with its text and dropdown icon, and a
 * RecyclerView of tasks. bind looks up the four ids in order and returns the binding only when all
 * are found, otherwise throwing NullPointerException naming the first missing id. getRoot returns
 * the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class TaskSectionBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final TextView headerText;

  @NonNull public final ImageView dropdownIcon;

  @NonNull public final ConstraintLayout headerLayout;

  @NonNull public final RecyclerView taskList;

  public TaskSectionBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView headerText,
      @NonNull ImageView dropdownIcon, @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView taskList) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.dropdownIcon = dropdownIcon;
    this.headerLayout = headerLayout;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TaskSectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order is header_text, ivDropdown, layout_header, rvTasks; with several missing,
      // only the first in that order appears in the message.
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      // headerLayout is a child found by id, not the root; the root itself is only cast at the
      // end.
      id = R.id.layout_header;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; because it runs after all lookups, a wrong root
      // type surfaces as ClassCastException only when every id was found.
      return new TaskSectionBinding((ConstraintLayout) rootView, headerText, dropdownIcon,
          headerLayout, taskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
