/*
 * Holds a ConstraintLayout root with an image, two divider views, a radio button, a radio group
 * and a progress bar, all passed in through the constructor and exposed as final fields. There is
 * no bind or inflate here, so the caller must find every view; getRoot returns the root it was
 * given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topDivider2;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ProgressBar storeProgressBar;

  /**
   * radioButton and radioGroup are stored separately; nothing here checks that the button belongs
   * to the group.
   */
  public RadioProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView storeImage,
      @NonNull View topDivider, @NonNull View topDivider2, @NonNull RadioButton radioButton,
      @NonNull RadioGroup radioGroup, @NonNull ProgressBar storeProgressBar) {
    this.rootView = rootView;
    this.storeImage = storeImage;
    this.topDivider = topDivider;
    this.topDivider2 = topDivider2;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.storeProgressBar = storeProgressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
