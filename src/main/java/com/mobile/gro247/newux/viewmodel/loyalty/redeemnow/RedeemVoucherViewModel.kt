/*
 * Runs the loyalty voucher redemption screen's network work on background coroutines and hands
 * results to the UI through event flows. Each public method launches on Dispatchers.IO in
 * viewModelScope and delegates to a private suspend function, except getHtmlData, which does its
 * own work inline. The private functions call a repository and send Either.Right to a data flow
 * and Either.Left to an error flow. Redemption builds a JSON body from stored preference values,
 * adds headers chosen by tier, and passes the stored opt-in status and opt-out date to the
 * repository.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.redeemnow

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.loyalty.CouponRedeemedDetails
import com.mobile.gro247.model.loyalty.RedeemConfirmation
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.helper.HttpConnection

class RedeemVoucherViewModel(
    private val sharedPreferences: Preferences,
    private val loyaltyRepository: LoyaltyRepository,
    private val promotionRepository: PromotionRepository,
    private val registrationRepository: RegistrationRepository
) :
    BaseViewModel() {
    /**
     * Receives failures from both the redeem confirmation and the time zone lookup, so an observer
     * cannot tell which request failed.
     */
    var errorEvent: EventFlow<String> = EventFlow()
    var redeemError: EventFlow<String> = EventFlow()
    /**
     * The only state flow, and it is written only through setLoading; every other field is a
     * one-shot event.
     */
    var isLoading: BehaviorStateFlow<Boolean> = BehaviorStateFlow()
    var redeemedDetails: EventFlow<CouponRedeemedDetails> = EventFlow()
    var redeemConfirmation: EventFlow<RedeemConfirmation> = EventFlow()
    var errorStatus: EventFlow<String> = EventFlow()
    var htmlError: EventFlow<String> = EventFlow()
    var htmlData: EventFlow<String> = EventFlow()
    val storeConfig: EventFlow<StoreConfigItems> = EventFlow()
    var customerDetails: EventFlow<CustomerDetails> = EventFlow()
    var customerError: EventFlow<String> = EventFlow()

    private suspend fun getRedeemConfirmation(
        ruleId:Int,
        outletId:Int,
        couponCode:String,
        points:Int
    ){
        // The repository takes points as a Float, so a value of 150 is sent as 150.0.
        when(
            val result = promotionRepository.getRedeemConfirmation(
                ruleId,
                outletId,
                couponCode,
                points.toFloat()
            )
        ){
            is Either.Right->{
                setEventValue(redeemConfirmation, result.value)
            }
            is Either.Left->{
                setEventValue(errorEvent, result.error)
            }
        }
    }

    private suspend fun getTimeZone(){
        when(val result = promotionRepository.getTimeZoneFromConfig()){
            is Either.Right->{
                // A successful call that returns null emits nothing at all, on neither storeConfig
                // nor errorEvent.
                result.value?.let { setEventValue(storeConfig, it) }
            }
            is Either.Left->{
                setEventValue(errorEvent, result.error)
            }
        }
    }

    private suspend fun performGetCustomerData(){
        when(val data = registrationRepository.getCustomerData()){
                is Either.Right -> {
                    // Only the nested customer object is emitted; the rest of the response wrapper
                    // is discarded.
                    setEventValue(customerDetails, data.value.data.customer)
                }
                is Either.Left -> {
                    setEventValue(customerError, data.error)
                }
        }
    }

    private suspend fun redeemNow(
        hash:HashMap<String,Any>,
        loyaltyObject:JsonObject,
        transactionNo:String
    ){
        // Missing preference values become empty strings, so the repository always receives
        // non-null status and date arguments.
        val loyaltyStatus = sharedPreferences.getLoyaltyOptInStatus() ?: ""
        val optoutDate = sharedPreferences.getLoyaltyOptoutDate() ?: ""

        when(val result =  loyaltyRepository.redeemNow(
            hash, loyaltyObject, transactionNo, loyaltyStatus, optoutDate

        )){
            is Either.Right -> {
                val data = result.value
                // A Right carrying no body is reported on redeemError as "no response", the same
                // flow used for repository failures.
                if (data != null) {
                    val status = data.statusCode
                    // a 403 status is reported separately from other failures
                    if (status == 403){
                        setEventValue(errorStatus, "Error")
                    }else{
                        // Any status other than 403, including other error codes, is delivered as
                        // redeemed details.
                        setEventValue(redeemedDetails, result.value)
                    }
                }else{
                    setEventValue(redeemError, "no response")
                }
            }
            is Either.Left->{
                setEventValue(redeemError, result.error)
            }
        }

    }

    fun getCustomerDetails(){
        viewModelScope.launch (Dispatchers.IO){
            performGetCustomerData()
        }
    }

    fun getHtmlData(url:String, context: Context){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Jsoup fetches and parses the page, and text() returns only its readable text,
                // with the markup removed.
                val doc = HttpConnection.connect(url).get()
                setEventValue(htmlData, doc.text().toString())
            }catch (ex:Exception){
                setEventValue(htmlError, "error")
            }
        }
    }


    fun getVoucherConfirmation(ruleId: Int, outletId: Int, couponCode: String, points: Int){
        viewModelScope.launch(Dispatchers.IO) {
            getRedeemConfirmation(ruleId, outletId, couponCode, points)

        }
    }

    fun redeemNow(zoneTime:String){
        viewModelScope.launch(Dispatchers.IO) {
            val customerId = sharedPreferences.getEntityId().toString()
            // The same transaction number goes both into the request body and, as its own
            // argument, to the repository call.
            val transactionNo = sharedPreferences.getId().toString()

            val tier = sharedPreferences.getTier().toString()
            val time  =zoneTime
            val jsonObj = JsonObject().apply {
                addProperty("externalId", customerId)
                // The non-null assertion throws inside the coroutine if the build config has no
                // "capillaryBrandName" entry.
                addProperty("brand", BuildConfigConstants.config["capillaryBrandName"]!!)
                addProperty("transactionNumber", transactionNo)
                // A fixed note string that is sent with every redemption.
                addProperty("notes", "loyalty.ledger.coupon.redemption")
                addProperty("redemptionTime", time)
            }


            // request headers depend on the customer's loyalty tier
            val headers= LoyalUtils.redeemNow(tier)

            redeemNow(headers, jsonObj , transactionNo)

        }
    }


     fun storeConfigLite(){
        viewModelScope.launch (Dispatchers.IO){
                // Results arrive on storeConfig, or on errorEvent if the call fails.
                getTimeZone()
        }
    }


    /**
     * Uses setStateValue rather than setEventValue, so the last loading value is kept for new
     * observers.
     */
    fun setLoading(state:Boolean){
        setStateValue(isLoading,state)
    }
}
