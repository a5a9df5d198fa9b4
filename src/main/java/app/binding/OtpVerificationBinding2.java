package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

/* Holds references to the views of an OTP verification layout; getRoot() returns its root ConstraintLayout. */
public final class OtpVerificationBinding2 implements ViewBinding {

    /**
     * Root of the layout; getRoot() returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button resendButton;

    @NonNull
    public final ConstraintLayout otpLayout;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final AppCompatEditText codeEditText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final PinView pinView;

    /**
     * A nested binding, not a View. Its own getRoot() gives the view that sits inside this layout.
     */
    @NonNull
    public final ProgressLottieBinding loadingState;

    @NonNull
    public final TextView errorText;

    /**
     * Stores references only. No lookup or null check happens here, so the caller must supply
     * views from the same inflated layout.
     */
    public OtpVerificationBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton primaryButton,
            @NonNull Button cancelButton,
            @NonNull Button resendButton,
            @NonNull ConstraintLayout otpLayout,
            @NonNull TextView timerText,
            @NonNull AppCompatEditText codeEditText,
            @NonNull ConstraintLayout headerLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull PinView pinView,
            @NonNull ProgressLottieBinding loadingState,
            @NonNull TextView errorText) {

        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.cancelButton = cancelButton;
        this.resendButton = resendButton;
        this.otpLayout = otpLayout;
        this.timerText = timerText;
        this.codeEditText = codeEditText;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pinView = pinView;
        this.loadingState = loadingState;
        this.errorText = errorText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
