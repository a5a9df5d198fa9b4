package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Holds the views of the reset-password success dialog, whose root is a CardView. check_icon and
 * parent must also exist but are not kept.
 */
public final class ResetPasswordSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView messageText;

  public ResetPasswordSuccessDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView closeIcon, @NonNull Button loginButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.loginButton = loginButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so layout params from the XML root are not applied
    // until a caller adds it to a container.
    View rootView = inflater.inflate(R.layout.reset_password_success_dialog, null, false);
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // This lookup only checks that the view is present; a layout without it fails here even
      // though the binding never uses it.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The cast holds only while the layout root stays a CardView; changing the root type makes
      // this throw ClassCastException.
      return new ResetPasswordSuccessDialogBinding((CardView) rootView, closeIcon, loginButton,
          messageText);
    }
    // Reached only through a break, when id still holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
