/*
 * Inflates or binds the loyalty_statement layout, exposing a content layout, a RecyclerView and
 * two nested bindings built from included views. Both inflate overloads end in bind, which looks
 * up ids in a fixed order and wraps each included view in its own binding straight after finding
 * it. It throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final LifetimeValueBinding headerRow;

  @NonNull public final DateRangeBinding footerRow;

  @NonNull public final RecyclerView itemList;

  public ListContainerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LifetimeValueBinding headerRow,
      @NonNull DateRangeBinding footerRow, @NonNull RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerRow = headerRow;
    this.footerRow = footerRow;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false lets the parent's layout params apply to the
    // root, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.loyalty_statement, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statement_disclaimer;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) break missingId;
      id = R.id.statement_lifetime;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) break missingId;
      // The nested bind runs before statement_dates is looked up, so any exception it throws comes
      // ahead of a missing-id error for a later view.
      LifetimeValueBinding headerRow = LifetimeValueBinding.bind(headerView);
      id = R.id.statement_dates;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) break missingId;
      DateRangeBinding footerRow = DateRangeBinding.bind(footerView);
      id = R.id.statement_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) break missingId;
      // The cast requires the layout's root to be a ConstraintLayout; it runs last, after every
      // lookup has succeeded.
      return new ListContainerBinding((ConstraintLayout) rootView, contentLayout, headerRow, footerRow, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
