/*
 * Sends a new password, along with an email and token, to the forget-password repository and
 * reports the outcome through event flows. initSetPasswordApis launches the request in
 * viewModelScope. performSetPassword then sends a Right result to responseFlow and a Left error
 * string to errorFlow. The regex strings are plain fields that this class never matches against.
 */
package com.mobile.gro247.newux.viewmodel.setpassword

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.NewSetPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.PasswordConstrainst
import com.mobile.gro247.model.forgetpassword.SetPasswordResponse
import com.mobile.gro247.repos.ForgetPasswordRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch

class NewSetPasswordViewModelNewUx(
    preferences: Preferences,
    private val forgetPasswordRepository: ForgetPasswordRepository
): BaseViewModel() {

        val navigationFlow = EventFlow<NewSetPasswordCoordinatorDestinations>()
        val constraintsFlow = EventFlow<PasswordConstrainst>()
        var errorFlow = EventFlow<String>()
        var progressFlow = EventFlow<Boolean>()
        val responseFlow = EventFlow<SetPasswordResponse>()

        // 8-20 characters with a digit, a lower case letter, an upper case letter and one of @#$%
        val passwordPattern = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%]).{8,20})"
        /**
         * Each of these four patterns wraps one character class in .* so a whole-string match
         * succeeds when that class appears anywhere. For example, "abc1" matches digitPattern but
         * not upperCasePattern.
         */
        val digitPattern = ".*\\d.*"
        val lowerCasePattern = ".*[a-z].*"
        val upperCasePattern = ".*[A-Z].*"
        /**
         * The same @#$% set that passwordPattern requires.
         */
        val specialCharPattern = ".*[@#\$%].*"

    private suspend fun performSetPassword( email:String,token:String, newPassword: String
    ) {
        // The repository call suspends, and the when covers both Either cases, so each returned
        // result emits exactly one event.
        when(val setPasswordResponse = forgetPasswordRepository.performSetPassword(
            email, token, newPassword)){
            is Either.Right -> {
                responseFlow.setEventValue(setPasswordResponse.value)
            }

            is Either.Left -> {
                errorFlow.setEventValue(setPasswordResponse.error)
            }
        }

    }

    /**
     * Returns at once, and the outcome arrives later on responseFlow or errorFlow. Each call
     * launches its own request, so repeated calls send repeated requests.
     */
    fun initSetPasswordApis(email: String, token: String,newPassword: String) {
        viewModelScope.launch {
            performSetPassword(email, token,newPassword)
        }
    }

}
