/*
 * Exposes a single event flow of loyalty wallet navigation destinations; navigationEvent is a
 * getter returning that same destinations object.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.wallet

import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.LoyaltyWalletCoordinatorDestinations
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences

class LoyaltyWalletViewModel(
    sharedPreferences: Preferences
) : BaseViewModel() {

    val destinations: EventFlow<LoyaltyWalletCoordinatorDestinations> = EventFlow()
    val navigationEvent get() = destinations

}
