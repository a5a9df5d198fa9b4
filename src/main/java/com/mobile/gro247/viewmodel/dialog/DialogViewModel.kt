/*
 * Sends two analytics events from a dialog: a Firebase "contact" event that carries the chosen
 * contact method, and a WebEngage "loyalty_optOut" event sent from a background coroutine. Neither
 * method returns a result, and they need no order of calls.
 */
package com.mobile.gro247.viewmodel.dialog

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.TeamRepository
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class DialogViewModel(
    private val loginRepository: LoginRepository,
    private val promotionRepository: PromotionRepository,
    private val preferences: Preferences,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val analyticsManager: WebEngageUserManager,
    private val freshChatInstance: Freshchat,
    private val teamRepository: TeamRepository
) : BaseViewModel() {

    /**
     * Puts the method string under the "method" key and logs the bundle to Firebase as a "contact"
     * event.
     */
    fun logContact(contactMethod: String) {
        val bundle = Bundle()
        try {
            bundle.putString("method", contactMethod)
            Bundle()
        } catch (e: Exception) {
            // the event is still logged with the bundle as built so far
        }
        firebaseAnalyticsManager.logEvent("contact", bundle)
    }

    fun sendLoyaltyOptOutAnalytics() {
        // Runs on Dispatchers.Default inside viewModelScope, so it never blocks the caller and is
        // cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
              launch {
                  val map = HashMap<String, Any>()
                  try {
                      map["loyalty_optOut"] = ""
                  } catch (e: Exception) {
                      e.printStackTrace()
                  }
                  // Tracking sits outside the try, so the event is still sent even if filling the
                  // map throws.
                  analyticsManager.trackEvent("loyalty_optOut", map)
            }
        }
    }
}
