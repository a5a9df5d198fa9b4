/*
 * Runs the FOS change-password request. The caller sets currentPassword and newPassword, then
 * calls initFosChangePasswordApis, which launches a coroutine in viewModelScope that sends both
 * values to the repository. A Left result goes to errorMessageFlow and a Right result to
 * changePasswordResponseFlow, each through the inherited setEventValue.
 */
package com.mobile.gro247.viewmodel.fos

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.coordinators.FosResetPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.ResetPasswordStatus
import com.mobile.gro247.coordinators.ResetPasswordValidation
import com.mobile.gro247.model.fos.FosChangePasswordResponse
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch

class FosResetPasswordViewModel(
    private val fosLoginRepository: FOSLoginRepository,
    val preferences: Preferences,
    registrationRepository: RegistrationRepository
) : LocationTrackViewModel(fosLoginRepository,registrationRepository) {
    val coordinatorDestinationsFlow = EventFlow<FosResetPasswordCoordinatorDestinations>()
    /**
     * Returns the same object as coordinatorDestinationsFlow, so both names observe one stream.
     */
    val navigationEvent get() = coordinatorDestinationsFlow
    val resetPasswordStatusFlow = EventFlow<ResetPasswordStatus>()
    val validationFlow = EventFlow<ResetPasswordValidation>()
    var errorMessageFlow = EventFlow<String>()
    val changePasswordResponseFlow = EventFlow<FosChangePasswordResponse>()

    /**
     * Both start empty and are read only when initFosChangePasswordApis launches, so set them
     * before that call.
     */
    var currentPassword = ""
    var newPassword = ""
    /**
     * Returns whatever errorMessageFlow holds when called, so reassigning that var leaves earlier
     * callers on the old flow.
     */
    fun getErrorFlow(): EventFlow<String>? {
        return errorMessageFlow
    }

    private suspend fun performFosChangePassword(currentPassword : String,newPassword : String) {
        when (val response = fosLoginRepository.performFosChangePassword(currentPassword, newPassword)) {
            is Either.Left -> setEventValue(errorMessageFlow, response.error)
            is Either.Right -> setEventValue(changePasswordResponseFlow, response.value)
        }
    }


    fun initFosChangePasswordApis() {
        // The coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            performFosChangePassword(currentPassword, newPassword)
        }
    }

}
