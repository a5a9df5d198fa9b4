package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Holds the views of a layout with a LinearLayout root. bind() fails on the first required child
 * it cannot find.
 */
public final class OrderStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final ImageView orderStatusTextOld;

  public OrderStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView orderStatusText,
      @NonNull ImageView orderStatusTextOld) {
    this.rootView = rootView;
    this.orderStatusText = orderStatusText;
    this.orderStatusTextOld = orderStatusTextOld;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's own LinearLayout root. The cast at the end throws
   * ClassCastException for any other root type, even after every child has been found.
   */
  @NonNull
  public static OrderStatusBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, R.id.order_status_text);
      if (orderStatusText == null) {
        id = R.id.order_status_text;
        break missingId;
      }

      // The field is named as text, but the lookup expects an ImageView. Changing the view type in
      // the layout breaks this assignment.
      ImageView orderStatusTextOld = ViewBindings.findChildViewById(rootView, R.id.order_status_text_old);
      if (orderStatusTextOld == null) {
        id = R.id.order_status_text_old;
        break missingId;
      }

      return new OrderStatusBinding((LinearLayout) rootView, orderStatusText, orderStatusTextOld);
    }
    // This is reached only through a break, so id always holds the ID of the first missing child.
    // getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
