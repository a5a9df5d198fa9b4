/*
 * Inflates and binds the layout_newux_set_password_new_ux screen: two password fields with their
 * error texts, five requirement texts, info, next and close controls, and a nested progress
 * binding. inflate creates the layout with no parent and looks up each required child in turn,
 * storing each id before searching so the final exception can name the first one absent. Several
 * ids are searched twice and some views are only checked for presence. The constructor fills two
 * sets of fields, many referring to the same views, plus three fields copied from other
 * parameters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

public final class SetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton infoButton;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView confirmPasswordError;

  /**
   * Filled from et_confirm_Password, the same view later stored in etConfirmPassword and
   * confirmPassword.
   */
  @NonNull
  public final EditText confirmPasswordEdit;

  /**
   * Filled from the first etPassword lookup; the second lookup of that id fills etPassword, so
   * both fields hold one view.
   */
  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final ProgressLottieBinding progress;

  /**
   * Filled from set_layout_confirm_password, the same child that setLayoutConfirmPassword holds as
   * a plain View.
   */
  @NonNull
  public final ConstraintLayout confirmPasswordLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextView requirement1;

  @NonNull
  public final TextView requirement2;

  @NonNull
  public final TextView requirement3;

  @NonNull
  public final TextView requirement4;

  @NonNull
  public final TextView requirement5;

  @NonNull
  public final TextView setPasswordHintText;

  @NonNull
  public final TextView stepText;

  /**
   * Filled from the viewPasswordRequirements child, and the constructor copies it into
   * viewPasswordRequirements as well.
   */
  @NonNull
  public final ConstraintLayout requirementsLayout;

  @NonNull
  public final ConstraintLayout viewPasswordRequirements;

  public final View setLayoutPassword;

  /**
   * Set from the etConfirmPassword parameter, so it is the same object as the etConfirmPassword
   * field.
   */
  public final EditText confirmPassword;

  @NonNull
  public final TextView tvPR3;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final ConstraintLayout clPasswordRequirements;

  /**
   * Typed as View, but bound to the same set_layout_confirm_password child as
   * confirmPasswordLayout.
   */
  @NonNull
  public final View setLayoutConfirmPassword;

  @NonNull
  public final TextView tvPR2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvPR5;

  @NonNull
  public final TextView tvPR1;

  @NonNull
  public final TextView tvPR4;


  /**
   * Takes two overlapping sets of views. The first nineteen parameters fill the original fields
   * and the last eleven fill the tv, et and cl named fields. No parameter exists for
   * viewPasswordRequirements, setLayoutPassword or confirmPassword.
   */
  public SetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton infoButton, @NonNull AppCompatButton nextButton,
      @NonNull ImageView closeIcon, @NonNull TextView confirmPasswordError,
      @NonNull EditText confirmPasswordEdit, @NonNull EditText passwordEdit,
      @NonNull TextView passwordError, @NonNull ProgressLottieBinding progress,
      @NonNull ConstraintLayout confirmPasswordLayout, @NonNull ConstraintLayout passwordLayout,
      @NonNull TextView requirement1, @NonNull TextView requirement2,
      @NonNull TextView requirement3, @NonNull TextView requirement4,
      @NonNull TextView requirement5, @NonNull TextView setPasswordHintText,
      @NonNull TextView stepText, @NonNull ConstraintLayout requirementsLayout,
      @NonNull TextView tvPR3,
      @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword,
      @NonNull TextView tvStep3,
      @NonNull ConstraintLayout clPasswordRequirements,
      @NonNull View setLayoutConfirmPassword,
      @NonNull TextView tvPR2,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvPR5,
      @NonNull TextView tvPR1,
      @NonNull TextView tvPR4) {
    this.tvPR3 = tvPR3;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.tvStep3 = tvStep3;
    this.clPasswordRequirements = clPasswordRequirements;
    this.setLayoutConfirmPassword = setLayoutConfirmPassword;
    this.tvPR2 = tvPR2;
    this.rootLayout = rootLayout;
    this.tvPR5 = tvPR5;
    this.tvPR1 = tvPR1;
    this.tvPR4 = tvPR4;
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.nextButton = nextButton;
    this.closeIcon = closeIcon;
    this.confirmPasswordError = confirmPasswordError;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.passwordEdit = passwordEdit;
    this.passwordError = passwordError;
    this.progress = progress;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.passwordLayout = passwordLayout;
    this.requirement1 = requirement1;
    this.requirement2 = requirement2;
    this.requirement3 = requirement3;
    this.requirement4 = requirement4;
    this.requirement5 = requirement5;
    this.setPasswordHintText = setPasswordHintText;
    this.stepText = stepText;
    this.requirementsLayout = requirementsLayout;
    // These three assignments reuse earlier parameters: viewPasswordRequirements equals
    // requirementsLayout, setLayoutPassword equals passwordLayout, and confirmPassword equals
    // etConfirmPassword.
    this.viewPasswordRequirements = requirementsLayout;
    this.setLayoutPassword = passwordLayout;
    this.confirmPassword = etConfirmPassword;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller adds getRoot() to its own hierarchy.
    View rootView = inflater.inflate(R.layout.layout_newux_set_password_new_ux, null, false);
    int id;
    // Each failed check breaks out of this block to the throw below, leaving id at the id just
    // searched.
    missingId: {
      id = R.id.btn_info;
      AppCompatImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.confirm_password_error;
      TextView confirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordError == null) {
        break missingId;
      }

      // The text input wrappers, guidelines, scroll view and several hint texts are looked up only
      // so that their absence aborts binding; none of them is passed to the constructor.
      id = R.id.confirm_textinput_password;
      TextInputLayout confirmTextinputPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextinputPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_Password;
      EditText etConfirmPassowrd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassowrd == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Bound right after its null check, so a failure inside ProgressLottieBinding.bind happens
      // before the remaining lookups.
      ProgressLottieBinding progress = ProgressLottieBinding.bind(progressLayout);

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // set_layout_confirm_password and set_layout_password fill confirmPasswordLayout and
      // passwordLayout, following the constructor's parameter order.
      id = R.id.set_layout_confirm_password;
      ConstraintLayout setLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (setLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.set_layout_password;
      ConstraintLayout setLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (setLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textinput_password;
      TextInputLayout textinputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textinputPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm_PassowordHint;
      TextView tvConfirmPassowordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassowordHint == null) {
        break missingId;
      }

      id = R.id.tv_PR1;
      TextView tvPR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPR1 == null) {
        break missingId;
      }

      id = R.id.tv_PR2;
      TextView tvPR2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPR2 == null) {
        break missingId;
      }

      id = R.id.tv_PR3;
      TextView tvPR3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPR3 == null) {
        break missingId;
      }

      id = R.id.tv_PR4;
      TextView tvPR4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPR4 == null) {
        break missingId;
      }

      id = R.id.tv_PR5;
      TextView tvPR5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPR5 == null) {
        break missingId;
      }

      id = R.id.tvPassowordHint;
      TextView tvPassowordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPassowordHint == null) {
        break missingId;
      }

      id = R.id.tvPasswordMustContain;
      TextView tvPasswordMustContain = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMustContain == null) {
        break missingId;
      }

      id = R.id.tv_setpassword;
      TextView tvSetpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetpassword == null) {
        break missingId;
      }

      id = R.id.tv_setpassword_hint;
      TextView tvSetpasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSetpasswordHint == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Passed as requirementsLayout, which the constructor also copies into the
      // viewPasswordRequirements field.
      id = R.id.viewPasswordRequirements;
      ConstraintLayout viewPasswordRequirements = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordRequirements == null) {
        break missingId;
      }

      // The second set of lookups starts here. Ids such as tvPR3 and tvStep3 differ from tv_PR3
      // and the earlier ids, while etPassword and set_layout_confirm_password are searched again
      // on the same tree and so return the same views as before.
      id = R.id.tvPR3;
      TextView tvPR3New = ViewBindings.findChildViewById(rootView, id);
      if (tvPR3New == null) {
        break missingId;
      }

      // The same confirm field as confirmPasswordEdit: the layout has one.
      id = R.id.et_confirm_Password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3New = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3New == null) {
        break missingId;
      }

      id = R.id.clPasswordRequirements;
      ConstraintLayout clPasswordRequirements = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordRequirements == null) {
        break missingId;
      }

      id = R.id.set_layout_confirm_password;
      View setLayoutConfirmPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (setLayoutConfirmPasswordNew == null) {
        break missingId;
      }

      id = R.id.tvPR2;
      TextView tvPR2New = ViewBindings.findChildViewById(rootView, id);
      if (tvPR2New == null) {
        break missingId;
      }

      // Searched among rootView's children, so rootLayout is an inner layout and not the root
      // itself.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvPR5;
      TextView tvPR5New = ViewBindings.findChildViewById(rootView, id);
      if (tvPR5New == null) {
        break missingId;
      }

      id = R.id.tvPR1;
      TextView tvPR1New = ViewBindings.findChildViewById(rootView, id);
      if (tvPR1New == null) {
        break missingId;
      }

      id = R.id.tvPR4;
      TextView tvPR4New = ViewBindings.findChildViewById(rootView, id);
      if (tvPR4New == null) {
        break missingId;
      }

      // Argument order maps locals to parameters: tvPR1 through tvPR5 fill requirement1 through
      // requirement5, tvSetpasswordHint fills setPasswordHintText and tvStep3 fills stepText. The
      // locals ending in New, plus etConfirmPassword, clPasswordRequirements and rootLayout, fill
      // the second set of fields.
      return new SetPasswordBinding((ConstraintLayout) rootView, btnInfo, btnNext, closeIcon,
          confirmPasswordError, etConfirmPassowrd, etPassword, passwordError, progress,
          setLayoutConfirmPassword, setLayoutPassword, tvPR1, tvPR2, tvPR3, tvPR4, tvPR5,
          tvSetpasswordHint, tvStep3, viewPasswordRequirements, tvPR3New, etConfirmPassword, etPasswordNew, tvStep3New, clPasswordRequirements, setLayoutConfirmPasswordNew, tvPR2New, rootLayout, tvPR5New, tvPR1New, tvPR4New);
    }
    // For example, if tv_PR4 is absent, the lookups up to tv_PR3 succeed, id is left at
    // R.id.tv_PR4, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
