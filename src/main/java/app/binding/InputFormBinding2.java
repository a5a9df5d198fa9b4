/*
 * Turns the activity_account_social_media layout into a typed binding. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind looks up each
 * required child by id, stops at the first one missing, and only then builds the binding, wrapping
 * the progress overlay in its own ProgressLottieBinding. Callers either inflate through this class
 * or pass an existing root straight to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

/**
 * Binds the account's social media form: the Zalo, Facebook, WhatsApp and Line ids, each in its
 * input layout, the finish button, the close icon and the progress overlay.
 */
public final class InputFormBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextInputLayout tlZolo;

    @NonNull
    public final EditText etZolo;

    @NonNull
    public final TextInputLayout tlFacebook;

    @NonNull
    public final EditText etFacebook;

    @NonNull
    public final TextInputLayout tlWhatsapp;

    @NonNull
    public final EditText etWhatsapp;

    @NonNull
    public final TextInputLayout tlLineNumber;

    @NonNull
    public final EditText etLineNumber;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ProgressLottieBinding progressLayout;

    /**
     * Stores references only. bind is the path that ensures each argument was found, so code
     * calling the constructor directly must make that check itself.
     */
    public InputFormBinding2(@NonNull ConstraintLayout root, @NonNull TextInputLayout tlZolo,
            @NonNull EditText etZolo, @NonNull TextInputLayout tlFacebook, @NonNull EditText etFacebook,
            @NonNull TextInputLayout tlWhatsapp, @NonNull EditText etWhatsapp,
            @NonNull TextInputLayout tlLineNumber, @NonNull EditText etLineNumber,
            @NonNull Button btnFinish, @NonNull ImageView closeIcon,
            @NonNull ProgressLottieBinding progressLayout) {
        this.root = root;
        this.tlZolo = tlZolo;
        this.etZolo = etZolo;
        this.tlFacebook = tlFacebook;
        this.etFacebook = etFacebook;
        this.tlWhatsapp = tlWhatsapp;
        this.etWhatsapp = etWhatsapp;
        this.tlLineNumber = tlLineNumber;
        this.etLineNumber = etLineNumber;
        this.btnFinish = btnFinish;
        this.closeIcon = closeIcon;
        this.progressLayout = progressLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attach, leaving the caller to place
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attach false lets the root take LayoutParams from parent.
        // The add itself is done separately, so it can depend on attachToParent, and the binding
        // is built from the same root either way.
        View root = inflater.inflate(R.layout.activity_account_social_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFormBinding2 bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a check breaks out of the
        // labelled block, the message below therefore names exactly the view that was not found.
        int id;
        // A labelled block used as a jump target: any break missingId skips straight to the throw
        // after the block, while the success path returns from inside it.
        missingId: {
            id = R.id.tl_zolo;
            TextInputLayout tlZolo = ViewBindings.findChildViewById(rootView, id);
            if (tlZolo == null) {
                break missingId;
            }
            id = R.id.et_zolo;
            EditText etZolo = ViewBindings.findChildViewById(rootView, id);
            if (etZolo == null) {
                break missingId;
            }
            id = R.id.tl_facebook;
            TextInputLayout tlFacebook = ViewBindings.findChildViewById(rootView, id);
            if (tlFacebook == null) {
                break missingId;
            }
            id = R.id.et_facebook;
            EditText etFacebook = ViewBindings.findChildViewById(rootView, id);
            if (etFacebook == null) {
                break missingId;
            }
            id = R.id.tl_whatsapp;
            TextInputLayout tlWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (tlWhatsapp == null) {
                break missingId;
            }
            id = R.id.et_whatsapp;
            EditText etWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (etWhatsapp == null) {
                break missingId;
            }
            id = R.id.tl_line_number;
            TextInputLayout tlLineNumber = ViewBindings.findChildViewById(rootView, id);
            if (tlLineNumber == null) {
                break missingId;
            }
            id = R.id.et_line_number;
            EditText etLineNumber = ViewBindings.findChildViewById(rootView, id);
            if (etLineNumber == null) {
                break missingId;
            }
            id = R.id.btnFinish;
            Button btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            // Fetched as a plain View and then handed to ProgressLottieBinding.bind, which builds
            // the nested binding from that included root.
            View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (progressLayoutView == null) {
                break missingId;
            }
            ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);
            // The root is cast only after every child is found. A root of the wrong type therefore
            // shows up as a ClassCastException only when all ids are present.
            return new InputFormBinding2((ConstraintLayout) rootView, tlZolo, etZolo, tlFacebook, etFacebook,
                    tlWhatsapp, etWhatsapp, tlLineNumber, etLineNumber, btnFinish, closeIcon, progressLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // For example, when et_facebook is missing, the text ends in id/et_facebook.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
