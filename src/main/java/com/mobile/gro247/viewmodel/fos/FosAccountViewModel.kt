/*
 * Account screen view model whose only addition is coordinatorDestinations for navigation events;
 * both repositories are passed straight to LocationTrackViewModel.
 */
package com.mobile.gro247.viewmodel.fos

import com.mobile.gro247.coordinators.FosAccountCoordinatorDestinations
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow

class FosAccountViewModel(
    fosLoginRepository: FOSLoginRepository,
    registrationRepository: RegistrationRepository
) : LocationTrackViewModel(fosLoginRepository, registrationRepository) {
    val coordinatorDestinations: EventFlow<FosAccountCoordinatorDestinations> = EventFlow()
}
