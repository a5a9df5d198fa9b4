/*
 * View model that keeps a Preferences instance and a public EventFlow of
 * MobileRegistrationStatusCoordinatorDestinations; it declares no methods, so anything posted to
 * these flows comes from code outside this class.
 */
package com.mobile.gro247.newux.viewmodel.registration

import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.MobileRegistrationStatusCoordinatorDestinations
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences

class MobileRegistrationStatusViewModel(
    val sharedPreferences: Preferences
) : BaseViewModel() {
    val destinations = EventFlow<MobileRegistrationStatusCoordinatorDestinations>()
    private val statusEvents = EventFlow<Any>()
}
