package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a customer form with name, email, phone and note inputs, labels, an optional group and two
 * nested bindings.
 */
public final class CustomerFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final HeaderBinding4 includedForm;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ProgressLottieBinding includedHeader;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView phoneText;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views together.
   */
  @NonNull
  public final Group optionalGroup;

  /**
   * The arguments do not follow field order; several EditText and TextView parameters share a
   * type, so a swap compiles silently.
   */

  @NonNull
  public final TextView editNameLabel;

  @NonNull
  public final TextView noteLayoutText;

  public CustomerFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding4 includedForm, @NonNull TextView addressText,
      @NonNull TextView emailText, @NonNull TextView nameText, @NonNull EditText nameInput,
      @NonNull EditText emailInput, @NonNull EditText phoneInput, @NonNull TextView statusText,
      @NonNull TextView noteText, @NonNull EditText noteInput,
      @NonNull ConstraintLayout formLayout, @NonNull ProgressLottieBinding includedHeader,
      @NonNull TextView phoneText, @NonNull Group optionalGroup,
      @NonNull TextView editNameLabel,
      @NonNull TextView noteLayoutText) {
    this.editNameLabel = editNameLabel;
    this.noteLayoutText = noteLayoutText;
    this.rootView = rootView;
    this.addressText = addressText;
    this.includedForm = includedForm;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.formLayout = formLayout;
    this.emailText = emailText;
    this.includedHeader = includedHeader;
    this.nameText = nameText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.noteInput = noteInput;
    this.phoneText = phoneText;
    this.optionalGroup = optionalGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
