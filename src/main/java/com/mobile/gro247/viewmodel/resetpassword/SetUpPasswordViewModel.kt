/*
 * Drives a set-password screen: it sends one of two password-setting requests, checks a candidate
 * password rule by rule, and emits navigation targets, all as events on EventFlow fields that
 * observers collect. initFOSSetPasswordApis and initSetPasswordApis each launch a coroutine in
 * viewModelScope, call a repository and route its Either result: Right goes to that request's own
 * response flow, Left to the shared errors flow. validatePassword emits several events per call in
 * a fixed order.
 */
package com.mobile.gro247.viewmodel.resetpassword

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.SetUpPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.SetUpPasswordValidation
import com.mobile.gro247.model.forgetpassword.SetPasswordResponse
import com.mobile.gro247.model.fos.FOSResetPasswordResponse
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.ForgetPasswordRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch

class SetUpPasswordViewModel(
    val preferences: Preferences,
    val forgetPasswordRepository: ForgetPasswordRepository,
    val fosLoginRepository: FOSLoginRepository
) : BaseViewModel() {
    val destinations = EventFlow<SetUpPasswordCoordinatorDestinations>()
    val validations = EventFlow<SetUpPasswordValidation>()
    var errors = EventFlow<String>()
    val setPasswordResponse = EventFlow<SetPasswordResponse>()
    val fosResetPasswordResponse = EventFlow<FOSResetPasswordResponse>()

    // Regex rules for validating the new password
     val passwordPattern = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{8,20})"
     /**
      * Each pattern is used with Regex.matches, which must cover the whole string, so the leading
      * and trailing .* let the character class appear anywhere; for example "abc1" matches
      * digitPattern.
      */
     val digitPattern = ".*\\d.*"
     val lowercasePattern = ".*[a-z].*"
     val uppercasePattern = ".*[A-Z].*"
     /**
      * Accepts the same symbol set as passwordPattern, so the special character rule agrees with
      * the full-password rule.
      */
     val specialCharPattern = ".*[@#$%].*"

    fun initFOSSetPasswordApis(
        mobile: String,
        newPassword: String
    ) {
        // Returns at once; the token is read from preferences at call time, and the outcome
        // arrives later on fosResetPasswordResponse or errors.
        viewModelScope.launch {
            performFOSSetPassword(
                mobile,
                preferences.getUserToken().toString(),
                newPassword
            )
        }
    }

    private suspend fun performFOSSetPassword(
        mobile: String,
        userToken: String,
        newPassword: String
    ) {
        // Left carries an error string that lands on the same errors flow as performSetPassword,
        // so that flow alone does not say which request failed.
        when (val response =
            fosLoginRepository.performFOSSetPassword(mobile, userToken, newPassword)) {
            is Either.Right -> {
                setEventValue(fosResetPasswordResponse,response.value)
            }
            is Either.Left -> {
                setEventValue(errors,response.error)
            }
        }
    }

    fun initSetPasswordApis(
        email: String,
        token: String,
        newPassword: String
    ) {
        // Unlike the FOS path, the token comes from the caller rather than preferences.
        viewModelScope.launch {
            performSetPassword(
                email,
                token,
                newPassword
            )
        }
    }

    private suspend fun performSetPassword(
        email: String,
        token: String,
        newPassword: String
    ) {
        when (val response = forgetPasswordRepository.performSetPassword(email, token, newPassword)) {
            is Either.Right -> {
                setEventValue(setPasswordResponse, response.value)
            }

            is Either.Left -> {
                setEventValue(errors, response.error)
            }
        }
    }

    /**
     * Posts one result per password rule (length, upper case, lower case, digit, special
     * character), then VALID when the whole password matches passwordPattern.
     */
    fun validatePassword(password: String) {
        // Only the lower bound is checked here, while passwordPattern also caps length at 20, so a
        // 25-character password with every class gets LENGTH_SUCCESS and every SUCCESS event but
        // no VALID.
        setEventValue(validations, if (password.length < 8) SetUpPasswordValidation.LENGTH_ERROR else SetUpPasswordValidation.LENGTH_SUCCESS)
        setEventValue(validations, if (uppercasePattern.toRegex().matches(password)) SetUpPasswordValidation.UPPERCASE_SUCCESS else SetUpPasswordValidation.UPPERCASE_ERROR)
        setEventValue(validations, if (lowercasePattern.toRegex().matches(password)) SetUpPasswordValidation.LOWERCASE_SUCCESS else SetUpPasswordValidation.LOWERCASE_ERROR)
        setEventValue(validations, if (digitPattern.toRegex().matches(password)) SetUpPasswordValidation.NUMBER_SUCCESS else SetUpPasswordValidation.NUMBER_ERROR)
        setEventValue(validations, if (specialCharPattern.toRegex().matches(password)) SetUpPasswordValidation.SPLCHARACTER_SUCCESS else SetUpPasswordValidation.SPLCHARACTER_ERROR)
        // VALID is emitted only on a full match; no event marks a failed whole-password check, so
        // an observer sees failure only as the absence of VALID.
        if (passwordPattern.toRegex().matches(password)) {
            setEventValue(validations, SetUpPasswordValidation.VALID)
        }
    }

    /**
     * Case-sensitive string equality, so two empty strings count as matched.
     */
    fun isPasswordMatched(newPassword: String, confirmPassword: String): Boolean = newPassword == confirmPassword

    /**
     * Both navigation methods only emit a destination; acting on it is left to whatever collects
     * destinations.
     */
    fun navigateFOSLoginScreen() {
        setEventValue(destinations, SetUpPasswordCoordinatorDestinations.FOS_LOGIN)
    }

    fun navigateToLoginPage() {
        setEventValue(destinations, SetUpPasswordCoordinatorDestinations.LOGIN)
    }
}
