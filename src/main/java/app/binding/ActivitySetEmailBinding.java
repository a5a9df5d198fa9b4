/*
 * Binds the set-email screen layout to typed fields: its email and password inputs, five
 * validation message views, error texts, a button, an included header and an included progress
 * layout. The inflate methods build the view tree and pass its root to bind. bind looks up sixteen
 * ids in a fixed order and stops at the first one missing, reporting it in a NullPointerException.
 * Only when every lookup succeeds does bind call the constructor, so each public field is set once
 * and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

public final class ActivitySetEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextInputLayout setPasswordInputLayout;

  @NonNull
  public final Button setEmailIdButton;

  @NonNull
  public final TextView passwordValidationMessage4;

  @NonNull
  public final TextView passwordValidationMessage5;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final TextView setPasswordEmptyError;

  @NonNull
  public final TextView passwordValidationMessage3;

  @NonNull
  public final TextView passwordValidationMessage2;

  @NonNull
  public final TextView setEmailInputError;

  /**
   * Holds the header's nested binding, built from the view found under the incHeader id, not that
   * view itself.
   */
  @NonNull
  public final HeaderBinding4 incHeader;

  @NonNull
  public final TextView confirmPasswordMismatchError;

  /**
   * Holds the nested binding of the included progress view, built the same way as incHeader.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView passwordValidationMessage1;

  @NonNull
  public final EditText setPasswordInput;

  /**
   * Stores the given views as they are and performs no lookup or check of its own. The non-null
   * guarantee therefore rests on callers such as bind passing found views.
   */
  public ActivitySetEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText passwordEditText,
      @NonNull TextInputLayout setPasswordInputLayout,
      @NonNull Button setEmailIdButton,
      @NonNull TextView passwordValidationMessage4,
      @NonNull TextView passwordValidationMessage5,
      @NonNull EditText confirmPasswordInput,
      @NonNull TextView setPasswordEmptyError,
      @NonNull TextView passwordValidationMessage3,
      @NonNull TextView passwordValidationMessage2,
      @NonNull TextView setEmailInputError,
      @NonNull HeaderBinding4 incHeader,
      @NonNull TextView confirmPasswordMismatchError,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull EditText emailInput,
      @NonNull TextView passwordValidationMessage1,
      @NonNull EditText setPasswordInput) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.setPasswordInputLayout = setPasswordInputLayout;
    this.setEmailIdButton = setEmailIdButton;
    this.passwordValidationMessage4 = passwordValidationMessage4;
    this.passwordValidationMessage5 = passwordValidationMessage5;
    this.confirmPasswordInput = confirmPasswordInput;
    this.setPasswordEmptyError = setPasswordEmptyError;
    this.passwordValidationMessage3 = passwordValidationMessage3;
    this.passwordValidationMessage2 = passwordValidationMessage2;
    this.setEmailInputError = setEmailInputError;
    this.incHeader = incHeader;
    this.confirmPasswordMismatchError = confirmPasswordMismatchError;
    this.progressLayout = progressLayout;
    this.emailInput = emailInput;
    this.passwordValidationMessage1 = passwordValidationMessage1;
    this.setPasswordInput = setPasswordInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach, and attaching is done by hand below. parent must be
    // non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetEmailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // This lookup order is also the order in which missing ids are reported. If both email_input
      // and set_password_input are absent, the exception names email_input, because it is checked
      // first.
      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.set_password_input_layout;
      TextInputLayout setPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.set_email_id_button;
      Button setEmailIdButton = ViewBindings.findChildViewById(rootView, id);
      if (setEmailIdButton == null) {
        break missingId;
      }

      id = R.id.password_validation_message4;
      TextView passwordValidationMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationMessage4 == null) {
        break missingId;
      }

      id = R.id.password_validation_message5;
      TextView passwordValidationMessage5 = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationMessage5 == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.set_password_empty_error;
      TextView setPasswordEmptyError = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordEmptyError == null) {
        break missingId;
      }

      id = R.id.password_validation_message3;
      TextView passwordValidationMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationMessage3 == null) {
        break missingId;
      }

      id = R.id.password_validation_message2;
      TextView passwordValidationMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationMessage2 == null) {
        break missingId;
      }

      id = R.id.set_email_input_error;
      TextView setEmailInputError = ViewBindings.findChildViewById(rootView, id);
      if (setEmailInputError == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      // The header is first found as a plain View and then turned into its nested binding. An id
      // missing inside the header layout throws from HeaderBinding4.bind, not from the check
      // above.
      HeaderBinding4 incHeader = HeaderBinding4.bind(incHeaderView);

      id = R.id.confirm_password_mismatch_error;
      TextView confirmPasswordMismatchError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordMismatchError == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Like the header, a failure inside the progress layout surfaces from its own bind call.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_validation_message1;
      TextView passwordValidationMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationMessage1 == null) {
        break missingId;
      }

      id = R.id.set_password_input;
      EditText setPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordInput == null) {
        break missingId;
      }

      // Many arguments share the type TextView or EditText, so swapping two of them would still
      // compile but wire the wrong view. Their order must match the constructor's parameter list
      // exactly. The cast needs the layout root to be a ConstraintLayout.
      return new ActivitySetEmailBinding((ConstraintLayout) rootView, passwordEditText, setPasswordInputLayout, setEmailIdButton, passwordValidationMessage4, passwordValidationMessage5, confirmPasswordInput, setPasswordEmptyError, passwordValidationMessage3, passwordValidationMessage2, setEmailInputError, incHeader, confirmPasswordMismatchError, progressLayout, emailInput, passwordValidationMessage1, setPasswordInput);
    }
    // Only reached via a break, with id set to the lookup that returned null. getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
