/*
 * Stores a ConstraintLayout root, a TextInputEditText and a second ConstraintLayout. It has no
 * bind or inflate, so callers look up the views and call the constructor themselves.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class InputEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootView and rootLayout are separate parameters; nothing here ties them to the same layout.
   */
  public InputEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputEditText, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
