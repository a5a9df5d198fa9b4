package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a form of four text inputs, each inside its own TextInputLayout, with a logo, note and
 * submit button.
 */
public final class FormInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Several fields share one declaration, so the NonNull annotation applies to each of the four
     * inputs.
     */
    @NonNull
    public final EditText firstInput, secondInput, thirdInput, fourthInput;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextInputLayout firstLayout, secondLayout, thirdLayout, fourthLayout;

    @NonNull
    public final TextView noteText;

    /**
     * logoImage comes before the inputs in the parameters; the four inputs and four layouts are
     * matched purely by position, first to fourth.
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
    public final EditText etWhatsapp;

    @NonNull
    public final TabLayout tlZolo;

    @NonNull
    public final TabLayout tlWhatsapp;

    public FormInputBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton submitButton,
                             @NonNull ImageView logoImage, @NonNull EditText firstInput, @NonNull EditText secondInput,
                             @NonNull EditText thirdInput, @NonNull EditText fourthInput,
                             @NonNull TextInputLayout firstLayout, @NonNull TextInputLayout secondLayout,
                             @NonNull TextInputLayout thirdLayout, @NonNull TextInputLayout fourthLayout,
                             @NonNull TextView noteText,
        @NonNull TabLayout tlFacebook,
        @NonNull EditText etFacebook,
        @NonNull EditText etLineNumber,
        @NonNull EditText etZolo,
        @NonNull EditText etWhatsapp,
        @NonNull TabLayout tlZolo,
        @NonNull TabLayout tlWhatsapp) {
        this.tlFacebook = tlFacebook;
        this.etFacebook = etFacebook;
        this.etLineNumber = etLineNumber;
        this.etZolo = etZolo;
        this.etWhatsapp = etWhatsapp;
        this.tlZolo = tlZolo;
        this.tlWhatsapp = tlWhatsapp;
        this.root = root;
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
