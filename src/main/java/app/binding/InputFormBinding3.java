/*
 * Holds a form's views under a ConstraintLayout root: a title, two buttons, two text inputs, a
 * message text and two nested bindings. The constructor only assigns fields and getRoot returns
 * rootLayout. This class does no lookups, so the caller supplies every reference.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputFormBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * toolbar is a HeaderBinding4, a nested binding object, so its widgets are reached through its
     * fields.
     */
    @NonNull
    public final HeaderBinding4 toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    /**
     * The binding keeps no copy of the entered text, so read it with getText at the moment it is
     * needed.
     */
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView messageText;
    /**
     * summarySection is a ProgressLottieBinding, the same type DetailScreenBinding2 holds as
     * itemSection and DrawerScreenBinding holds as loadingOverlay.
     */
    @NonNull
    public final ProgressLottieBinding summarySection;

    public InputFormBinding3(
        @NonNull ConstraintLayout rootLayout,
        @NonNull HeaderBinding4 toolbar,
        @NonNull TextView titleText,
        @NonNull Button confirmButton,
        @NonNull Button cancelButton,
        @NonNull EditText nameInput,
        @NonNull EditText emailInput,
        @NonNull TextView messageText,
        @NonNull ProgressLottieBinding summarySection
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.messageText = messageText;
        this.summarySection = summarySection;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
