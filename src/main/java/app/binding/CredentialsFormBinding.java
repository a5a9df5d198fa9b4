/*
 * Builds a typed handle on the credentials_form layout. inflate inflates it and hands the root to
 * bind, bind performs every lookup, and the constructor only stores what it receives. Field
 * placement is decided by constructor argument position, not by naming, so bind's long argument
 * list is the one place that maps ids to fields.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.CheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a submit button, an icon and four text inputs, each paired with its TextInputLayout. The
 * agent's social-media form (credentials_form) binds them: the numbered inputs and the et and tl
 * fields name the same views. The password, name, mobile, OTP and terms fields have no view in that
 * form and are null.
 */
public final class CredentialsFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final EditText fourthInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputLayout fourthInputLayout;


  @Nullable
  public final CheckBox cbTermsAndConditions;

  @Nullable
  public final TextView tvPasswordError;

  @Nullable
  public final TextInputLayout textinputPassword;

  @Nullable
  public final ConstraintLayout otpLayout;

  @Nullable
  public final EditText etConfirmPassword;

  @Nullable
  public final TextInputLayout textinputConfirmPassword;

  @Nullable
  public final EditText etMobileNo;

  @NonNull
  public final EditText etLineNumber;

  @Nullable
  public final EditText etEmployeeId;

  @Nullable
  public final TextView tvNameError;

  /**
   * Filled from the secondInputLayout argument rather than a parameter of its own, so it always
   * holds the same object as secondInputLayout.
   */
  @NonNull
  public final TextInputLayout tlLineNumber;

  public final TextInputLayout tlZolo;

  @NonNull
  public final TextInputLayout tlWhatsapp;

  @NonNull
  public final TextInputLayout tlFacebook;

  @NonNull
  public final EditText etFacebook;

  @Nullable
  public final EditText etCreatePassword;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etWhatsapp;

  @Nullable
  public final TextView tvConfirmPasswordError;

  @NonNull
  public final EditText etZolo;

  @Nullable
  public final EditText etName;

  /**
   * Nullable and non-null parameters are interleaved, and many neighbours share a type. A shifted
   * argument, including a misplaced null, still compiles. Keep every call aligned position by
   * position with this signature.
   */
  public CredentialsFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull ImageView iconImage,
      @NonNull EditText firstInput, @NonNull EditText secondInput,
      @NonNull EditText thirdInput, @NonNull EditText fourthInput,
      @NonNull TextInputLayout firstInputLayout, @NonNull TextInputLayout secondInputLayout,
      @NonNull TextInputLayout thirdInputLayout, @NonNull TextInputLayout fourthInputLayout,
      @Nullable CheckBox cbTermsAndConditions,
      @Nullable TextView tvPasswordError,
      @Nullable TextInputLayout textinputPassword,
      @Nullable ConstraintLayout otpLayout,
      @Nullable EditText etConfirmPassword,
      @Nullable TextInputLayout textinputConfirmPassword,
      @Nullable EditText etMobileNo,
      @NonNull EditText etLineNumber,
      @Nullable EditText etEmployeeId,
      @Nullable TextView tvNameError,
      @NonNull TextInputLayout tlZolo,
      @NonNull TextInputLayout tlWhatsapp,
      @NonNull TextInputLayout tlFacebook,
      @NonNull EditText etFacebook,
      @Nullable EditText etCreatePassword,
      @NonNull ConstraintLayout rootLayout,
      @NonNull EditText etWhatsapp,
      @Nullable TextView tvConfirmPasswordError,
      @NonNull EditText etZolo,
      @Nullable EditText etName) {
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.tvPasswordError = tvPasswordError;
    this.textinputPassword = textinputPassword;
    this.otpLayout = otpLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.textinputConfirmPassword = textinputConfirmPassword;
    this.etMobileNo = etMobileNo;
    this.etLineNumber = etLineNumber;
    this.etEmployeeId = etEmployeeId;
    this.tvNameError = tvNameError;
    this.tlLineNumber = secondInputLayout;
    this.tlZolo = tlZolo;
    this.tlWhatsapp = tlWhatsapp;
    this.tlFacebook = tlFacebook;
    this.etFacebook = etFacebook;
    this.etCreatePassword = etCreatePassword;
    this.rootLayout = rootLayout;
    this.etWhatsapp = etWhatsapp;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.etZolo = etZolo;
    this.etName = etName;
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the layout's root gets no layout params from a container.
    // The result is attached nowhere; the caller must add getRoot() to a parent itself.
    return bind(inflater.inflate(R.layout.credentials_form, null, false));
  }

  /**
   * Uses View.findViewById, which also matches root itself, and checks none of the results. An id
   * absent from the layout puts null into the matching fields, and the failure surfaces only when
   * a caller touches them. root must be a ConstraintLayout, or both casts throw
   * ClassCastException.
   */
  @NonNull
  public static CredentialsFormBinding bind(@NonNull View root) {
    // Each id is looked up once and the result is reused in several argument slots. Every paired
    // field therefore shares one instance, and text or errors set through one name show through
    // the other.
    EditText facebook = root.findViewById(R.id.et_facebook);
    EditText line = root.findViewById(R.id.et_line_number);
    EditText whatsapp = root.findViewById(R.id.et_whatsapp);
    EditText zalo = root.findViewById(R.id.et_zolo);
    TextInputLayout facebookLayout = root.findViewById(R.id.tl_facebook);
    TextInputLayout lineLayout = root.findViewById(R.id.tl_line_number);
    TextInputLayout whatsappLayout = root.findViewById(R.id.tl_whatsapp);
    TextInputLayout zaloLayout = root.findViewById(R.id.tl_zolo);
    // root fills both the rootView and rootLayout slots, so getRoot() and rootLayout are the same
    // view. The literal nulls fall on the fields this layout has no view for.
    return new CredentialsFormBinding((ConstraintLayout) root, root.findViewById(R.id.submitButton),
        root.findViewById(R.id.iconImage), facebook, line, whatsapp, zalo, facebookLayout, lineLayout, whatsappLayout,
        zaloLayout, null, null, null, null, null, null, null, line, null, null, zaloLayout, whatsappLayout, facebookLayout,
        facebook, null, (ConstraintLayout) root, whatsapp, null, zalo, null);
  }
}
