/*
 * Gives typed access to the views of schedule_layout: a header, a view-all area, a scroll view, a
 * list and a today-visit text. inflate builds the tree and passes its root to bind, which resolves
 * all six views by id or throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scheduleHeader;

  @NonNull
  public final ConstraintLayout viewAllLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View viewAll;

  @NonNull
  public final RecyclerView scheduleRecyclerview;

  @NonNull
  public final TextView todayVisit;

  public ScheduleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scheduleHeader,
      @NonNull ConstraintLayout viewAllLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull View viewAll,
      @NonNull RecyclerView scheduleRecyclerview,
      @NonNull TextView todayVisit) {
    this.rootView = rootView;
    this.scheduleHeader = scheduleHeader;
    this.viewAllLayout = viewAllLayout;
    this.scrollView = scrollView;
    this.viewAll = viewAll;
    this.scheduleRecyclerview = scheduleRecyclerview;
    this.todayVisit = todayVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. Attaching
    // happens just below when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Every break leaves this block with id set to the failing lookup and lands on the throw.
    // Lookups run in field order, so if both scrollView and todayVisit are absent, only scrollView
    // is reported.
    missingId: {
      id = R.id.scheduleHeader;
      TextView scheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeader == null) {
        break missingId;
      }

      id = R.id.viewAllLayout;
      ConstraintLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewAll;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.scheduleRecyclerview;
      RecyclerView scheduleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerview == null) {
        break missingId;
      }

      id = R.id.todayVisit;
      TextView todayVisit = ViewBindings.findChildViewById(rootView, id);
      if (todayVisit == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. viewAllLayout is a separate ConstraintLayout found
      // beneath it, not the root itself.
      return new ScheduleLayoutBinding((ConstraintLayout) rootView, scheduleHeader, viewAllLayout, scrollView, viewAll, scheduleRecyclerview, todayVisit);
    }
    // The resource name is used so the message shows a readable id/scheduleHeader-style name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
