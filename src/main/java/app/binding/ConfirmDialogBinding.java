/*
 * Binds the layout_deactivate_account_dialog layout, exposing its root ConstraintLayout, confirm
 * and cancel buttons and a checkbox. Both inflate overloads end in bind, which checks the three
 * ids in order and throws with the first missing one's name, so a binding is only returned when
 * every view is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final Button confirmButton;

  @NonNull public final Button cancelButton;

  @NonNull public final CheckBox optInCheckBox;

  public ConfirmDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button confirmButton, @NonNull Button cancelButton,
      @NonNull CheckBox optInCheckBox) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.optInCheckBox = optInCheckBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent but with attach false lets the parent supply layout params to the
    // root, while adding it stays under the flag below.
    View root = inflater.inflate(R.layout.layout_deactivate_account_dialog, parent, false);
    // With attachToParent true, parent must be non-null; a null parent then fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if btn_confirm is found but btn_cancel is not, id holds R.id.btn_cancel when the
      // block is left, so the message ends in "id/btn_cancel".
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.checkBox;
      CheckBox optInCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optInCheckBox == null) {
        break missingId;
      }
      return new ConfirmDialogBinding((ConstraintLayout) rootView, confirmButton, cancelButton, optInCheckBox);

    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
