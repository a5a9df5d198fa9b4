/*
 * Binds the inc_order_status_layout resource by finding seven required children of its root
 * ConstraintLayout and storing them in final fields. The inflate overloads create the tree,
 * optionally add it to a parent, and delegate to bind. bind checks the ids in the constructor's
 * parameter order and throws a NullPointerException naming the first one absent. The layout must
 * carry two header-and-list groups: tvTitle, tvViewAll and rvOrderStatus, and also title, viewAll
 * and recyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class IncOrderStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final RecyclerView rvOrderStatus;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so any kind of view under R.id.viewAll satisfies the lookup.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final RecyclerView recyclerView;

  public IncOrderStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvViewAll,
      @NonNull RecyclerView rvOrderStatus,
      @NonNull LinearLayout llIndicator,
      @NonNull TextView title,
      @NonNull View viewAll,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
    this.rvOrderStatus = rvOrderStatus;
    this.llIndicator = llIndicator;
    this.title = title;
    this.viewAll = viewAll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching. The next step does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.inc_order_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncOrderStatusLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Each lookup either succeeds and moves on or breaks to the throw below. A later id is never
    // searched once an earlier one fails.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.rvOrderStatus;
      RecyclerView rvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatus == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAll;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The recyclerView field is read from the snake_case id recycler_view, not from an id
      // spelled like the field.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new IncOrderStatusLayoutBinding((ConstraintLayout) rootView, tvTitle, tvViewAll, rvOrderStatus, llIndicator, title, viewAll, recyclerView);
    }
    // Reached only after a break. For example, with tvTitle and tvViewAll present but
    // rvOrderStatus absent, id holds R.id.rvOrderStatus and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
