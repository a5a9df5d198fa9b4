/*
 * Checks that a delivery-option row holds its five required children, and wraps the row's root.
 * bind looks up each child by ID in a fixed order and throws a NullPointerException naming the
 * first one absent. The found children are not stored; the binding keeps only the root
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class DeliveryOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeliveryOptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is named when several are absent. If both default_date and
    // guideline are missing, the message names default_date, because it is checked first.
    missingId: {
      id = R.id.default_date;
      TextView defaultDate = ViewBindings.findChildViewById(rootView, id);
      if (defaultDate == null) {
        break missingId;
      }

      id = R.id.delivery_option;
      TextView deliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOption == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.radioButton_default_delivery;
      RadioButton radioButtonDefaultDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDefaultDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The children found above are not passed on, so here
      // bind serves as a presence check before wrapping the root.
      return new DeliveryOptionBinding((ConstraintLayout) rootView);
    }
    // The int ID still held in id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
