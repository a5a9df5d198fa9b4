package com.mobile.gro247.newux.viewmodel.registration

import com.mobile.gro247.utility.DateUtils

/**
 * Sends the "Registration completed" event through the view model's analyticsManager, carrying the
 * creation date under "Customer Created At".
 */
class MobileRegistrationViewModelRegistrationCompletedAnalytics(private val viewModel: MobileRegistrationViewModel) {
    operator fun invoke() {
        val dateCreated: String = DateUtils.getCurrentDate()
        val analyticsAttributesMap: MutableMap<String, Any> = HashMap()

        try {
            analyticsAttributesMap["Customer Created At"] = dateCreated
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The event is sent even if the put failed, in which case the map is empty.
        viewModel.analyticsManager.trackEvent(
            "Registration completed",
            analyticsAttributesMap
        )
    }
}
