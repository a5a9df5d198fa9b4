/*
 * Checks that an inflated row contains nine required child views and wraps its ConstraintLayout
 * root in a binding. bind looks the views up by id in a fixed order. At the first one it cannot
 * find, it leaves the labeled block and throws a NullPointerException naming that id. Otherwise
 * getRoot returns the wrapped root.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CartItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CartItemBinding3(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding3 bind(@NonNull View rootView) {
    // Holds the id tried most recently, so the error after the block names the lookup that failed
    // and not some other view.
    int id;
    // Each break skips the return and lands on the throw below. The block ends only by returning
    // or by breaking.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity_error_message_label;
      TextView quantityErrorMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityErrorMessageLabel == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.return_amount;
      TextView returnAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnAmount == null) {
        break missingId;
      }

      id = R.id.return_label;
      TextView returnLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnLabel == null) {
        break missingId;
      }

      // A Guideline is a child view of the ConstraintLayout too, so it is looked up and required
      // like the visible widgets.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CartItemBinding3((ConstraintLayout) rootView);
    }
    // getResourceName returns the full package:type/entry name, so a missing product_name gives a
    // message ending in id/product_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
