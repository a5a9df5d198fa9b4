/*
 * Binds R.layout.reset_password, a ConstraintLayout screen with three password EditTexts and their
 * TextInputLayouts, instruction TextViews, two buttons and two inner ConstraintLayouts. It also
 * has two included layouts, bound through IncHeaderBinding and ProgressLottieBinding. bind
 * resolves eighteen ids in a fixed order, builds each nested binding as soon as its include view
 * is found, and throws a NullPointerException naming the first id that is absent. The constructor
 * stores every view and fills six extra fields that alias the three input layouts and three edit
 * texts under second names, so both names refer to the same objects.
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

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView instruction3;

  @NonNull
  public final ConstraintLayout resetLayout;

  @NonNull
  public final TextView instruction5;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final TextView instruction2;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final TextView instruction1;

  @NonNull
  public final ConstraintLayout constraintSuccess;

  @NonNull
  public final IncHeaderBinding incHeader;

  @NonNull
  public final TextInputLayout textnewinputPassword;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final TextInputLayout textconfirminputPassword;

  @NonNull
  public final TextView instruction4;

  /**
   * Declared as a plain View, so bind accepts whatever class of view carries this id, and callers
   * must cast it to use subclass methods.
   */
  @NonNull
  public final View txtvwcurrent;

  @NonNull
  public final TextInputLayout textcurrentinputPassword;

  public final TextInputLayout newPasswordInputLayout;

  /**
   * Alias of etNewPassword: text set through either field changes the same view.
   */
  public final EditText newPasswordEditText;

  /**
   * Alias of textcurrentinputPassword.
   */
  public final TextInputLayout currentPasswordInputLayout;

  /**
   * Alias of etCurrentPassword.
   */
  public final EditText currentPasswordEditText;

  /**
   * Alias of textconfirminputPassword.
   */
  public final TextInputLayout confirmPasswordInputLayout;

  /**
   * Alias of etConfirmPassword.
   */
  public final EditText confirmPasswordEditText;

  public ResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instruction3,
      @NonNull ConstraintLayout resetLayout,
      @NonNull TextView instruction5,
      @NonNull EditText etConfirmPassword,
      @NonNull TextView instruction2,
      @NonNull Button loginBtn,
      @NonNull EditText etCurrentPassword,
      @NonNull Button saveButton,
      @NonNull EditText etNewPassword,
      @NonNull TextView instruction1,
      @NonNull ConstraintLayout constraintSuccess,
      @NonNull IncHeaderBinding incHeader,
      @NonNull TextInputLayout textnewinputPassword,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull TextInputLayout textconfirminputPassword,
      @NonNull TextView instruction4,
      @NonNull View txtvwcurrent,
      @NonNull TextInputLayout textcurrentinputPassword) {
    this.rootView = rootView;
    this.instruction3 = instruction3;
    this.resetLayout = resetLayout;
    this.instruction5 = instruction5;
    this.etConfirmPassword = etConfirmPassword;
    this.instruction2 = instruction2;
    this.loginBtn = loginBtn;
    this.etCurrentPassword = etCurrentPassword;
    this.saveButton = saveButton;
    this.etNewPassword = etNewPassword;
    this.instruction1 = instruction1;
    this.constraintSuccess = constraintSuccess;
    this.incHeader = incHeader;
    this.textnewinputPassword = textnewinputPassword;
    this.progressLayout = progressLayout;
    this.textconfirminputPassword = textconfirminputPassword;
    this.instruction4 = instruction4;
    this.txtvwcurrent = txtvwcurrent;
    this.textcurrentinputPassword = textcurrentinputPassword;
    // The aliases are assigned from the same parameters rather than looked up again, and the
    // fields are final, so they cannot diverge from the primary fields. Renaming a primary
    // parameter means updating these lines too.
    this.newPasswordInputLayout = textnewinputPassword;
    this.newPasswordEditText = etNewPassword;
    this.currentPasswordInputLayout = textcurrentinputPassword;
    this.currentPasswordEditText = etCurrentPassword;
    this.confirmPasswordInputLayout = textconfirminputPassword;
    this.confirmPasswordEditText = etConfirmPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching, when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A break leaves id set to the lookup that failed. For instance, if instruction3 and
    // resetLayout exist but instruction5 does not, checking stops at the third step and the
    // message names instruction5.
    missingId: {
      id = R.id.instruction3;
      TextView instruction3 = ViewBindings.findChildViewById(rootView, id);
      if (instruction3 == null) {
        break missingId;
      }

      id = R.id.resetLayout;
      // The generic result is cast to ConstraintLayout on assignment. If this id belongs to
      // another kind of view, that cast throws ClassCastException rather than breaking out.
      ConstraintLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.instruction5;
      TextView instruction5 = ViewBindings.findChildViewById(rootView, id);
      if (instruction5 == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.instruction2;
      TextView instruction2 = ViewBindings.findChildViewById(rootView, id);
      if (instruction2 == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.instruction1;
      TextView instruction1 = ViewBindings.findChildViewById(rootView, id);
      if (instruction1 == null) {
        break missingId;
      }

      id = R.id.constraint_success;
      ConstraintLayout constraintSuccess = ViewBindings.findChildViewById(rootView, id);
      if (constraintSuccess == null) {
        break missingId;
      }

      id = R.id.incHeader;
      // The include is checked for presence as a plain View before IncHeaderBinding.bind receives
      // it, so an absent include is reported under incHeader itself.
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      IncHeaderBinding incHeader = IncHeaderBinding.bind(incHeaderView);

      id = R.id.textnewinput_password;
      TextInputLayout textnewinputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textnewinputPassword == null) {
        break missingId;
      }

      // Nested bindings are built partway through the sequence. IncHeaderBinding.bind has already
      // run when a later id such as this one turns out to be absent, and that work is discarded
      // with the exception.
      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.textconfirminput_password;
      TextInputLayout textconfirminputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textconfirminputPassword == null) {
        break missingId;
      }

      id = R.id.instruction4;
      TextView instruction4 = ViewBindings.findChildViewById(rootView, id);
      if (instruction4 == null) {
        break missingId;
      }

      id = R.id.txtvwcurrent;
      View txtvwcurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtvwcurrent == null) {
        break missingId;
      }

      id = R.id.textcurrentinput_password;
      TextInputLayout textcurrentinputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textcurrentinputPassword == null) {
        break missingId;
      }

      // The root cast happens only after all eighteen lookups, so a root of the wrong type
      // surfaces as ClassCastException after every child was found.
      return new ResetPasswordBinding((ConstraintLayout) rootView, instruction3, resetLayout, instruction5, etConfirmPassword, instruction2, loginBtn, etCurrentPassword, saveButton, etNewPassword, instruction1, constraintSuccess, incHeader, textnewinputPassword, progressLayout, textconfirminputPassword, instruction4, txtvwcurrent, textcurrentinputPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
