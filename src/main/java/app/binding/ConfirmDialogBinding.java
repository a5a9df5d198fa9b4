package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a confirm dialog with confirm and cancel buttons and an opt-in check box.
 */
public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final Button confirmButton;

  @NonNull public final Button cancelButton;

  @NonNull public final CheckBox optInCheckBox;

  /**
   * Both buttons have the same type, so swapping the confirm and cancel arguments compiles but
   * reverses their roles.
   */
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
}
