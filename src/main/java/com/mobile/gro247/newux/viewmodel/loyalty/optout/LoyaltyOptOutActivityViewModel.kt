/*
 * Runs the loyalty opt-out screen's repository calls on IO coroutines and reports each outcome
 * through event flows. Public methods launch in viewModelScope and hand off to suspend helpers,
 * which send successful data to policyFlow, optOutFlow or customerFlow and send failures to
 * errorFlow. After a successful opt-out, the customer data is reloaded, so customerFlow fires
 * after optOutFlow. Analytics tracking runs on its own and touches no flow.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.optout

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.loyalty.LoyaltyOptOutPolicyData
import com.mobile.gro247.model.promotion.OptoutData
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class LoyaltyOptOutActivityViewModel(
    private val promotionRepository: PromotionRepository,
    private val registrationRepository: RegistrationRepository,
    private val analyticsManager: WebEngageUserManager
) : BaseViewModel() {
    /**
     * Receives the repository's error text, or "no response" when a success carries a null value.
     */
    val errorFlow = EventFlow<String>()
    val optOutFlow = EventFlow<OptoutData>()
    val policyFlow = EventFlow<LoyaltyOptOutPolicyData>()
    val customerFlow = EventFlow<CustomerDetails>()


    private suspend fun performOptOutPolicy() {
        when (val result = promotionRepository.getOptoutPolicy()) {
            is Either.Right -> {
                // A Right with a null value counts as a failure, so observers of policyFlow only
                // ever get non-null data.
                if (result.value == null) setEventValue(errorFlow, "no response")
                else setEventValue(policyFlow, result.value!!)
            }
            is Either.Left -> setEventValue(errorFlow, result.error)
        }
    }

    private suspend fun performOptout() {
        when (val result = promotionRepository.performOptout(3)) {
            is Either.Right -> {
                if (result.value == null) setEventValue(errorFlow, "no response")
                else {
                    // This is emitted before the customer reload starts, so observers see the
                    // opt-out result first; if the reload then fails, that failure appears only on
                    // errorFlow.
                    setEventValue(optOutFlow, result.value!!)
                    // Load user data after opt-out
                    performGetCustomerData()
                }
            }
            is Either.Left -> setEventValue(errorFlow, result.error)
        }
    }

    fun getOptOutPolicy() {
        viewModelScope.launch(Dispatchers.IO) {
            performOptOutPolicy()
        }
    }

    /** Reloads the customer profile after an opt-out; the result arrives on customerFlow. */
    fun getUserProfileDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            performGetCustomerData()
        }
    }

    fun optOut(){
        viewModelScope.launch(Dispatchers.IO){
            performOptout()
        }
    }
    /**
     * Called in two ways: directly by performOptout, which waits for it inside its own coroutine,
     * and through getUserProfileDetails, which gives it a new one.
     */
    suspend fun performGetCustomerData() {

        when (val result = registrationRepository.getCustomerData()) {
            is Either.Right -> {
                val response: CustomerDetailsData = result.value
                setEventValue(customerFlow, response.data.customer)
            }

            is Either.Left -> {
                setEventValue(errorFlow, result.error)

            }
        }
    }

    fun sendLoyaltyOptOutAnalytics() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {

                val map: HashMap<String, Any> = HashMap()

                try {
                    // The map's only key is the event name itself.
                    map["loyalty_optOut"] = ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                analyticsManager.trackEvent("loyalty_optOut", map)
            }
        }
    }


}
