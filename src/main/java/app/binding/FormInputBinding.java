/*
 * Binds a form layout whose root is a ConstraintLayout. inflate turns the form_input layout into
 * views and hands its root to bind, which looks up each child by id and passes them to the
 * constructor. The constructor stores every input and input layout under both a positional name
 * and a network name, so either set of fields reaches the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

/**
 * Holds a form of four text inputs, each inside its own TextInputLayout, with a logo, note and
 * submit button. The registration's social media step reads the same views under the network's
 * names: first Facebook, second Line, third WhatsApp, fourth Zalo.
 */
public final class FormInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final EditText firstInput, secondInput, thirdInput, fourthInput;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextInputLayout firstLayout, secondLayout, thirdLayout, fourthLayout;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ImageView registrationScreenArrowKey;

    /**
     * These are aliases of firstLayout to fourthLayout, set in the same constructor statements;
     * tlZolo is the same object as fourthLayout.
     */
    @NonNull
    public final TextInputLayout tlFacebook, tlLineNumber, tlWhatsapp, tlZolo;

    /**
     * Five names for four views: etZolo and zoloEditText both refer to fourthInput, and each other
     * alias refers to the input at its position.
     */
    @NonNull
    public final EditText etFacebook, etLineNumber, etWhatsapp, etZolo, zoloEditText;

    public FormInputBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton submitButton,
                             @NonNull ImageView logoImage, @NonNull EditText firstInput, @NonNull EditText secondInput,
                             @NonNull EditText thirdInput, @NonNull EditText fourthInput,
                             @NonNull TextInputLayout firstLayout, @NonNull TextInputLayout secondLayout,
                             @NonNull TextInputLayout thirdLayout, @NonNull TextInputLayout fourthLayout,
                             @NonNull TextView noteText, @NonNull ImageView registrationScreenArrowKey) {
        this.root = root;
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        // Chained assignment is evaluated right to left, so the parameter is written to the alias
        // first and then to the positional field, and both end up with the same reference.
        this.firstInput = etFacebook = firstInput;
        this.secondInput = etLineNumber = secondInput;
        this.thirdInput = etWhatsapp = thirdInput;
        this.fourthInput = etZolo = zoloEditText = fourthInput;
        this.firstLayout = tlFacebook = firstLayout;
        this.secondLayout = tlLineNumber = secondLayout;
        this.thirdLayout = tlWhatsapp = thirdLayout;
        this.fourthLayout = tlZolo = fourthLayout;
        this.noteText = noteText;
        this.registrationScreenArrowKey = registrationScreenArrowKey;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FormInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_* attributes on the root are not turned into
        // LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent build the root's
        // LayoutParams while still returning the layout's own root rather than the parent;
        // attaching is then done by hand. parent must be non-null when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.form_input, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FormInputBinding bind(@NonNull View root) {
        // Arguments follow the constructor's order: button, logo, the four et_ inputs, the four
        // tl_ layouts, then the note and the arrow.
        return new FormInputBinding((ConstraintLayout) root, root.findViewById(R.id.submitButton),
                root.findViewById(R.id.logo_image), root.findViewById(R.id.et_facebook),
                root.findViewById(R.id.et_line_number), root.findViewById(R.id.et_whatsapp),
                root.findViewById(R.id.et_zolo), root.findViewById(R.id.tl_facebook),
                root.findViewById(R.id.tl_line_number), root.findViewById(R.id.tl_whatsapp),
                root.findViewById(R.id.tl_zolo), root.findViewById(R.id.note_text),
                root.findViewById(R.id.registration_screen_arrow_key));
    }
}
