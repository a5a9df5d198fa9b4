/*
 * Binds the activity_newux_forgot_password layout: an editable phone field, two text views, an
 * image, a button and an included progress layout wrapped in ProgressLottieBinding. Both inflate
 * overloads end in bind, which checks the six ids in order. The instance is built only when all
 * six are found; otherwise bind throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityNewuxForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView invalidMobileNumberError;

  /**
   * Declared as TextView rather than EditText, so bind accepts any TextView subclass under
   * et_phone_code, an EditText included.
   */
  @NonNull
  public final TextView etPhoneCode;

  @NonNull
  public final Button btnSignin;

  /**
   * A nested binding, not a view, so the progress layout's own views are reached through this
   * object.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  public ActivityNewuxForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon,
      @NonNull EditText etPhoneNumber,
      @NonNull TextView invalidMobileNumberError,
      @NonNull TextView etPhoneCode,
      @NonNull Button btnSignin,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.etPhoneNumber = etPhoneNumber;
    this.invalidMobileNumberError = invalidMobileNumberError;
    this.etPhoneCode = etPhoneCode;
    this.btnSignin = btnSignin;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewuxForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewuxForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false; attaching is done below, so bind always receives the layout's
    // root view.
    View root = inflater.inflate(R.layout.activity_newux_forgot_password, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewuxForgotPasswordBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      // The lookup result is cast to EditText here, so a plain TextView under et_phone_number
      // throws ClassCastException.
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.invalid_mobile_number_error;
      TextView invalidMobileNumberError = ViewBindings.findChildViewById(rootView, id);
      if (invalidMobileNumberError == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      TextView etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.btn_signin;
      Button btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Checks the included layout's inner views before the binding is built; any failure there
      // propagates out of this method.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityNewuxForgotPasswordBinding((ConstraintLayout) rootView, closeIcon, etPhoneNumber, invalidMobileNumberError, etPhoneCode, btnSignin, progressLayout);
    }
    // For example, if only the progressLayout include is absent, the first five lookups succeed
    // and the message names the progressLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
