/*
 * Inflates the verification code screen without a parent and binds its close icon, PIN entry,
 * resend area, progress include and four texts. inflate walks the ids in a fixed order inside a
 * labelled block and leaves at the first missing one to throw a NullPointerException that names
 * it; several ids are checked only for presence. A second pass at the end looks up four ids again
 * and stores them in a second set of fields, so those fields alias views already held.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.gro247.mobileapp.vn.R;

/**
 * View Binding for OTP Verification UI.
 */
public final class OtpVerificationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout otpResendLayout;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final ProgressLottieBinding progressLayout;

    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView sentText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView resendText;

    /**
     * otpResendView, tvOtpError, tvOtpSent and tvRegister are filled from the same ids as
     * otpResendLayout, errorText, sentText and registerText, so each pair holds one view.
     */
    @NonNull
    public final ConstraintLayout otpResendView;

    @NonNull
    public final TextView tvOtpError;

    @NonNull
    public final TextView tvOtpSent;

    @NonNull
    public final TextView tvRegister;


    /**
     * The last four parameters follow a separate list after resendText; keep positions aligned,
     * since most are TextView and a swap would compile.
     */
    public OtpVerificationBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView closeIcon,
            @NonNull ConstraintLayout otpResendLayout,
            @NonNull PinView pinView,
            @NonNull ProgressLottieBinding progressLayout,
            @NonNull TextView errorText,
            @NonNull TextView sentText,
            @NonNull TextView registerText,
            @NonNull TextView resendText
    ,
        @NonNull ConstraintLayout otpResendView,
        @NonNull TextView tvOtpError,
        @NonNull TextView tvOtpSent,
        @NonNull TextView tvRegister) {
        this.otpResendView = otpResendView;
        this.tvOtpError = tvOtpError;
        this.tvOtpSent = tvOtpSent;
        this.tvRegister = tvRegister;
        this.root = root;
        this.closeIcon = closeIcon;
        this.otpResendLayout = otpResendLayout;
        this.pinView = pinView;
        this.progressLayout = progressLayout;
        this.errorText = errorText;
        this.sentText = sentText;
        this.registerText = registerText;
        this.resendText = resendText;
    }


    @NonNull
    public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent ignores the root's layout_* attributes; the caller attaches
        // the returned root itself.
        View root = inflater.inflate(R.layout.fos_enter_verification_code, null, false);

        int id;
        // Declared outside the block so that each lookup assigns them in place; they are read only
        // in the return inside it.
        ImageView closeIcon;
        ConstraintLayout otpResendLayout;
        PinView pinView;
        TextView errorText;
        TextView sentText;
        TextView registerText;
        TextView resendText;

        missingId:
        {
            closeIcon = ViewBindings.findChildViewById(root, R.id.close_icon);
            if (closeIcon == null) {
                id = R.id.close_icon;
                break missingId;
            }

            // imageLoading and otpMinLbl must exist but are not kept, and the same holds for
            // tvAllRight, tvDidntGetCode, tvEdit, tvVerificationCode and
            // viewOtpValidationSuccessful below.
            if (ViewBindings.findChildViewById(root, R.id.imageLoading) == null) {
                id = R.id.imageLoading;
                break missingId;
            }

            if (ViewBindings.findChildViewById(root, R.id.otpMinLbl) == null) {
                id = R.id.otpMinLbl;
                break missingId;
            }

            otpResendLayout = ViewBindings.findChildViewById(root, R.id.otpResendView);
            if (otpResendLayout == null) {
                id = R.id.otpResendView;
                break missingId;
            }

            pinView = ViewBindings.findChildViewById(root, R.id.pinView);
            if (pinView == null) {
                id = R.id.pinView;
                break missingId;
            }


            View progressLayout = ViewBindings.findChildViewById(root, R.id.progress_layout);
            if (progressLayout == null) {
                id = R.id.progress_layout;
                break missingId;
            }
            // The include is bound as soon as it is found, before tvAllRight and the later ids are
            // checked.
            ProgressLottieBinding progressBinding = ProgressLottieBinding.bind(progressLayout);

            if (ViewBindings.findChildViewById(root, R.id.tvAllRight) == null) {
                id = R.id.tvAllRight;
                break missingId;
            }

            if (ViewBindings.findChildViewById(root, R.id.tvDidntGetCode) == null) {
                id = R.id.tvDidntGetCode;
                break missingId;
            }

            if (ViewBindings.findChildViewById(root, R.id.tvEdit) == null) {
                id = R.id.tvEdit;
                break missingId;
            }

            errorText = ViewBindings.findChildViewById(root, R.id.tvOtpError);
            if (errorText == null) {
                id = R.id.tvOtpError;
                break missingId;
            }

            sentText = ViewBindings.findChildViewById(root, R.id.tvOtpSent);
            if (sentText == null) {
                id = R.id.tvOtpSent;
                break missingId;
            }

            registerText = ViewBindings.findChildViewById(root, R.id.tvRegister);
            if (registerText == null) {
                id = R.id.tvRegister;
                break missingId;
            }

            resendText = ViewBindings.findChildViewById(root, R.id.tvResend);
            if (resendText == null) {
                id = R.id.tvResend;
                break missingId;
            }

            if (ViewBindings.findChildViewById(root, R.id.tvVerificationCode) == null) {
                id = R.id.tvVerificationCode;
                break missingId;
            }

            if (ViewBindings.findChildViewById(root, R.id.viewOtpValidationSuccessful) == null) {
                id = R.id.viewOtpValidationSuccessful;
                break missingId;
            }

            // In this pass id is set before each lookup, so a break needs no assignment of its
            // own. These four ids were already found earlier in this method, so the lookups return
            // the views already held.
            id = R.id.otpResendView;
            ConstraintLayout otpResendView = ViewBindings.findChildViewById(root, id);
            if (otpResendView == null) {
              break missingId;
            }

            id = R.id.tvOtpError;
            TextView tvOtpError = ViewBindings.findChildViewById(root, id);
            if (tvOtpError == null) {
              break missingId;
            }

            id = R.id.tvOtpSent;
            TextView tvOtpSent = ViewBindings.findChildViewById(root, id);
            if (tvOtpSent == null) {
              break missingId;
            }

            id = R.id.tvRegister;
            TextView tvRegister = ViewBindings.findChildViewById(root, id);
            if (tvRegister == null) {
              break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; otherwise
            // ClassCastException is thrown after every lookup has passed.
            return new OtpVerificationBinding(
                    (ConstraintLayout) root, closeIcon, otpResendLayout, pinView,
                    progressBinding, errorText, sentText, registerText, resendText
            , otpResendView, tvOtpError, tvOtpSent, tvRegister);
        }

        // Reached only by a break, when id holds the first id not found, shown by its resource
        // name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }


    @NonNull
    @Override
    public View getRoot() {
        return root;
    }



}
