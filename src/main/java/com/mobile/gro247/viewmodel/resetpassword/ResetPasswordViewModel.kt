/*
 * ViewModel behind the change-password and set-password screens. The validate methods check the
 * typed fields and report each outcome on resetStatus. A change only stores currentPassword and
 * password when it succeeds, so initRestPasswordApis must come after a SUCCESS; it then sends both
 * values through accountRepository. The set-password request goes through loginRepository instead.
 * Both requests put the server result on their own flow and any failure text on errorMessage.
 * navigateToLogin clears preferences before it emits the LOGIN destination.
 */
package com.mobile.gro247.viewmodel.resetpassword

import android.app.Activity
import java.util.regex.Pattern
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.ResetPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.ResetPasswordStatus
import com.mobile.gro247.coordinators.ResetPasswordValidation
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.model.account.ResetCustomerPasswordResponse
import com.mobile.gro247.model.login.AddCustomerPasswordResponse
import com.mobile.gro247.repos.AccountRepository
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.launch

/**
 * Most dependencies are only handed to BaseHomeViewModel; accountRepository, sharedPreferences and
 * loginRepository are also kept for the requests and the logout here.
 */
class ResetPasswordViewModel(
    private val accountRepository: AccountRepository,
    searchProductRepository: SearchProductRepository,
    private val sharedPreferences: Preferences,
    cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    private val loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository

): BaseHomeViewModel(
    searchProductRepository,
    sharedPreferences,
    cartRepository,
    promotionRepository,
    analyticsManager,
    firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository,
    unBoxSearchRepository,
    unboxanalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository
) {

    val coordinatorDestinations = EventFlow<ResetPasswordCoordinatorDestinations>()

    /**
     * Carries EMPTY_FIELD, WRONG_PASSWORD, SUCCESS or SET_PASS_SUCCESS, one event per validation
     * call.
     */
    val resetStatus = EventFlow<ResetPasswordStatus>()

    val validationStatus = EventFlow<ResetPasswordValidation>()

    /**
     * Receives the Right value of loginRepository.addCustomerPassword.
     */
    val addPasswordResponse = EventFlow<AddCustomerPasswordResponse>()

    /**
     * The Left errors of both requests land here, so this flow alone does not say which request
     * failed.
     */
    var errorMessage = EventFlow<String>()

    val resetPasswordResponse = EventFlow<ResetCustomerPasswordResponse>()

    /**
     * Written only by resetPassword on success and read by initRestPasswordApis.
     */
    var password = ""

    var mobileNumber = ""

    /** The current password that a change of password is checked against. */
    var currentPassword = ""

    /**
     * Change of password: every field must be filled and the new password typed twice alike;
     * SUCCESS then starts the request (the screen calls initRestPasswordApis).
     */
    fun validateResetPassword(currentPassword: String, newPassword: String, confirmPassword: String) =
        resetPassword(newPassword, confirmPassword, currentPassword)

    /** Set-password mode: the new password typed twice alike goes on, a mismatch is refused. */
    fun validateSetPassword(newPassword: String, confirmPassword: String) =
        if (newPassword != confirmPassword) setEventValue(resetStatus, ResetPasswordStatus.WRONG_PASSWORD)
        else addCustomerPassword(newPassword)

    /**
     * The empty check runs before the mismatch check. For example, ("abc", "abc", "") gives
     * EMPTY_FIELD, while ("abc", "abd", "old") gives WRONG_PASSWORD. The comparison is exact and
     * case-sensitive.
     */
    fun resetPassword(newPassword: String, confirmPassword: String, currentPassword: String) {
        when {
            newPassword.isEmpty() || confirmPassword.isEmpty() || currentPassword.isEmpty() ->
                setEventValue(resetStatus, ResetPasswordStatus.EMPTY_FIELD)
            newPassword != confirmPassword -> setEventValue(resetStatus, ResetPasswordStatus.WRONG_PASSWORD)
            else -> {
                // A failed attempt never reaches this branch, so the values from the last
                // successful validation stay in place.
                this.currentPassword = currentPassword
                password = newPassword
                setEventValue(resetStatus, ResetPasswordStatus.SUCCESS)
            }
        }
    }

    /** Set-password mode: a filled new password goes on to be saved for the mobile number. */
    fun addCustomerPassword(newPassword: String) {
        // validateSetPassword compares the two fields first. Two empty fields pass that check as
        // equal and get EMPTY_FIELD here.
        if (newPassword.isEmpty()) setEventValue(resetStatus, ResetPasswordStatus.EMPTY_FIELD)
        else setEventValue(resetStatus, ResetPasswordStatus.SET_PASS_SUCCESS)
    }

    /** After a change of password the customer logs in again (the token was revoked on success). */
    fun logOutCustomer(activity: Activity) {
        // The activity argument is not needed, because the override below does the clearing and
        // the navigation.
        navigateToLogin()
    }

    /**
     * This private suspend overload is told apart from the public one by its two nullable
     * parameters. It runs inside the coroutine started by addCustomerPasswordWithMobile.
     */
    private suspend fun addCustomerPassword(phone: String?, password: String?) {
        val details = loginRepository.addCustomerPassword(phone, password)
        when (details) {
            is Either.Right -> {
                setEventValue(addPasswordResponse,details.value)
            }
            is Either.Left -> {
                setEventValue(
                    errorMessage,
                    details.error
                )
            }
        }
    }

    // Password strength patterns
    val passwordPattern: Pattern = Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%]).{8,20})")
    val digitPattern: Pattern = Pattern.compile(".*\\d.*")
    val lowercasePattern: Pattern = Pattern.compile(".*[a-z].*")
    val uppercasePattern: Pattern = Pattern.compile(".*[A-Z].*")
    /**
     * Each single pattern needs matches() to test the whole string; the surrounding .* lets the
     * class appear anywhere. This set is wider than passwordPattern's [@#$%]. For example,
     * "Abcdefg1!" passes all four single patterns but fails passwordPattern.
     */
    val specialCharPattern: Pattern = Pattern.compile(".*[!@#\$%^&*+=?-].*")

    private suspend fun performResetPassword(phone: String?, password: String?) {
        // The current password comes from the field stored at validation. A null new password is
        // sent as an empty string.
        val details = accountRepository.doResetPassword(currentPassword, password.orEmpty())
        when (details) {
            is Either.Right -> {
                setEventValue(resetPasswordResponse,details.value)
            }
            is Either.Left -> {
                setEventValue(
                    errorMessage,
                    details.error
                )
            }
        }
    }

    override fun navigateToLogin() {
        // Preferences are cleared before the LOGIN event, so the login screen starts without the
        // old session data.
        sharedPreferences.logoutClear()
        val bundle = Bundle()
        bundle.putBoolean("boolean",false)
        // The bundle is set on the shared ZipcodeCoordinatorDestinations property before LOGIN is
        // emitted, so it is in place when the destination is handled.
        ZipcodeCoordinatorDestinations.bundle = bundle
        setEventValue(coordinatorDestinations, ResetPasswordCoordinatorDestinations.LOGIN)
    }

    fun addCustomerPasswordWithMobile(mobileNumber: String,password: String) {
        // viewModelScope cancels the request if the ViewModel is cleared first.
        viewModelScope.launch{
            addCustomerPassword(mobileNumber,password)
        }
    }

    /**
     * Call this only after resetPassword has emitted SUCCESS; otherwise the stored fields do not
     * hold the typed passwords.
     */
    fun initRestPasswordApis() {
        viewModelScope.launch {
            performResetPassword(mobileNumber,password)
        }
    }

}
