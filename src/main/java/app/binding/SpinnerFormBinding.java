/*
 * Groups a ConstraintLayout form with two images, a text input and three CustomSpinner dropdowns.
 * The constructor is the only way to build it: callers look up the views themselves and pass them
 * in, and getRoot returns the layout given as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mobile.gro247.widget.CustomSpinner;

public final class SpinnerFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final CustomSpinner spinnerOne;

  @NonNull
  public final CustomSpinner spinnerTwo;

  @NonNull
  public final CustomSpinner spinnerThree;

  /**
   * A caller must pass ten views in this positional order, with the three CustomSpinner arguments
   * last.
   */
  public SpinnerFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextInputEditText inputText,
      @NonNull TextInputEditText currentPasswordInput,
      @NonNull ConstraintLayout currentPasswordInputLayout,
      @NonNull TextInputEditText newPasswordInput, @NonNull CustomSpinner spinnerOne,
      @NonNull CustomSpinner spinnerTwo, @NonNull CustomSpinner spinnerThree) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.inputText = inputText;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
