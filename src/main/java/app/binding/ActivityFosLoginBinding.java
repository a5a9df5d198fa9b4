/*
 * Gives typed access to the views of the activity_fos_login layout. inflate inflates the layout,
 * attaches it to a parent if asked, and then calls bind; bind can also be used alone on a root
 * that is already inflated. bind finds twenty-four children in a fixed order and wraps the
 * progressLayout include in a ProgressLottieBinding. It throws NullPointerException naming the
 * first view it cannot find. The constructor just stores the results.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

/**
 * The agent's login screen: employee ID and password, or mobile number and OTP (one tab each), remember me with its info, forgot password, account activation, the login button, an error line and the progress layout.
 */
public final class ActivityFosLoginBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given root to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Many field names differ from their layout ids. This one is found under loginLbl, and
   * mobileNumberTab below under mobileLbl.
   */
  @NonNull
  public final TextView employeeIdTab;

  @NonNull
  public final TextView mobileNumberTab;

  /**
   * Found under login_content_layout.
   */
  @NonNull
  public final LinearLayout employeeLoginLayout;

  /**
   * This TextInputLayout is found under tvEmployeeId, while the EditText in employeeIdInput comes
   * from etEmployeeId.
   */
  @NonNull
  public final TextInputLayout employeeIdLayout;

  @NonNull
  public final EditText employeeIdInput;

  /**
   * Found under input_layout_password. passwordInput below comes from etPassword.
   */
  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final EditText passwordInput;

  /**
   * Found under remember_check. The icon and text that follow come from img_info and info_txt.
   */
  @NonNull
  public final CheckBox rememberMeCheckBox;

  @NonNull
  public final ImageView rememberMeInfoIcon;

  @NonNull
  public final TextView rememberMeInfo;

  /**
   * Found under tvForgotPassword.
   */
  @NonNull
  public final TextView forgotPassword;

  /**
   * Found under mobile_content_layout. mobileNumberLayout below comes from layout_mobile_detail.
   */
  @NonNull
  public final LinearLayout mobileLoginLayout;

  @NonNull
  public final LinearLayout mobileNumberLayout;

  /**
   * Found under et_mobilenumer, spelled as the layout id is.
   */
  @NonNull
  public final EditText mobileNumberInput;

  /**
   * Found under tvMobileValidation.
   */
  @NonNull
  public final TextView validationMessage;

  /**
   * Found under btn_requestOTP.
   */
  @NonNull
  public final Button sendOtpButton;

  /**
   * Found under otp_content_layout. The input, timer and resend views that follow come from
   * tv_otp, tv_count_timer and tv_resend_otp.
   */
  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final EditText otpInput;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView resendButton;

  /**
   * Found under login_error_text.
   */
  @NonNull
  public final TextView loginErrorText;

  /**
   * Found under fos_login_btn. activateAccount below comes from tvRegister.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView activateAccount;

  /**
   * Binding for the included progress layout. bind builds it from the view with id progressLayout.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  public ActivityFosLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView employeeIdTab,
      @NonNull TextView mobileNumberTab,
      @NonNull LinearLayout employeeLoginLayout,
      @NonNull TextInputLayout employeeIdLayout,
      @NonNull EditText employeeIdInput,
      @NonNull TextInputLayout passwordInputLayout,
      @NonNull EditText passwordInput,
      @NonNull CheckBox rememberMeCheckBox,
      @NonNull ImageView rememberMeInfoIcon,
      @NonNull TextView rememberMeInfo,
      @NonNull TextView forgotPassword,
      @NonNull LinearLayout mobileLoginLayout,
      @NonNull LinearLayout mobileNumberLayout,
      @NonNull EditText mobileNumberInput,
      @NonNull TextView validationMessage,
      @NonNull Button sendOtpButton,
      @NonNull LinearLayout otpLayout,
      @NonNull EditText otpInput,
      @NonNull TextView timerText,
      @NonNull TextView resendButton,
      @NonNull TextView loginErrorText,
      @NonNull Button loginButton,
      @NonNull TextView activateAccount,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.employeeIdTab = employeeIdTab;
    this.mobileNumberTab = mobileNumberTab;
    this.employeeLoginLayout = employeeLoginLayout;
    this.employeeIdLayout = employeeIdLayout;
    this.employeeIdInput = employeeIdInput;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordInput = passwordInput;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.rememberMeInfoIcon = rememberMeInfoIcon;
    this.rememberMeInfo = rememberMeInfo;
    this.forgotPassword = forgotPassword;
    this.mobileLoginLayout = mobileLoginLayout;
    this.mobileNumberLayout = mobileNumberLayout;
    this.mobileNumberInput = mobileNumberInput;
    this.validationMessage = validationMessage;
    this.sendOtpButton = sendOtpButton;
    this.otpLayout = otpLayout;
    this.otpInput = otpInput;
    this.timerText = timerText;
    this.resendButton = resendButton;
    this.loginErrorText = loginErrorText;
    this.loginButton = loginButton;
    this.activateAccount = activateAccount;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFosLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFosLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it. Attaching is done
    // separately by addView below.
    View root = inflater.inflate(R.layout.activity_fos_login, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFosLoginBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Each lookup's generic result is cast to the declared local type, so a view of another
      // class under an id throws ClassCastException. Lookups stop at the first missing view. For
      // example, if loginLbl and mobileLbl exist but login_content_layout does not, id holds
      // R.id.login_content_layout at the break, and the message names it.
      id = R.id.loginLbl;
      TextView employeeIdTab = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdTab == null) {
        break missingId;
      }

      id = R.id.mobileLbl;
      TextView mobileNumberTab = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTab == null) {
        break missingId;
      }

      id = R.id.login_content_layout;
      LinearLayout employeeLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeLoginLayout == null) {
        break missingId;
      }

      id = R.id.tvEmployeeId;
      TextInputLayout employeeIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdLayout == null) {
        break missingId;
      }

      id = R.id.etEmployeeId;
      EditText employeeIdInput = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdInput == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.remember_check;
      CheckBox rememberMeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeCheckBox == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView rememberMeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeInfoIcon == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView rememberMeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeInfo == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.mobile_content_layout;
      LinearLayout mobileLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginLayout == null) {
        break missingId;
      }

      id = R.id.layout_mobile_detail;
      LinearLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.et_mobilenumer;
      EditText mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.tvMobileValidation;
      TextView validationMessage = ViewBindings.findChildViewById(rootView, id);
      if (validationMessage == null) {
        break missingId;
      }

      id = R.id.btn_requestOTP;
      Button sendOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpButton == null) {
        break missingId;
      }

      id = R.id.otp_content_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.tv_otp;
      EditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.tv_count_timer;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.login_error_text;
      TextView loginErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorText == null) {
        break missingId;
      }

      id = R.id.fos_login_btn;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView activateAccount = ViewBindings.findChildViewById(rootView, id);
      if (activateAccount == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Reached only when the include was found. Its own bind resolves the progress layout's
      // children.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // All twenty-four lookups succeeded. The root must be a LinearLayout for this cast.
      return new ActivityFosLoginBinding((LinearLayout) rootView, employeeIdTab, mobileNumberTab, employeeLoginLayout, employeeIdLayout, employeeIdInput, passwordInputLayout, passwordInput, rememberMeCheckBox, rememberMeInfoIcon, rememberMeInfo, forgotPassword, mobileLoginLayout, mobileNumberLayout, mobileNumberInput, validationMessage, sendOtpButton, otpLayout, otpInput, timerText, resendButton, loginErrorText, loginButton, activateAccount, progressLayout);
    }
    // Reached only through a break. getResourceName gives the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
