/*
 * Binds the item_order layout: five TextViews and a RecyclerView under a ConstraintLayout root.
 * Inflation goes through bind, which checks each child in a fixed order before the constructor
 * stores the references. The RecyclerView is only held here; this code sets no adapter or layout
 * manager on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeliverdate;

  @NonNull
  public final TextView tvItemcountslist;

  @NonNull
  public final TextView tvVisitidlabel;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final RecyclerView rvOrderItems;

  /**
   * Stores the references as passed, with no lookup or null check of its own.
   */
  public ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeliverdate,
      @NonNull TextView tvItemcountslist,
      @NonNull TextView tvVisitidlabel,
      @NonNull TextView tvOrderNum,
      @NonNull TextView tvDatetime,
      @NonNull RecyclerView rvOrderItems) {
    this.rootView = rootView;
    this.tvDeliverdate = tvDeliverdate;
    this.tvItemcountslist = tvItemcountslist;
    this.tvVisitidlabel = tvVisitidlabel;
    this.tvOrderNum = tvOrderNum;
    this.tvDatetime = tvDatetime;
    this.rvOrderItems = rvOrderItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // The parent is used for layout params only. addView attaches the view and needs a non-null
    // parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // The first missing id, from R.id.tv_deliverdate through R.id.rvOrderItems, is the one named
    // in the exception. The break leaves id at that value and skips every later lookup. For
    // example, if only tv_datetime is absent, the four text views before it are found and the
    // message names tv_datetime.
    missingId: {
      id = R.id.tv_deliverdate;
      TextView tvDeliverdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverdate == null) {
        break missingId;
      }

      id = R.id.tv_itemcountslist;
      TextView tvItemcountslist = ViewBindings.findChildViewById(rootView, id);
      if (tvItemcountslist == null) {
        break missingId;
      }

      id = R.id.tv_visitidlabel;
      TextView tvVisitidlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitidlabel == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.rvOrderItems;
      RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItems == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all six lookups succeed; a root of a different class
      // throws ClassCastException here.
      return new ItemOrderBinding((ConstraintLayout) rootView, tvDeliverdate, tvItemcountslist, tvVisitidlabel, tvOrderNum, tvDatetime, rvOrderItems);
    }
    // getResourceName gives the package:type/name form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
