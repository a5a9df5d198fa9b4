/*
 * Gives typed access to the views of the activity_login_ux_newux_tr layout. inflate inflates the
 * layout, attaches it if asked, and calls bind. bind finds fourteen children in field order, wraps
 * the progressLayout include, and throws NullPointerException naming the first one missing. Four
 * fields have no constructor parameter of their own: the constructor points minPriceInput,
 * captchaEdit and continueButton at views bind already found, and it looks up captchaError itself.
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

public final class ActivityLoginUxNewuxTrBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout captchaConstraintView;

  @NonNull
  public final EditText etPhoneNumber;

  public final EditText minPriceInput;

  // The captcha's entry, its mismatch message and the sign-in button under the names the captcha watcher reads.
  public final EditText captchaEdit;
  public final TextView captchaError;
  public final Button continueButton;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TextView invalidMobileNumberError;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final Button btnSignin;

  @NonNull
  public final TextView clTitle;

  @NonNull
  public final EditText etEnterCaptcha;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * Kept as plain View, so subtype-specific methods need a cast.
   */
  @NonNull
  public final View accountLockedUi;

  /**
   * Binding for the included progress layout. bind builds it from the view with id progressLayout.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  public ActivityLoginUxNewuxTrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout captchaConstraintView,
      @NonNull EditText etPhoneNumber,
      @NonNull Button btnRefresh,
      @NonNull TextView invalidMobileNumberError,
      @NonNull EditText etPhoneCode,
      @NonNull Button btnSignin,
      @NonNull TextView clTitle,
      @NonNull EditText etEnterCaptcha,
      @NonNull TextView tvCaptcha,
      @NonNull ConstraintLayout clPassword,
      @NonNull View accountLockedUi,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.closeIcon = closeIcon;
    this.captchaConstraintView = captchaConstraintView;
    this.etPhoneNumber = etPhoneNumber;
    // minPriceInput, captchaEdit and continueButton share the view objects passed as
    // etPhoneNumber, etEnterCaptcha and btnSignin. A change made through one name shows through
    // the other.
    this.minPriceInput = etPhoneNumber;
    this.captchaEdit = etEnterCaptcha;
    // findViewById searches the root and its subtree and returns null when no captcha_error view
    // exists, instead of the exception bind throws for its own lookups. Because the constructor is
    // public, this lookup also runs for callers that skip bind.
    this.captchaError = rootView.findViewById(R.id.captcha_error);
    this.continueButton = btnSignin;
    this.btnRefresh = btnRefresh;
    this.invalidMobileNumberError = invalidMobileNumberError;
    this.etPhoneCode = etPhoneCode;
    this.btnSignin = btnSignin;
    this.clTitle = clTitle;
    this.etEnterCaptcha = etEnterCaptcha;
    this.tvCaptcha = tvCaptcha;
    this.clPassword = clPassword;
    this.accountLockedUi = accountLockedUi;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUxNewuxTrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUxNewuxTrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given only so layout params can be built. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_login_ux_newux_tr, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUxNewuxTrBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If tvTitle and closeIcon exist but
      // captcha_constraint_view does not, id holds R.id.captcha_constraint_view at the break, and
      // the message names it. captcha_error is not among these lookups.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.captcha_constraint_view;
      ConstraintLayout captchaConstraintView = ViewBindings.findChildViewById(rootView, id);
      if (captchaConstraintView == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.invalid_mobile_number_error;
      TextView invalidMobileNumberError = ViewBindings.findChildViewById(rootView, id);
      if (invalidMobileNumberError == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.btn_signin;
      Button btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.clTitle;
      TextView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_enter_captcha;
      EditText etEnterCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etEnterCaptcha == null) {
        break missingId;
      }

      id = R.id.tvCaptcha;
      TextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.account_locked_ui;
      View accountLockedUi = ViewBindings.findChildViewById(rootView, id);
      if (accountLockedUi == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Reached only when the include exists. Its own bind resolves the progress layout's
      // children.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // All fourteen lookups succeeded. The constructor then adds the aliases and the
      // captcha_error lookup.
      return new ActivityLoginUxNewuxTrBinding((ConstraintLayout) rootView, tvTitle, closeIcon, captchaConstraintView, etPhoneNumber, btnRefresh, invalidMobileNumberError, etPhoneCode, btnSignin, clTitle, etEnterCaptcha, tvCaptcha, clPassword, accountLockedUi, progressLayout);
    }
    // Reached only through a break. The failing id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
