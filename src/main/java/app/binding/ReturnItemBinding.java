/*
 * Wraps an already inflated return-item row: it checks that each required child exists and exposes
 * the children through typed final fields. The static bind looks the children up in a fixed order
 * and throws a NullPointerException naming the first missing ID; if all are found, it passes them
 * to the constructor. The row's root is cast to ConstraintLayout and serves as both rootView and
 * layoutReturnItem.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ReturnItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivingDateInfoTv;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final ConstraintLayout layoutReturnItem;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvReturnId;

  @NonNull
  public final Button viewOrderDetails;

  public ReturnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivingDateInfoTv, @NonNull View horizontalView,
      @NonNull ConstraintLayout layoutReturnItem, @NonNull TextView productName,
      @NonNull TextView tvReturnId, @NonNull Button viewOrderDetails) {
    this.rootView = rootView;
    this.arrivingDateInfoTv = arrivingDateInfoTv;
    this.horizontalView = horizontalView;
    this.layoutReturnItem = layoutReturnItem;
    this.productName = productName;
    this.tvReturnId = tvReturnId;
    this.viewOrderDetails = viewOrderDetails;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arriving_date_info_tv;
      TextView arrivingDateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (arrivingDateInfoTv == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks through
      // descendants and would not find the root itself.
      ConstraintLayout layoutReturnItem = (ConstraintLayout) rootView;

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.return_request_number;
      TextView returnRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (returnRequestNumber == null) {
        break missingId;
      }

      id = R.id.tv_return_id;
      TextView tvReturnId = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnId == null) {
        break missingId;
      }

      id = R.id.view_order_details;
      Button viewOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetails == null) {
        break missingId;
      }

      // The same root object fills both the first and the fourth argument.
      return new ReturnItemBinding(layoutReturnItem, arrivingDateInfoTv, horizontalView,
          layoutReturnItem, productName, tvReturnId, viewOrderDetails);
    }
    // id still holds the failing lookup, so a missing tv_return_id yields "Missing required view
    // with ID: <package>:id/tv_return_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
