/*
 * Gives typed access to a row with a button layout, a submit button, a close icon and a message
 * text. inflate creates the layout without a parent and passes it to bind. bind finds each child
 * by id in a fixed nested order and stores them through the constructor. The first child that is
 * not found ends the chain, and bind throws with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView messageText;

  public ButtonRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout buttonLayout, @NonNull AppCompatButton submitButton,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView messageText) {
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
    this.submitButton = submitButton;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }


  /** Inflates the smart-list coach mark's layout, with no parent. */
  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null and attachToRoot is false, the root's XML layout params are not
    // applied until the caller adds the view to a parent.
    return bind(inflater.inflate(R.layout.button_row, null, false));
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the failure path after the nested ifs reports exactly
    // the id whose search returned null. For example, if close_icon is absent, the message names
    // close_icon and message_text is never searched.
    int id = R.id.button_layout;
    ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
    if (buttonLayout != null) {
      id = R.id.btn_submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton != null) {
        id = R.id.close_icon;
        AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
        if (closeIcon != null) {
          id = R.id.message_text;
          AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
          if (messageText != null) {
            return new ButtonRowBinding((ConstraintLayout) rootView, buttonLayout, submitButton,
                closeIcon, messageText);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
