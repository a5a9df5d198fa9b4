/*
 * Holds typed references to the views of the update-mobile-number screen, so screen code can reach
 * each view without its own lookups. inflate builds R.layout.activity_update_mobile_number and
 * hands the root to bind. bind finds every required child in a fixed order and stops at the first
 * one that is absent, throwing with that view's resource name. Two included layouts become nested
 * bindings through HeaderBinding4.bind and ProgressLottieBinding.bind. Several extra public fields
 * are aliases: each names the same view object as one of the primary fields, so either name can be
 * used.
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

/**
 * Instances come from bind, or from the constructor when a caller already has every view; the
 * fields are final and are set once.
 */
public final class ActivityUpdateMobileNumberBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts the root to ConstraintLayout, so the
   * layout must have that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText updateMobileNumberOldNumberInput;

  @NonNull
  public final TextView updateMobileNumberOtpLabel;

  @NonNull
  public final TextView updateMobileInvalidOtpErrorLabel;

  @NonNull
  public final EditText updateMobileNumberOtpInput1;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final EditText updateMobileNumberOtpInput3;

  @NonNull
  public final TextView updateMobileNumberResendOtpLabel;

  @NonNull
  public final EditText updateMobileNumberOtpInput5;

  @NonNull
  public final TextView updateMobileNumberNewNumberCountryCode;

  /**
   * Nested binding for the included header, built from the include's root by HeaderBinding4.bind.
   */
  @NonNull
  public final HeaderBinding4 incHeader;

  @NonNull
  public final TextView updateMobileNumberCountdown;

  @NonNull
  public final EditText updateMobileNumberOtpInput2;

  /**
   * Nested binding for the included progress layout, built by ProgressLottieBinding.bind.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final EditText updateMobileNumberOtpInput4;

  @NonNull
  public final EditText updateMobileNumberNewNumberInput;

  @NonNull
  public final TextView updateMobileNumberAlreadyExistsErrorLabel;

  @NonNull
  public final TextView updateMobileNumberOldNumberCountryCode;

  @NonNull
  public final Button updateMobileNumberUpdateButton;

  @NonNull
  public final EditText updateMobileNumberOtpInput6;

  /**
   * Aliases set in the constructor. etMobileNumber and mobileNumberInput both refer to
   * updateMobileNumberNewNumberInput, and otpDigit1 to otpDigit6 refer to
   * updateMobileNumberOtpInput1 to 6. Text or listeners set through one name affect the view seen
   * through the other.
   */
  public final EditText etMobileNumber, mobileNumberInput, otpDigit1, otpDigit2, otpDigit3, otpDigit4, otpDigit5, otpDigit6;

  /**
   * tvErrorMessage refers to updateMobileInvalidOtpErrorLabel and mobileNumberError refers to
   * updateMobileNumberAlreadyExistsErrorLabel; neither is a separate view.
   */
  public final TextView tvErrorMessage, mobileNumberError;

  /** The new number's own format error (the number watcher's errorText). */
  @NonNull
  public final TextView errorText;

  /**
   * Stores the given views as they are and does no lookups, so a caller other than bind must pass
   * views from this layout itself. The argument order must match the call at the end of bind, and
   * errorText comes last, after the sixth OTP input.
   */
  public ActivityUpdateMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText updateMobileNumberOldNumberInput,
      @NonNull TextView updateMobileNumberOtpLabel,
      @NonNull TextView updateMobileInvalidOtpErrorLabel,
      @NonNull EditText updateMobileNumberOtpInput1,
      @NonNull ImageView errorIcon,
      @NonNull EditText updateMobileNumberOtpInput3,
      @NonNull TextView updateMobileNumberResendOtpLabel,
      @NonNull EditText updateMobileNumberOtpInput5,
      @NonNull TextView updateMobileNumberNewNumberCountryCode,
      @NonNull HeaderBinding4 incHeader,
      @NonNull TextView updateMobileNumberCountdown,
      @NonNull EditText updateMobileNumberOtpInput2,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull EditText updateMobileNumberOtpInput4,
      @NonNull EditText updateMobileNumberNewNumberInput,
      @NonNull TextView updateMobileNumberAlreadyExistsErrorLabel,
      @NonNull TextView updateMobileNumberOldNumberCountryCode,
      @NonNull Button updateMobileNumberUpdateButton,
      @NonNull EditText updateMobileNumberOtpInput6, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.updateMobileNumberOldNumberInput = updateMobileNumberOldNumberInput;
    this.updateMobileNumberOtpLabel = updateMobileNumberOtpLabel;
    this.updateMobileInvalidOtpErrorLabel = updateMobileInvalidOtpErrorLabel;
    this.updateMobileNumberOtpInput1 = updateMobileNumberOtpInput1;
    this.errorIcon = errorIcon;
    this.updateMobileNumberOtpInput3 = updateMobileNumberOtpInput3;
    this.updateMobileNumberResendOtpLabel = updateMobileNumberResendOtpLabel;
    this.updateMobileNumberOtpInput5 = updateMobileNumberOtpInput5;
    this.updateMobileNumberNewNumberCountryCode = updateMobileNumberNewNumberCountryCode;
    this.incHeader = incHeader;
    this.updateMobileNumberCountdown = updateMobileNumberCountdown;
    this.updateMobileNumberOtpInput2 = updateMobileNumberOtpInput2;
    this.progressLayout = progressLayout;
    this.updateMobileNumberOtpInput4 = updateMobileNumberOtpInput4;
    this.updateMobileNumberNewNumberInput = updateMobileNumberNewNumberInput;
    this.updateMobileNumberAlreadyExistsErrorLabel = updateMobileNumberAlreadyExistsErrorLabel;
    this.updateMobileNumberOldNumberCountryCode = updateMobileNumberOldNumberCountryCode;
    this.updateMobileNumberUpdateButton = updateMobileNumberUpdateButton;
    this.updateMobileNumberOtpInput6 = updateMobileNumberOtpInput6;
    // The aliases are copied from parameters rather than looked up again, so they always hold the
    // same objects as their primary fields.
    this.etMobileNumber = updateMobileNumberNewNumberInput;
    this.mobileNumberInput = updateMobileNumberNewNumberInput;
    this.otpDigit1 = updateMobileNumberOtpInput1;
    this.otpDigit2 = updateMobileNumberOtpInput2;
    this.otpDigit3 = updateMobileNumberOtpInput3;
    this.otpDigit4 = updateMobileNumberOtpInput4;
    this.otpDigit5 = updateMobileNumberOtpInput5;
    this.otpDigit6 = updateMobileNumberOtpInput6;
    this.tvErrorMessage = updateMobileInvalidOtpErrorLabel;
    this.mobileNumberError = updateMobileNumberAlreadyExistsErrorLabel;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and is left detached for the
   * caller to attach, for example through setContentView.
   */
  @NonNull
  public static ActivityUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false. A non-null parent still supplies LayoutParams for the root's
    // layout_ attributes, while attaching is done by addView below. This way bind receives the
    // inflated root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_update_mobile_number, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs each lookup in turn. The first view that is not found ends the scan and the method
   * throws, so a binding is returned only when all lookups succeed.
   */
  @NonNull
  public static ActivityUpdateMobileNumberBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Every failed check breaks out of this labeled block to the throw below. The return at the
    // end of the block is the only success path.
    missingId: {
      id = R.id.update_mobile_number_old_number_input;
      EditText updateMobileNumberOldNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberOldNumberInput == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_otp_label;
      TextView updateMobileNumberOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberOtpLabel == null) {
        break missingId;
      }

      id = R.id.update_mobile_invalid_otp_error_label;
      TextView updateMobileInvalidOtpErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileInvalidOtpErrorLabel == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_otp_input1;
      EditText updateMobileNumberOtpInput1 = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberOtpInput1 == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_otp_input3;
      EditText updateMobileNumberOtpInput3 = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberOtpInput3 == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_resend_otp_label;
      TextView updateMobileNumberResendOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberResendOtpLabel == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_otp_input5;
      EditText updateMobileNumberOtpInput5 = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberOtpInput5 == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_new_number_country_code;
      TextView updateMobileNumberNewNumberCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberNewNumberCountryCode == null) {
        break missingId;
      }

      id = R.id.incHeader;
      // The include is found as a plain View; its own children are then bound by
      // HeaderBinding4.bind on the next step.
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      HeaderBinding4 incHeader = HeaderBinding4.bind(incHeaderView);

      id = R.id.update_mobile_number_countdown;
      TextView updateMobileNumberCountdown = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberCountdown == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_otp_input2;
      EditText updateMobileNumberOtpInput2 = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberOtpInput2 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Found the same way as the header include, then passed to ProgressLottieBinding.bind.
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.update_mobile_number_otp_input4;
      EditText updateMobileNumberOtpInput4 = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberOtpInput4 == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_new_number_input;
      EditText updateMobileNumberNewNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberNewNumberInput == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_already_exists_error_label;
      TextView updateMobileNumberAlreadyExistsErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberAlreadyExistsErrorLabel == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_old_number_country_code;
      TextView updateMobileNumberOldNumberCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberOldNumberCountryCode == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_update_button;
      Button updateMobileNumberUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberUpdateButton == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_otp_input6;
      EditText updateMobileNumberOtpInput6 = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberOtpInput6 == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view exception.
      return new ActivityUpdateMobileNumberBinding((ConstraintLayout) rootView, updateMobileNumberOldNumberInput, updateMobileNumberOtpLabel, updateMobileInvalidOtpErrorLabel, updateMobileNumberOtpInput1, errorIcon, updateMobileNumberOtpInput3, updateMobileNumberResendOtpLabel, updateMobileNumberOtpInput5, updateMobileNumberNewNumberCountryCode, incHeader, updateMobileNumberCountdown, updateMobileNumberOtpInput2, progressLayout, updateMobileNumberOtpInput4, updateMobileNumberNewNumberInput, updateMobileNumberAlreadyExistsErrorLabel, updateMobileNumberOldNumberCountryCode, updateMobileNumberUpdateButton, updateMobileNumberOtpInput6, errorText);
    }
    // id still holds the lookup that failed, because each step assigns id before searching. For
    // example, if errorIcon is absent, the message names R.id.errorIcon and the OTP inputs after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
