/*
 * Binds the OTP section of an already-inflated layout. bind finds the validate button, the pin
 * view, the resend text and the timer text under the root, and passes each one into several
 * constructor slots. When built by bind, the fourteen non-root fields therefore name only those
 * four objects. Text, listeners or visibility set through one name show through all of that
 * object's other names.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

public final class OtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final PinView firstPinView;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTime;


  @NonNull
  public final Button btnValidateOtp;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView pinView;

  /** The OTP field under the names the activation screen's pieces use (the pin view). */
  @NonNull
  public final EditText otpInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText etOtp;

  /** The send / resend OTP text under the names its pieces use (tvResendOtp). */
  @NonNull
  public final TextView resendButton;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView sendOtpButton;

  /** The resend countdown (tvTime). */
  @NonNull
  public final TextView timerText;

  /**
   * The constructor itself aliases otpInput, contactInput and etOtp to firstPinView, aliases
   * resendButton, resendText and sendOtpButton to tvResendOtp, and aliases timerText to tvTime.
   * This compiles only because PinView is an EditText.
   */
  public OtpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull PinView firstPinView, @NonNull TextView tvResend, @NonNull TextView tvTime,
      @NonNull Button btnValidateOtp,
      @NonNull TextView tvResendOtp,
      @NonNull TextView pinView) {
    this.btnValidateOtp = btnValidateOtp;
    this.tvResendOtp = tvResendOtp;
    this.pinView = pinView;
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.firstPinView = firstPinView;
    this.tvResend = tvResend;
    this.tvTime = tvTime;
    this.otpInput = firstPinView;
    this.contactInput = firstPinView;
    this.etOtp = firstPinView;
    this.resendButton = tvResendOtp;
    this.resendText = tvResendOtp;
    this.sendOtpButton = tvResendOtp;
    this.timerText = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds the activation screen's OTP section (layout employee_registration_otp). */
  @NonNull
  public static OtpBinding bind(@NonNull View rootView) {
    Button validate = ViewBindings.findChildViewById(rootView, R.id.btnValidateOtp);
    PinView pin = ViewBindings.findChildViewById(rootView, R.id.pinView);
    TextView send = ViewBindings.findChildViewById(rootView, R.id.tvResendOtp);
    TextView time = ViewBindings.findChildViewById(rootView, R.id.tvTime);
    // Argument order matters: validate fills btnSubmit and btnValidateOtp, pin fills firstPinView
    // and pinView, send fills tvResend and tvResendOtp, and time fills tvTime.
    return new OtpBinding((ConstraintLayout) rootView, validate, pin, send, time, validate, send, pin);
  }
}
