package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a login form's views; every field is final and non-null.
 */
public final class LoginFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout; // The root layout.

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    /**
     * An AppCompatButton, so the exact type matters for anyone casting or replacing it.
     */
    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Several arguments are TextViews, so their order has to match the field meanings.
     */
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
}
