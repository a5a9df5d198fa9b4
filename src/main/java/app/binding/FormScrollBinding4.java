package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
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

/**
 * Form screen rooted at a ScrollView rather than a ConstraintLayout, with another ScrollView
 * inside and nested OtpBinding and ProgressLottieBinding for included layouts.
 */
public final class FormScrollBinding4 implements ViewBinding {
    @NonNull public final ScrollView scrollView;
    @NonNull public final ConstraintLayout secondaryLayout;
    @NonNull public final ConstraintLayout formLayout;
    @NonNull public final ConstraintLayout infoLayout;
    @NonNull public final OtpBinding contactInclude;
    @NonNull public final TextView errorText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;
    @NonNull public final Button submitButton;
    @NonNull public final TextInputLayout emailLayout;
    @NonNull public final TextInputLayout phoneLayout;
    @NonNull public final EditText addressInput;
    @NonNull public final EditText emailInput;
    @NonNull public final EditText firstNameInput;
    @NonNull public final EditText lastNameInput;
    @NonNull public final EditText phoneInput;
    @NonNull public final ProgressLottieBinding headerInclude;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final ScrollView contentScroll;
    @NonNull public final TextView labelOne;
    @NonNull public final TextView labelThree;
    @NonNull public final TextView labelTwo;
    @NonNull public final CheckBox termsCheckBox;

    /**
     * Twenty-three parameters in an order unlike the fields; many share a type (five EditTexts,
     * several TextViews, ConstraintLayouts, two ScrollViews), so a positional swap compiles and
     * silently binds the wrong view.
     */

    @NonNull
    public final TextView nameErrorText;

    @NonNull
    public final TextView mobileNumberErrorText;

    @NonNull
    public final TextView tvMobileNoError;

    @NonNull
    public final TextInputLayout lastNameInputLayout;

    @NonNull
    public final EditText etMobileNo;

    @NonNull
    public final EditText etEmployeeId;

    @NonNull
    public final TextView employeeIdErrorText;

    @NonNull
    public final TextInputLayout firstNameInputLayout;

    @NonNull
    public final ConstraintLayout passwordRequirementLayout;

    @NonNull
    public final TextView tvEmployeeIdError;

    @NonNull
    public final EditText etName;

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
        // Each parameter is stored once with no checks; non-null is assumed from the annotations
        // only.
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
    }

    /**
     * Returns the outer scrollView, not contentScroll; both are ScrollViews, so keep the two
     * distinct.
     */
    @Override @NonNull public final View getRoot() { return scrollView; }
}
