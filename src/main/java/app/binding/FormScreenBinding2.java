/*
 * Holds the views of a form screen: an icon, a label, two EditText inputs, a submit button, an
 * included progress header and five nested RatingRowBinding rows. No bind or inflate exists here,
 * so a caller builds it by passing every view to the constructor, and getRoot returns the
 * ConstraintLayout given as rootLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull public final ImageView iconImage;

  /**
   * Each row field is itself a binding, so the views inside a row are reached through it rather
   * than through fields on this class.
   */
  @NonNull public final RatingRowBinding firstRow;

  @NonNull public final RatingRowBinding secondRow;

  @NonNull public final EditText inputEditText;

  @NonNull public final TextView labelText;

  @NonNull public final RatingRowBinding thirdRow;

  @NonNull public final ProgressLottieBinding includedHeader;

  @NonNull public final RatingRowBinding fourthRow;

  @NonNull public final AppCompatButton submitButton;

  @NonNull public final RatingRowBinding fifthRow;


  @NonNull
  public final EditText feedbackInput;

  public FormScreenBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull RatingRowBinding firstRow, @NonNull RatingRowBinding secondRow,
      @NonNull EditText inputEditText, @NonNull TextView labelText,
      @NonNull RatingRowBinding thirdRow, @NonNull ProgressLottieBinding includedHeader,
      @NonNull RatingRowBinding fourthRow, @NonNull AppCompatButton submitButton,
      @NonNull RatingRowBinding fifthRow,
      @NonNull EditText feedbackInput) {
    // Assignment order has no effect; every final field is set before the constructor returns.
    this.feedbackInput = feedbackInput;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.inputEditText = inputEditText;
    this.labelText = labelText;
    this.thirdRow = thirdRow;
    this.includedHeader = includedHeader;
    this.fourthRow = fourthRow;
    this.submitButton = submitButton;
    this.fifthRow = fifthRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
