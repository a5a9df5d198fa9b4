/*
 * Binds the order_summary layout: an inner break-down ConstraintLayout and the arrow that goes
 * with it. bind resolves the break-down layout first and the arrow second. It builds the binding
 * only if both exist; otherwise it throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout beneath the root, separate from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout orderBreakDownLayout;

  @NonNull
  public final ImageView expandArrow;

  public OrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderBreakDownLayout,
      @NonNull ImageView expandArrow) {
    this.rootView = rootView;
    this.orderBreakDownLayout = orderBreakDownLayout;
    this.expandArrow = expandArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // The field is orderBreakDownLayout, while the id is spelled order_break_down_layout, so
      // both spellings have to be kept in step when editing.
      id = R.id.order_break_down_layout;
      ConstraintLayout orderBreakDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBreakDownLayout == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      // Casts the root only after both lookups succeeded; a top-level element of another class
      // throws ClassCastException here.
      return new OrderSummaryBinding((ConstraintLayout) rootView, orderBreakDownLayout, expandArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
