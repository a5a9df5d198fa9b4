/*
 * Routes one shared click listener to one of several screen actions chosen by the integer
 * `action`, casting `host` and `extra` to the concrete screen and binding that each branch
 * expects. Branches 1 and 5 check the social-media handles that the store configuration enables,
 * show an error on each bad field, and on success either call the registration view model or pass
 * the values to the onboarding coordinator through the intent extras. Branches 2 to 4 each forward
 * one action: an email update, an order change after closing a dialog, and a task-list toggle. Any
 * other code runs employee registration checks in a fixed order and calls `registerEmployee` only
 * when every check passes. If `host` or `extra` does not match the types its code expects, the
 * cast throws `ClassCastException`.
 */
package com.mobile.gro247.newux.view.login

import android.app.AlertDialog
import android.util.Patterns
import android.view.View
import app.binding.AddressFormBinding2
import app.binding.CredentialsFormBinding
import app.binding.FormInputBinding
import app.binding.FormInputBinding2
import app.binding.FormScrollBinding4
import app.binding.FosTaskBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.fos.FosSocialMediaCoordinatorCoordinatorDestinations
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.newux.view.registration.RegistrationSuccessfulFragmentNewUx
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.accountmanagement.UpdateEmailActivity
import com.mobile.gro247.view.deliverycart.TROrderDetailsActivity
import com.mobile.gro247.view.fos.fragment.FOSTaskTabFragment
import com.mobile.gro247.view.fos.onboarding.socialmedia.FosSociaMediaActivity
import com.mobile.gro247.view.registration.EmployeeRegistrationActivity
import com.mobile.gro247.viewmodel.fos.onboarding.FosOnboardingViewModel

// Click listener shared by several screens: [action] selects the handler, [host] and [extra] are the objects it works on.
class ClickDispatcher(val host: Any, val extra: Any, val action: Int) : View.OnClickListener {
    /**
     * The clicked view `v` is not read; the behaviour depends only on the `action` value given at
     * construction, so each `ClickDispatcher` instance always does the same thing.
     */
    override fun onClick(v: View) {
        when (action) {
            1 -> {
                // The caller must pair action 1 with a `SocialMediaRegistrationFragmentNewUx` host
                // and a `FormInputBinding` extra; any other pairing fails at this cast.
                val fragment = host as SocialMediaRegistrationFragmentNewUx
                val binding = extra as FormInputBinding

                // Each flag starts as whether that channel is enabled in the store config, and a
                // null config gives false. A disabled channel keeps false, so it counts as not
                // filled when the final decision at the bottom is made.
                var isZaloValid = fragment.storeConfigItems?.zalo == true
                var isFacebookValid = fragment.storeConfigItems?.facebook == true
                var isWhatsappValid = fragment.storeConfigItems?.whatsapp == true
                var isLineValid = fragment.storeConfigItems?.line == true
                var hasError = false

                // Zalo accepts either a phone number that matches `Patterns.PHONE` and has exactly
                // `validationNumber` characters, or an alphanumeric user name of at least 6
                // characters. With `validationNumber` 10: "0912345678" passes as a phone number,
                // "abc12" fails both rules because it has 5 characters, and "abc123" passes as a
                // user name.
                if (fragment.storeConfigItems?.zalo == true) {
                    if (binding.etZolo.text.toString().trim().isNotEmpty()) {
                        if (!Patterns.PHONE.matcher(binding.etZolo.text.toString().trim()).matches() ||
                            binding.etZolo.text.toString().trim().length != fragment.validationNumber
                        ) {
                            // Not a phone number: accept an alphanumeric user name longer than 5 characters
                            val userName = binding.etZolo.text.toString().trim()
                            if (!Regex("[A-Za-z0-9]+").matches(userName) ||
                                binding.etZolo.text.toString().trim().length <= 5
                            ) {
                                fragment.showFieldError(
                                    binding.tlZolo,
                                    fragment.getString(R.string.social_media_zolo_error),
                                    binding.etZolo,
                                    R.drawable.ic_zalo
                                )
                                // The error view is already shown, and `hasError` stops both the
                                // success navigation and the server update below.
                                hasError = true
                                isZaloValid = false
                            } else {
                                isZaloValid = true
                            }
                        } else {
                            isZaloValid = true
                        }
                    } else {
                        // An empty field on an enabled channel is not an error; it only marks the
                        // channel as not filled.
                        isZaloValid = false
                    }
                }

                if (fragment.storeConfigItems?.facebook == true) {
                    if (binding.etFacebook.text.toString().trim().isNotEmpty()) {
                        // Facebook input is valid only if it matches `Patterns.EMAIL_ADDRESS`, so
                        // a profile name or a URL is rejected.
                        if (Patterns.EMAIL_ADDRESS.matcher(binding.etFacebook.text.toString().trim()).matches()) {
                            isFacebookValid = true
                        } else {
                            fragment.showFieldError(
                                binding.tlFacebook,
                                fragment.getString(R.string.social_media_facebook_error),
                                binding.etFacebook,
                                R.drawable.ic_facebook
                            )
                            hasError = true
                            isFacebookValid = false
                        }
                    } else {
                        isFacebookValid = false
                    }
                }

                if (fragment.storeConfigItems?.whatsapp == true) {
                    if (binding.etWhatsapp.text.toString().trim().isNotEmpty()) {
                        // WhatsApp allows only a phone number, and it must match `Patterns.PHONE`
                        // and be exactly `validationNumber` characters long.
                        if (Patterns.PHONE.matcher(binding.etWhatsapp.text.toString().trim()).matches() &&
                            binding.etWhatsapp.text.toString().trim().length == fragment.validationNumber
                        ) {
                            isWhatsappValid = true
                        } else {
                            fragment.showFieldError(
                                binding.tlWhatsapp,
                                fragment.getString(R.string.social_media_whatsapp_error),
                                binding.etWhatsapp,
                                R.drawable.ic_whatsapp
                            )
                            hasError = true
                            isWhatsappValid = false
                        }
                    } else {
                        isWhatsappValid = false
                    }
                }

                if (fragment.storeConfigItems?.line == true) {
                    if (binding.etLineNumber.text.toString().trim().isNotEmpty()) {
                        // LINE takes either email-shaped text, which passes at once, or a phone
                        // number of exactly `validationNumber` characters; anything else shows the
                        // LINE error.
                        if (!Patterns.EMAIL_ADDRESS.matcher(binding.etLineNumber.text.toString().trim()).matches()) {
                            if (!Patterns.PHONE.matcher(binding.etLineNumber.text.toString().trim()).matches() ||
                                binding.etLineNumber.text.toString().trim().length != fragment.validationNumber
                            ) {
                                fragment.showFieldError(
                                    binding.tlLineNumber,
                                    fragment.getString(R.string.social_media_line_error),
                                    binding.etLineNumber,
                                    R.drawable.ic_social_line
                                )
                                hasError = true
                                isLineValid = false
                            } else {
                                isLineValid = true
                            }
                        } else {
                            isLineValid = true
                        }
                    } else {
                        isLineValid = false
                    }
                }

                // If no channel is filled and no error was raised, the server call is skipped and
                // the success fragment is shown directly. When the fragment has no activity, the
                // safe call makes navigation silently do nothing.
                if (!isZaloValid && !isFacebookValid && !isWhatsappValid && !isLineValid && !hasError) {
                    val registrationSuccessFragment = RegistrationSuccessfulFragmentNewUx()
                    val registrationActivity: MobileRegistrationActivityNewUx? =
                        fragment.activity as MobileRegistrationActivityNewUx?
                    registrationActivity?.replaceFragment(
                        registrationSuccessFragment
                    )
                } else if (!hasError) {
                    // At least one field is filled and none failed, so the loader is turned on and
                    // all four trimmed texts are sent. Empty fields and fields of disabled
                    // channels are sent as they stand.
                    val viewModel: MobileRegistrationViewModel = fragment.viewModel
                    viewModel.setLoading(true)
                    viewModel.updateSocialMedia(
                        binding.etZolo.text.toString().trim(),
                        binding.etWhatsapp.text.toString().trim(),
                        binding.etFacebook.text.toString().trim(),
                        binding.etLineNumber.text.toString().trim()
                    )
                }
            }
            2 -> {
                val activity = host as UpdateEmailActivity
                val binding = extra as FormInputBinding2
                // The email text is passed as typed, untrimmed, and with no format check in this
                // listener.
                activity.viewModel.updateEmailId(binding.etEmail.text.toString())
            }
            3 -> {
                val dialog = host as AlertDialog
                val activity = extra as TROrderDetailsActivity
                // The dialog is closed before the modification request starts, and the loader is
                // shown right after the call is made.
                dialog.dismiss()
                activity.viewModel.modifyOrderDetails(activity.orderId)
                activity.setLoaderVisible(true)
            }
            4 -> {
                val fragment = host as FOSTaskTabFragment
                val binding = extra as FosTaskBinding
                // Only the rejected-task layout from the binding is passed to the fragment's
                // toggle.
                fragment.toggleTaskList(binding.rejectedLayout)
            }
            5 -> {
                val activity = host as FosSociaMediaActivity
                val binding = extra as CredentialsFormBinding

                activity.storeConfigItems?.zalo
                activity.storeConfigItems?.facebook
                activity.storeConfigItems?.whatsapp
                activity.storeConfigItems?.line

                // Branch 5 applies the same field rules as branch 1 but keeps only `hasError`.
                // Every phone-length check here uses `whatsappMaxLength` instead of
                // `validationNumber`, and an empty field never raises an error.
                var hasError = false

                if (activity.storeConfigItems?.zalo == true) {
                    if (binding.etZolo.text.toString().trim().isNotEmpty()) {
                        // Uses the same Zalo rule as branch 1: either a phone number of exactly
                        // `whatsappMaxLength` characters, or an alphanumeric name longer than 5
                        // characters.
                        if (!Patterns.PHONE.matcher(binding.etZolo.text.toString().trim()).matches() ||
                            binding.etZolo.text.toString().trim().length != activity.whatsappMaxLength
                        ) {
                            // Not a phone number: accept an alphanumeric user name longer than 5 characters
                            val userName = binding.etZolo.text.toString().trim()
                            if (!Regex("[A-Za-z0-9]+").matches(userName) ||
                                binding.etZolo.text.toString().trim().length <= 5
                            ) {
                                activity.showFieldError(
                                    binding.tlZolo,
                                    activity.getString(R.string.social_media_zolo_error),
                                    binding.etZolo,
                                    R.drawable.ic_zalo
                                )
                                hasError = true
                            }
                        }
                    }
                }

                if (activity.storeConfigItems?.facebook == true) {
                    if (binding.etFacebook.text.toString().trim().isNotEmpty()) {
                        // A non-empty Facebook value must look like an email address.
                        if (!Patterns.EMAIL_ADDRESS.matcher(binding.etFacebook.text.toString().trim()).matches()) {
                            activity.showFieldError(
                                binding.tlFacebook,
                                activity.getString(R.string.social_media_facebook_error),
                                binding.etFacebook,
                                R.drawable.ic_facebook
                            )
                            hasError = true
                        }
                    }
                }

                if (activity.storeConfigItems?.whatsapp == true) {
                    if (binding.etWhatsapp.text.toString().trim().isNotEmpty()) {
                        // A non-empty WhatsApp value must match `Patterns.PHONE` and be exactly
                        // `whatsappMaxLength` characters long.
                        if (!Patterns.PHONE.matcher(binding.etWhatsapp.text.toString().trim()).matches() ||
                            binding.etWhatsapp.text.toString().trim().length != activity.whatsappMaxLength
                        ) {
                            activity.showFieldError(
                                binding.tlWhatsapp,
                                activity.getString(R.string.social_media_whatsapp_error),
                                binding.etWhatsapp,
                                R.drawable.ic_whatsapp
                            )
                            hasError = true
                        }
                    }
                }

                if (activity.storeConfigItems?.line == true) {
                    if (binding.etLineNumber.text.toString().trim().isNotEmpty()) {
                        // For LINE, email-shaped text is accepted without any phone check; any
                        // other text must be a phone number of exactly `whatsappMaxLength`
                        // characters.
                        if (!Patterns.EMAIL_ADDRESS.matcher(binding.etLineNumber.text.toString().trim()).matches()) {
                            if (!Patterns.PHONE.matcher(binding.etLineNumber.text.toString().trim()).matches() ||
                                binding.etLineNumber.text.toString().trim().length != activity.whatsappMaxLength
                            ) {
                                activity.showFieldError(
                                    binding.tlLineNumber,
                                    activity.getString(R.string.social_media_line_error),
                                    binding.etLineNumber,
                                    R.drawable.ic_social_line
                                )
                                hasError = true
                            }
                        }
                    }
                }

                if (!hasError) {
                    // The values are written into the activity's own intent extras. If the
                    // launching intent carried no extras, nothing is stored and no FINISH event is
                    // sent, so the click has no visible effect.
                    val bundle = activity.intent?.extras
                    if (bundle != null) {
                        // The four keys are written in place, overwriting any earlier values, and
                        // empty strings are stored for fields left blank.
                        bundle.putString(
                            "company_social_id_zalo",
                            binding.etZolo.text.toString().trim()
                        )
                        bundle.putString(
                            "company_social_id_whatsapp_number",
                            binding.etWhatsapp.text.toString().trim()
                        )
                        bundle.putString(
                            "company_social_id_line",
                            binding.etLineNumber.text.toString().trim()
                        )
                        bundle.putString(
                            "company_social_id_facebook",
                            binding.etFacebook.text.toString().trim()
                        )

                        // The bundle is stored on the destinations object before the FINISH event
                        // is emitted, so it is already in place when that event is handled.
                        FosSocialMediaCoordinatorCoordinatorDestinations.bundle = bundle

                        val viewModel: FosOnboardingViewModel = activity.viewModel
                        // FINISH is pushed into the `socialMediaCoordinatorFlow` of the onboarding
                        // view model, and handling that event is left to its observer.
                        viewModel.setEventValue(
                            viewModel.socialMediaCoordinatorFlow,
                            FosSocialMediaCoordinatorCoordinatorDestinations.FINISH
                        )
                    }
                }
            }
            else -> {
                // This branch handles every action code other than 1 to 5, such as 0 or 6, as an
                // employee registration submission.
                val activity = host as EmployeeRegistrationActivity
                val formBinding = extra as FormScrollBinding4
                val viewModel = activity.viewModel

                // Validate Employee Id
                if (!viewModel.isNotEmpty(formBinding.etEmployeeId.text.toString())) {
                    formBinding.tvEmployeeIdError.visibility = View.VISIBLE
                    activity.markErrorField(formBinding.etEmployeeId)
                    return
                } else {
                    formBinding.tvEmployeeIdError.visibility = View.GONE
                    activity.markValidField(formBinding.etEmployeeId)
                }

                // The mobile number is checked by the view model's `isValidMobileNumber`, using
                // the untrimmed text.
                if (!viewModel.isValidMobileNumber(formBinding.etMobileNo.text.toString())) {
                    formBinding.tvMobileNoError.visibility = View.VISIBLE
                    activity.markErrorField(formBinding.etMobileNo)
                    return
                } else {
                    formBinding.tvMobileNoError.visibility = View.GONE
                    activity.markValidField(formBinding.etMobileNo)
                }

                // Check OTP length
                if (activity.binding.otpLayout.etOtp.text.toString().length != 6) {
                    AppUtils2.showShortToast(activity, activity.getString(R.string.please_enter_otp))
                    return
                }

                // Check OTP was sent
                if (!activity.isOtpSent) {
                    AppUtils2.showShortToast(activity, activity.getString(R.string.validate_otp))
                    return
                }

                // Validate Name
                if (!activity.viewModel.isNotEmpty(activity.binding.etName.text.toString()) ||
                    AddressUtils.HTML_OR_CSS_PATTERN.matcher(activity.binding.etName.text.toString()).find()
                ) {
                    // The name is rejected when it is empty by `isNotEmpty`, or when
                    // `HTML_OR_CSS_PATTERN` finds a match anywhere inside it, since `find`
                    // searches substrings rather than the whole text.
                    activity.binding.tvNameError.visibility = View.VISIBLE
                    activity.markErrorField(activity.binding.etName)
                    return
                } else {
                    activity.binding.tvNameError.visibility = View.GONE
                    activity.markValidField(activity.binding.etName)
                }

                // The password error here depends only on the activity's `isTimerRunning` flag,
                // not on the password text.
                if (!activity.isTimerRunning) {
                    activity.binding.tvPasswordError.visibility = View.VISIBLE
                    activity.markErrorInputField(
                        activity.binding.textinputPassword,
                        activity.binding.etCreatePassword
                    )
                    return
                } else {
                    activity.binding.tvPasswordError.visibility = View.GONE
                    activity.markValidInputField(
                        activity.binding.textinputPassword,
                        activity.binding.etCreatePassword
                    )
                }

                // Check passwords match
                val pass: String = activity.binding.etCreatePassword.text.toString()
                val confirmPass: String = activity.binding.etConfirmPassword.text.toString()

                // The two passwords are compared exactly as typed, so "abc " and "abc" do not
                // match, even though the password is trimmed before it is sent below.
                if (pass != confirmPass) {
                    activity.binding.tvConfirmPasswordError.visibility = View.VISIBLE
                    activity.markErrorInputField(
                        activity.binding.textinputConfirmPassword,
                        activity.binding.etConfirmPassword
                    )
                    return
                } else {
                    activity.binding.tvConfirmPasswordError.visibility = View.GONE
                    activity.markValidInputField(
                        activity.binding.textinputConfirmPassword,
                        activity.binding.etConfirmPassword
                    )
                }

                // Validate Terms And Condition
                if (!activity.binding.cbTermsAndConditions.isChecked) {
                    AppUtils2.showShortToast(activity, activity.getString(R.string.please_open_terms_and_conditions))
                    return
                }

                // The employee id and mobile number were checked through `formBinding` but are
                // sent from `activity.binding`, so both must refer to the same views. Every value
                // is trimmed before `registerEmployee`, and the progress indicator is shown before
                // the call.
                activity.setProgressVisible(true)
                activity.viewModel.registerEmployee(
                    activity.binding.etEmployeeId.text.toString().trim(),
                    activity.binding.etName.text.toString().trim(),
                    activity.binding.otpLayout.etOtp.text.toString().trim(),
                    activity.binding.etCreatePassword.text.toString().trim(),
                    activity.binding.etMobileNo.text.toString().trim()
                )
            }
        }
    }
}
