/*
 * Binds the item_order_items layout, giving typed access to a TextView, an ImageView and a second
 * TextView under a ConstraintLayout root. bind checks the three children in order and only then
 * builds the binding. inflate produces the tree and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ItemOrderItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemcount;

  @NonNull
  public final ImageView ivItemone;

  @NonNull
  public final TextView tvItemonename;

  /**
   * Keeps the views as given; nothing here verifies them.
   */
  public ItemOrderItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemcount,
      @NonNull ImageView ivItemone,
      @NonNull TextView tvItemonename) {
    this.rootView = rootView;
    this.tvItemcount = tvItemcount;
    this.ivItemone = ivItemone;
    this.tvItemonename = tvItemonename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only shapes layout params at inflation. Attaching happens in the next
    // step and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A break carries the failed id out of this block to the throw. If tv_itemcount is present and
    // iv_itemone is missing, the message names iv_itemone and tv_itemonename is not searched.
    missingId: {
      id = R.id.tv_itemcount;
      TextView tvItemcount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemcount == null) {
        break missingId;
      }

      id = R.id.iv_itemone;
      ImageView ivItemone = ViewBindings.findChildViewById(rootView, id);
      if (ivItemone == null) {
        break missingId;
      }

      id = R.id.tv_itemonename;
      TextView tvItemonename = ViewBindings.findChildViewById(rootView, id);
      if (tvItemonename == null) {
        break missingId;
      }

      // The cast to ConstraintLayout can still throw ClassCastException after all three children
      // are found.
      return new ItemOrderItemsBinding((ConstraintLayout) rootView, tvItemcount, ivItemone, tvItemonename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
