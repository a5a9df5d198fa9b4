/*
 * Inflates the account activation dialog layout and wraps its root ConstraintLayout. Before
 * wrapping, inflate checks that the btnLogin and tvActivationMessage views exist, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class AccountActivationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AccountActivationDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout attributes produce no LayoutParams until the
    // container that receives getRoot() assigns them.
    View rootView = inflater.inflate(R.layout.layout_account_activation_dialog, null, false);
    int id;
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tvActivationMessage;
      TextView tvActivationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationMessage == null) {
        break missingId;
      }

      return new AccountActivationDialogBinding((ConstraintLayout) rootView);
    }
    // id still holds the id of the lookup that failed, so a missing tvActivationMessage yields a
    // message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
