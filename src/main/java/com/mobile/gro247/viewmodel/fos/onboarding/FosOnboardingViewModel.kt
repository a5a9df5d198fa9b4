/*
 * Backs the FOS onboarding flow as a BaseViewModel subclass and exposes a single event flow of
 * FosSocialMediaCoordinatorCoordinatorDestinations values. Code that sets a destination and code
 * that collects it meet only through this shared flow. The constructor arguments are plain
 * parameters, not properties, so the class body can read them only in initializers.
 */
package com.mobile.gro247.viewmodel.fos.onboarding

import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.fos.FosSocialMediaCoordinatorCoordinatorDestinations
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.fos.FOSNewProspectRepository
import com.mobile.gro247.repos.fos.FOSVisitRepository
import com.mobile.gro247.repos.fos.FosRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences

class FosOnboardingViewModel(
    registrationRepository: RegistrationRepository,
    fosLoginRepository: FOSLoginRepository,
    loginRepository: LoginRepository,
    fosVisitRepository: FOSVisitRepository,
    sharedPreferences: Preferences,
    freshChatInstance: Freshchat,
    fosRepository: FosRepository,
    orderRepository: OrderRepository,
    fosNewProspectRepository: FOSNewProspectRepository,
    preferences: Preferences
) : BaseViewModel() {
    /**
     * Screens collect destinations from this flow, and coordinator code publishes the next social
     * media step to it.
     */
    val socialMediaCoordinatorFlow = EventFlow<FosSocialMediaCoordinatorCoordinatorDestinations>()
}
