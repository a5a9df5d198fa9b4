/*
 * Inflates the fos_verify_number layout and wraps its ConstraintLayout root and six child views.
 * inflate looks each child up with findViewById on the new root and passes the results straight
 * into the constructor. getRoot then returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gro247.mobileapp.vn.R;

public final class LoginFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout; // The root layout.

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    /**
     * These two fields use the AppCompat widget types, so the layout must supply an
     * AppCompatEditText under email_input and an AppCompatButton under submit_button.
     */
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final AppCompatButton submitButton;

    public LoginFormBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView logoImage,
        @NonNull TextView titleText,
        @NonNull AppCompatEditText emailInput,
        @NonNull TextView hintText,
        @NonNull TextView errorText,
        @NonNull AppCompatButton submitButton
    ) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.hintText = hintText;
        this.errorText = errorText;
        this.submitButton = submitButton;
    }

    /**
     * Returns the root layout.
     * @return The root layout.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** Inflates the number form (layout fos_verify_number) and binds its views. */
    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and its own layout_ attributes from XML are not
        // turned into layout params.
        View root = inflater.inflate(R.layout.fos_verify_number, null, false);
        // Arguments follow the constructor's order. The root cast throws ClassCastException if the
        // layout's top view is not a ConstraintLayout. Each generic findViewById result is cast
        // the same way to its parameter type, so a view of another class under one of these ids
        // also fails here.
        return new LoginFormBinding(
            (ConstraintLayout) root,
            root.findViewById(R.id.logo_image),
            root.findViewById(R.id.titleText),
            root.findViewById(R.id.email_input),
            root.findViewById(R.id.hint_text),
            root.findViewById(R.id.error_text),
            root.findViewById(R.id.submit_button));
    }
}
