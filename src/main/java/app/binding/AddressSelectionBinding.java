/*
 * Wraps the root ConstraintLayout of an address selection row as a ViewBinding. The static bind
 * method looks up nine child IDs in a fixed order, and once every lookup succeeds it builds the
 * binding from the root alone. getRoot then hands that root back to callers. The first ID that
 * cannot be found ends binding with a NullPointerException that names that ID.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class AddressSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AddressSelectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectionBinding bind(@NonNull View rootView) {
      // Holds the ID being checked, so after a break it still names the lookup that failed.
      int id;
      // Every break in this labelled block skips the remaining lookups and the return, and control
      // lands on the error path below. The label and the later String variable can share a name
      // because Java keeps labels apart from variables.
      missingId: {
        id = R.id.addressLine1;
        TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
        if (addressLine1 == null) {
          break missingId;
        }

        id = R.id.addressLine2;
        TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
        if (addressLine2 == null) {
          break missingId;
        }

        id = R.id.addressLine3;
        TextView addressLine3 = ViewBindings.findChildViewById(rootView, id);
        if (addressLine3 == null) {
          break missingId;
        }

        id = R.id.addressLine4;
        TextView addressLine4 = ViewBindings.findChildViewById(rootView, id);
        if (addressLine4 == null) {
          break missingId;
        }

        id = R.id.addressLine5;
        TextView addressLine5 = ViewBindings.findChildViewById(rootView, id);
        if (addressLine5 == null) {
          break missingId;
        }

        id = R.id.button_select_address;
        Button buttonSelectAddress = ViewBindings.findChildViewById(rootView, id);
        if (buttonSelectAddress == null) {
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

        // The cast sits between lookups. A root that is a ViewGroup but not a ConstraintLayout
        // fails here with a ClassCastException, before tv_default_delivery is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.tv_default_delivery;
        TextView tvDefaultDelivery = ViewBindings.findChildViewById(rootView, id);
        if (tvDefaultDelivery == null) {
          break missingId;
        }

        return new AddressSelectionBinding(rootLayout);
      }
      // getResourceName returns the full resource name of the ID left in id, made of package, type
      // and entry name, so the message shows which lookup stopped binding.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
