/*
 * Holds the views of the fos_forgot_password layout. inflate inflates that layout without a parent
 * and resolves twelve child IDs in a loop. It passes them to the constructor with the root, each
 * cast by its position, except the view at index 10, which goes through ProgressLottieBinding.bind
 * instead. The first missing ID stops inflation with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.gro247.mobileapp.vn.R;

/* Holds references to the views of an OTP verification layout; getRoot() returns its root ConstraintLayout. */
public final class OtpVerificationBinding2 implements ViewBinding {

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

    @NonNull
    public final ProgressLottieBinding loadingState;

    @NonNull
    public final TextView errorText;

    /**
     * Assigns each argument to its field unchecked. inflate is the path that supplies views
     * already found.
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

    /**
     * Inflates the agent's forgot-password screen (fos_forgot_password) without a parent and looks up
     * its views, throwing on the first one absent.
     */
    @NonNull
    public static OtpVerificationBinding2 inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fos_forgot_password, null, false);
        // The position in this array fixes where each view lands, since views[i] is cast for the
        // matching constructor argument after the root; for example, tvOtpError at index 11
        // becomes errorText. Reordering these IDs without the casts below would misassign views or
        // throw a ClassCastException.
        int[] ids = {R.id.primaryButton, R.id.cancel_button, R.id.resendButton, R.id.otpLayout, R.id.timerText,
                R.id.codeEditText, R.id.header_layout, R.id.titleText, R.id.subtitleText, R.id.pinView,
                R.id.loadingState, R.id.tvOtpError};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Lookups stop at the first null. For example, if R.id.timerText at index 4 is absent,
            // indices 0 to 3 are found, the loop throws at i equal to 4, and the message names
            // timerText.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a ConstraintLayout, or this cast throws a ClassCastException. views[10]
        // is handed to ProgressLottieBinding.bind rather than cast, so the loadingState ID must
        // name the root of that included section.
        return new OtpVerificationBinding2((ConstraintLayout) root, (AppCompatButton) views[0], (Button) views[1],
                (Button) views[2], (ConstraintLayout) views[3], (TextView) views[4], (AppCompatEditText) views[5],
                (ConstraintLayout) views[6], (TextView) views[7], (TextView) views[8], (PinView) views[9],
                ProgressLottieBinding.bind(views[10]), (TextView) views[11]);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
