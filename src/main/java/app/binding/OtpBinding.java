package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

/**
 * OTP entry screen. Timing for tvTime and resend rules for tvResend live outside this class.
 */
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

  /**
   * tvResend and tvTime share a type, so their order in the call matters.
   */

  @NonNull
  public final Button btnValidateOtp;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView pinView;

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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
