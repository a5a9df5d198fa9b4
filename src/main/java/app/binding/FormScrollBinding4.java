/*
 * Binds the activation form layout form_scroll4, whose root is a ScrollView. inflate inflates it
 * without a parent and hands it to bind, which looks up each child by id and passes it to the
 * constructor. The constructor stores each view under generic form names and again under the
 * activation screen's names, so many fields point at one view object. For example, lastNameInput
 * and etCreatePassword are the same EditText found at R.id.etCreatePassword. getRoot returns the
 * root ScrollView.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class FormScrollBinding4 implements ViewBinding {
    /**
     * The root returned by getRoot; bind obtains it by casting the view it is given.
     */
    @NonNull public final ScrollView scrollView;
    /**
     * bind fills this with the password requirement layout, the same view as
     * passwordRequirementLayout and layoutPasswordRequirement.
     */
    @NonNull public final ConstraintLayout secondaryLayout;
    @NonNull public final ConstraintLayout formLayout;
    @NonNull public final ConstraintLayout infoLayout;
    /**
     * Nested binding for the included block at R.id.contactInclude; the constructor stores the
     * same object again as otpLayout.
     */
    @NonNull public final OtpBinding contactInclude;
    /**
     * bind passes the employee-id error text here, so errorText, employeeIdErrorText and
     * tvEmployeeIdError are one view.
     */
    @NonNull public final TextView errorText;
    /**
     * bind passes the password error text here, and tvPasswordError is assigned this same view.
     */
    @NonNull public final TextView subtitleText;
    /**
     * bind passes the confirm-password error text here, and tvConfirmPasswordError is assigned
     * this same view.
     */
    @NonNull public final TextView titleText;
    @NonNull public final Button submitButton;
    @NonNull public final TextInputLayout emailLayout;
    @NonNull public final TextInputLayout phoneLayout;
    /**
     * bind fills the five generic inputs with the activation inputs: addressInput gets etName,
     * emailInput gets etEmployeeId, firstNameInput gets etConfirmPassword, lastNameInput gets
     * etCreatePassword and phoneInput gets etMobileNo.
     */
    @NonNull public final EditText addressInput;
    @NonNull public final EditText emailInput;
    @NonNull public final EditText firstNameInput;
    @NonNull public final EditText lastNameInput;
    @NonNull public final EditText phoneInput;
    @NonNull public final ProgressLottieBinding headerInclude;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final ScrollView contentScroll;
    /**
     * As bind passes them, labelOne holds the mobile-number error text and labelTwo holds the name
     * error text; only labelThree is looked up under its own id.
     */
    @NonNull public final TextView labelOne;
    @NonNull public final TextView labelThree;
    @NonNull public final TextView labelTwo;
    /**
     * Found at R.id.cbTermsAndConditions; cbTermsAndConditions is assigned this same view.
     */
    @NonNull public final CheckBox termsCheckBox;


    @NonNull
    public final TextView nameErrorText;

    /**
     * mobileNumberErrorText and tvMobileNoError both receive the one mobile-number error view from
     * bind.
     */
    @NonNull
    public final TextView mobileNumberErrorText;

    @NonNull
    public final TextView tvMobileNoError;

    /**
     * Holds the password TextInputLayout from R.id.textinputPassword, also stored as
     * textinputPassword.
     */
    @NonNull
    public final TextInputLayout lastNameInputLayout;

    @NonNull
    public final EditText etMobileNo;

    @NonNull
    public final EditText etEmployeeId;

    @NonNull
    public final TextView employeeIdErrorText;

    /**
     * Holds the confirm-password TextInputLayout from R.id.textinputConfirmPassword, also stored
     * as textinputConfirmPassword.
     */
    @NonNull
    public final TextInputLayout firstNameInputLayout;

    @NonNull
    public final ConstraintLayout passwordRequirementLayout;

    @NonNull
    public final TextView tvEmployeeIdError;

    @NonNull
    public final EditText etName;

    /** The same views under the other names the activation screen's pieces use. */
    @NonNull public final EditText etCreatePassword;
    /**
     * Each alias here is copied in the constructor from a parameter that also fills a field above,
     * so it always refers to the identical object. Changing which view an alias gets means
     * changing its source parameter.
     */
    @NonNull public final EditText etConfirmPassword;
    @NonNull public final TextInputLayout textinputPassword;
    @NonNull public final TextInputLayout textinputConfirmPassword;
    @NonNull public final TextView tvPasswordError;
    @NonNull public final TextView tvConfirmPasswordError;
    @NonNull public final TextView tvNameError;
    @NonNull public final CheckBox cbTermsAndConditions;
    @NonNull public final ConstraintLayout layoutPasswordRequirement;
    @NonNull public final OtpBinding otpLayout;

    /**
     * The first 23 parameters fill the generic fields and the last 11 fill the activation-name
     * fields. bind passes several views into more than one slot, for example the mobile error view
     * into labelOne, mobileNumberErrorText and tvMobileNoError.
     */
    public FormScrollBinding4(@NonNull ScrollView scrollView, @NonNull Button submitButton, @NonNull CheckBox termsCheckBox,
                              @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView errorText,
                              @NonNull ConstraintLayout formLayout, @NonNull TextView labelOne, @NonNull TextView labelTwo,
                              @NonNull TextView labelThree, @NonNull EditText firstNameInput, @NonNull EditText lastNameInput,
                              @NonNull EditText emailInput, @NonNull EditText phoneInput, @NonNull EditText addressInput,
                              @NonNull ConstraintLayout infoLayout, @NonNull OtpBinding contactInclude, @NonNull ConstraintLayout secondaryLayout,
                              @NonNull ConstraintLayout footerLayout, @NonNull ProgressLottieBinding headerInclude,
                              @NonNull ScrollView contentScroll, @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout phoneLayout,
        @NonNull TextView nameErrorText,
        @NonNull TextView mobileNumberErrorText,
        @NonNull TextView tvMobileNoError,
        @NonNull TextInputLayout lastNameInputLayout,
        @NonNull EditText etMobileNo,
        @NonNull EditText etEmployeeId,
        @NonNull TextView employeeIdErrorText,
        @NonNull TextInputLayout firstNameInputLayout,
        @NonNull ConstraintLayout passwordRequirementLayout,
        @NonNull TextView tvEmployeeIdError,
        @NonNull EditText etName) {
        this.nameErrorText = nameErrorText;
        this.mobileNumberErrorText = mobileNumberErrorText;
        this.tvMobileNoError = tvMobileNoError;
        this.lastNameInputLayout = lastNameInputLayout;
        this.etMobileNo = etMobileNo;
        this.etEmployeeId = etEmployeeId;
        this.employeeIdErrorText = employeeIdErrorText;
        this.firstNameInputLayout = firstNameInputLayout;
        this.passwordRequirementLayout = passwordRequirementLayout;
        this.tvEmployeeIdError = tvEmployeeIdError;
        this.etName = etName;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.formLayout = formLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.infoLayout = infoLayout;
        this.contactInclude = contactInclude;
        this.secondaryLayout = secondaryLayout;
        this.footerLayout = footerLayout;
        this.headerInclude = headerInclude;
        this.contentScroll = contentScroll;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        // The aliases read the parameters just stored, so they follow the generic slots:
        // etCreatePassword takes lastNameInput, and etConfirmPassword takes firstNameInput.
        this.etCreatePassword = lastNameInput;
        this.etConfirmPassword = firstNameInput;
        this.textinputPassword = lastNameInputLayout;
        this.textinputConfirmPassword = firstNameInputLayout;
        this.tvPasswordError = subtitleText;
        this.tvConfirmPasswordError = titleText;
        this.tvNameError = nameErrorText;
        this.cbTermsAndConditions = termsCheckBox;
        this.layoutPasswordRequirement = passwordRequirementLayout;
        this.otpLayout = contactInclude;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned tree is detached and the
     * caller must add getRoot to a container itself.
     */
    @NonNull
    public static FormScrollBinding4 inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.form_scroll4, null, false));
    }

    /**
     * The activation form (layout form_scroll4): each field has one view, passed for every name
     * the screen and its pieces give it.
     */
    @NonNull
    public static FormScrollBinding4 bind(@NonNull View rootView) {
        // Each activation view is looked up once into a local, so the very same object can be
        // handed to every constructor slot that names it.
        EditText employeeId = ViewBindings.findChildViewById(rootView, R.id.etEmployeeId);
        TextView employeeIdError = ViewBindings.findChildViewById(rootView, R.id.tvEmployeeIdError);
        EditText mobile = ViewBindings.findChildViewById(rootView, R.id.etMobileNo);
        TextView mobileError = ViewBindings.findChildViewById(rootView, R.id.tvMobileNoError);
        EditText name = ViewBindings.findChildViewById(rootView, R.id.etName);
        TextView nameError = ViewBindings.findChildViewById(rootView, R.id.tvNameError);
        EditText password = ViewBindings.findChildViewById(rootView, R.id.etCreatePassword);
        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, R.id.textinputPassword);
        TextView passwordError = ViewBindings.findChildViewById(rootView, R.id.tvPasswordError);
        EditText confirm = ViewBindings.findChildViewById(rootView, R.id.etConfirmPassword);
        TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, R.id.textinputConfirmPassword);
        TextView confirmError = ViewBindings.findChildViewById(rootView, R.id.tvConfirmPasswordError);
        ConstraintLayout requirements = ViewBindings.findChildViewById(rootView, R.id.layoutPasswordRequirement);
        // The cast demands a ScrollView root. To trace one value: the view at
        // R.id.etCreatePassword goes into the local password, is passed as the lastNameInput
        // argument, and the constructor copies it to etCreatePassword.
        return new FormScrollBinding4((ScrollView) rootView,
                ViewBindings.findChildViewById(rootView, R.id.submitButton),
                ViewBindings.findChildViewById(rootView, R.id.cbTermsAndConditions),
                confirmError, passwordError, employeeIdError,
                ViewBindings.findChildViewById(rootView, R.id.formLayout),
                mobileError, nameError,
                ViewBindings.findChildViewById(rootView, R.id.labelThree),
                confirm, password, employeeId, mobile, name,
                ViewBindings.findChildViewById(rootView, R.id.infoLayout),
                OtpBinding.bind(ViewBindings.findChildViewById(rootView, R.id.contactInclude)),
                requirements,
                ViewBindings.findChildViewById(rootView, R.id.footerLayout),
                ProgressLottieBinding.bind(ViewBindings.findChildViewById(rootView, R.id.headerInclude)),
                ViewBindings.findChildViewById(rootView, R.id.contentScroll),
                ViewBindings.findChildViewById(rootView, R.id.emailLayout),
                ViewBindings.findChildViewById(rootView, R.id.phoneLayout),
                nameError, mobileError, mobileError, passwordLayout, mobile, employeeId, employeeIdError,
                confirmLayout, requirements, employeeIdError, name);
    }

    @Override @NonNull public final View getRoot() { return scrollView; }
}
