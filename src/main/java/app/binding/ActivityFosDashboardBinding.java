/*
 * Gives typed references to the views of the activity_fos_dashboard layout, so callers avoid
 * repeated id lookups. A caller gets an instance from inflate, which inflates the layout and hands
 * its root to bind, or calls bind directly on a root that is already inflated. bind finds ten
 * children by id in a fixed order and wraps the included toolbar in its own ToolBarBinding. It
 * throws on the first view it cannot find. The constructor only stores what bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityFosDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given root to ConstraintLayout, so a layout whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgentId;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final RecyclerView fosMenuList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView userName;

  /**
   * Binding for the included toolbar layout. bind builds it from the view with id toolBar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final ConstraintLayout navMenuLagout;

  @NonNull
  public final TextView tvAgentName;

  public ActivityFosDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAgentId,
      @NonNull TextView tvCurrentDate,
      @NonNull TextView tvSchedule,
      @NonNull TextView tvPerformance,
      @NonNull RecyclerView fosMenuList,
      @NonNull DrawerLayout drawerLayout,
      @NonNull TextView userName,
      @NonNull ToolBarBinding toolBar,
      @NonNull ConstraintLayout navMenuLagout,
      @NonNull TextView tvAgentName) {
    this.rootView = rootView;
    this.tvAgentId = tvAgentId;
    this.tvCurrentDate = tvCurrentDate;
    this.tvSchedule = tvSchedule;
    this.tvPerformance = tvPerformance;
    this.fosMenuList = fosMenuList;
    this.drawerLayout = drawerLayout;
    this.userName = userName;
    this.toolBar = toolBar;
    this.navMenuLagout = navMenuLagout;
    this.tvAgentName = tvAgentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFosDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFosDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent.
    // The attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_fos_dashboard, parent, false);
    // parent must be non-null when attachToParent is true, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFosDashboardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view. For example, if tvAgentId
      // is found but tvCurrentDate is not, id still holds R.id.tvCurrentDate at the break, and the
      // views after it are never checked.
      id = R.id.tvAgentId;
      TextView tvAgentId = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentId == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvPerformance;
      TextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.fos_menu_list;
      RecyclerView fosMenuList = ViewBindings.findChildViewById(rootView, id);
      if (fosMenuList == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      // Reached only when the toolbar view exists. ToolBarBinding.bind then resolves the toolbar's
      // own children.
      ToolBarBinding toolBar = ToolBarBinding.bind(toolBarView);

      id = R.id.nav_menu_lagout;
      ConstraintLayout navMenuLagout = ViewBindings.findChildViewById(rootView, id);
      if (navMenuLagout == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFosDashboardBinding((ConstraintLayout) rootView, tvAgentId, tvCurrentDate, tvSchedule, tvPerformance, fosMenuList, drawerLayout, userName, toolBar, navMenuLagout, tvAgentName);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
