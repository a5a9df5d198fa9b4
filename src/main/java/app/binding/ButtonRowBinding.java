package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row with one button, a close icon and a message, all stored as given.
 */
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

  /**
   * Arguments are stored in the order given, with no null checks beyond the annotations.
   */
  public ButtonRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout buttonLayout, @NonNull AppCompatButton submitButton,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView messageText) {
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
    this.submitButton = submitButton;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }

  /**
   * The constraint layout passed first is the view that goes into the hierarchy.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
