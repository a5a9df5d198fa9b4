/*
 * Holds typed references to the views of the address_form2 layout, so callers need no findViewById
 * calls of their own. inflate builds the view tree and passes its root to bind. bind looks up
 * twelve child views by id in a fixed order, wraps the two included layouts in their own binding
 * classes and passes everything to the constructor. If any lookup fails, the exception carries
 * that id's resource name, and no partly filled binding is returned. The fields are final and set
 * once, so a binding keeps pointing at the view tree it was built from.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AddressFormBinding2 implements ViewBinding {
    /**
     * bind casts the root it is given to ConstraintLayout, so a layout with another root type
     * fails with ClassCastException.
     */
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout container;

    /**
     * Wraps the view found under R.id.search_bar, which bind passes to
     * BlackoutLayout2Binding.bind.
     */
    @NonNull public final BlackoutLayout2Binding searchBar;

    @NonNull public final AppCompatButton submitButton;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final ConstraintLayout footerLayout;

    @NonNull public final ImageView logoImage;

    /**
     * bind fills this from R.id.et_phone_code and lastNameInput from R.id.et_enter_captcha, so
     * look at bind rather than the names when matching fields to the layout.
     */
    @NonNull public final AppCompatEditText firstNameInput;

    @NonNull public final AppCompatEditText lastNameInput;

    /**
     * bind fills this from R.id.invalid_mobile_number_error.
     */
    @NonNull public final TextView titleText;

    /**
     * Wraps the view found under R.id.progressLayout, which bind passes to
     * ProgressLottie2Binding.bind.
     */
    @NonNull public final ProgressLottie2Binding toolbarInclude;

    @NonNull public final TextView messageText;

    /**
     * Set from R.id.et_phone_number, the last id bind checks, so it is reported as missing only
     * when every earlier view was found.
     */
    @NonNull
    public final EditText etPhoneNumber;


    /**
     * Stores each argument unchanged. Several parameters share a type: four ConstraintLayouts
     * counting the root, two AppCompatEditTexts and two TextViews. A swap in the call at the end
     * of bind would therefore still compile.
     */
    public AddressFormBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull BlackoutLayout2Binding searchBar,
            @NonNull AppCompatButton submitButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView logoImage,
            @NonNull AppCompatEditText firstNameInput,
            @NonNull AppCompatEditText lastNameInput,
            @NonNull TextView titleText,
            @NonNull ProgressLottie2Binding toolbarInclude,
            @NonNull TextView messageText,
        @NonNull EditText etPhoneNumber) {
        this.etPhoneNumber = etPhoneNumber;
        this.rootView = rootView;
        this.container = container;
        this.searchBar = searchBar;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.logoImage = logoImage;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.titleText = titleText;
        this.toolbarInclude = toolbarInclude;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's layout_ attributes are not turned into layout params,
        // so the caller supplies them when placing the root.
        return bind(inflater.inflate(R.layout.address_form2, null, false));
    }

    @NonNull
    public static AddressFormBinding2 bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so when the nested checks fall
        // through, the throw below names the first missing view. For example, if cl_main is found
        // but search_bar is not, id is R.id.search_bar at the throw.
        int id = R.id.cl_main;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.search_bar;
            View searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar != null) {
                id = R.id.btn_signin;
                AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
                if (submitButton != null) {
                    id = R.id.login_content_layout;
                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = R.id.login_content_footer;
                        ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (footerLayout != null) {
                            id = R.id.gro_24_7_logo;
                            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                            if (logoImage != null) {
                                id = R.id.et_phone_code;
                                AppCompatEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
                                if (firstNameInput != null) {
                                    id = R.id.et_enter_captcha;
                                    AppCompatEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
                                    if (lastNameInput != null) {
                                        id = R.id.invalid_mobile_number_error;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = R.id.progressLayout;
                                            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbarInclude != null) {
                                                id = R.id.message_text;
                                                TextView messageText = ViewBindings.findChildViewById(rootView, id);
                                                if (messageText != null) {
                                                    id = R.id.et_phone_number;
                                                    EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
                                                    if (etPhoneNumber != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        // The root cast and the conversion of the two
                                                        // included views happen here, after every null
                                                        // check.
                                                        return new AddressFormBinding2((ConstraintLayout) rootView, container,
                                                                BlackoutLayout2Binding.bind(searchBar), submitButton, contentLayout,
                                                                footerLayout, logoImage, firstNameInput, lastNameInput, titleText,
                                                                ProgressLottie2Binding.bind(toolbarInclude), messageText, etPhoneNumber);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives a name of the form package:type/entry, such as one ending in
        // id/search_bar, which keeps the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
