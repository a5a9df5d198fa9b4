package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the form's root, its four inputs with their TextInputLayouts, the button, the image and a
 * nested EmptyStateBinding for an included panel.
 */
public final class InputFormBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final EditText fourthInput;

    /**
     * The included panel is bound separately and kept as its own binding, so its views are reached
     * through includedPanel rather than directly.
     */
    @NonNull
    public final EmptyStateBinding includedPanel;

    @NonNull
    public final TextInputLayout inputLayoutOne;

    @NonNull
    public final TextInputLayout inputLayoutTwo;

    @NonNull
    public final TextInputLayout inputLayoutThree;

    @NonNull
    public final TextInputLayout inputLayoutFour;

    /**
     * Parameter order must match the field order callers expect; all twelve arguments are required
     * non-null.
     */

    @NonNull
    public final TabLayout tlFacebook;

    @NonNull
    public final EditText etFacebook;

    @NonNull
    public final EditText etLineNumber;

    @NonNull
    public final EditText etZolo;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final EditText etWhatsapp;

    @NonNull
    public final TabLayout tlZolo;

    @NonNull
    public final TabLayout tlWhatsapp;

    public InputFormBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatButton submitButton,
                             @NonNull ImageView image, @NonNull EditText firstInput,
                             @NonNull EditText secondInput, @NonNull EditText thirdInput, @NonNull EditText fourthInput,
                             @NonNull EmptyStateBinding includedPanel, @NonNull TextInputLayout inputLayoutOne,
                             @NonNull TextInputLayout inputLayoutTwo, @NonNull TextInputLayout inputLayoutThree,
                             @NonNull TextInputLayout inputLayoutFour,
        @NonNull TabLayout tlFacebook,
        @NonNull EditText etFacebook,
        @NonNull EditText etLineNumber,
        @NonNull EditText etZolo,
        @NonNull Button btnFinish,
        @NonNull EditText etWhatsapp,
        @NonNull TabLayout tlZolo,
        @NonNull TabLayout tlWhatsapp) {
        this.tlFacebook = tlFacebook;
        this.etFacebook = etFacebook;
        this.etLineNumber = etLineNumber;
        this.etZolo = etZolo;
        this.btnFinish = btnFinish;
        this.etWhatsapp = etWhatsapp;
        this.tlZolo = tlZolo;
        this.tlWhatsapp = tlWhatsapp;
        this.root = root;
        this.submitButton = submitButton;
        this.image = image;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.includedPanel = includedPanel;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
