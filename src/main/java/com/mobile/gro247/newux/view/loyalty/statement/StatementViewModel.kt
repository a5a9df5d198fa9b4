/*
 * Loads a customer's loyalty transactions for a date range and submits point redemptions, turning
 * repository results into events that observers collect. Each public call launches a coroutine on
 * Dispatchers.Default in viewModelScope, builds a request map through LoyalUtils, then passes it
 * to a private suspend method that calls LoyaltyRepository. A Right result is logged and posted to
 * transactionEvents or redemptionEvents, and a Left result posts its error to errorEvents. The
 * coroutines belong to viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.mobile.gro247.newux.view.loyalty.statement

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.WalletLoyaltyCoordinatorDestinations
import com.mobile.gro247.model.loyalty.LoyaltyStatementResponse
import com.mobile.gro247.model.loyalty.PointRedeemptionDetailsData
import com.mobile.gro247.model.loyalty.PointRedemptioRequestData
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.ErrorLogger

class StatementViewModel(private val sharedPreferences: Preferences,
                         private val loyaltyRepository: LoyaltyRepository,
                         private val promotionRepository: PromotionRepository) :
    BaseViewModel() {

    /**
     * Prefix put in front of every tag this class passes to ErrorLogger.
     */
    private val logTag = "${RewardsViewModel::class.simpleName}-->"

    val destinationEvents = EventFlow<WalletLoyaltyCoordinatorDestinations>()

    /**
     * Receives the Left error from either repository call, and for transactions also the text of a
     * caught exception.
     */
    var errorEvents = EventFlow<String>()

    init {
        // These flows are created at construction but never read.
        EventFlow<Any>()
        EventFlow<Any>()
        BehaviorStateFlow<Any>()
        EventFlow<Any>()
    }

    var transactionEvents = EventFlow<LoyaltyStatementResponse>()
    var redemptionEvents = EventFlow<PointRedeemptionDetailsData?>()

    /**
     * Both dates are passed through as strings, and the end date gets a time of day added, so an
     * endDate of D becomes "D 23:59:59" and the range reaches the end of that day.
     */
    fun getTransactions(startDate: String, endDate: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // A missing entityId is sent as an empty string, so the request still goes out rather
            // than stopping here.
            val data = LoyalUtils.getTransaction(
                external_ID = sharedPreferences.entityId ?: "", true,
                true, true,
                true, true,
                true, true, 999,
                startDate, "$endDate 23:59:59", "json")
            loyaltyGetTransactions(data)
        }
    }

    fun getPointsRedemption(pointsRedemptioRequestData: PointRedemptioRequestData) {
        viewModelScope.launch(Dispatchers.Default) {
            val data = LoyalUtils.getPointsRedemption(true)
            loyaltyPointRedemption(data, pointsRedemptioRequestData)
        }
    }

    private suspend fun loyaltyPointRedemption(
        data: HashMap<String, Any>,
        pointsRedemptioRequestData: PointRedemptioRequestData
    ) {
        // The LoyalUtils map and the caller's request data go to the repository together, and
        // redemptionEvents is typed to accept a null value, which is posted as it comes.
        when (val redemptionResponse = loyaltyRepository.getPointsRedemption(data,pointsRedemptioRequestData)) {
            is Either.Right -> {
                redemptionResponse.value.let {

                    ErrorLogger.log(logTag + " transcation ", redemptionResponse.value)
                    setEventValue(redemptionEvents, redemptionResponse.value)

                }
            }
            is Either.Left -> {
                val errorResponse = redemptionResponse.error
                setEventValue(errorEvents, errorResponse)
                ErrorLogger.log(logTag + " transcation Error", errorResponse)
            }
        }
    }


    /**
     * Exceptions thrown while fetching transactions are caught, printed and posted to
     * errorEvents.
     */
    private suspend fun loyaltyGetTransactions(data: HashMap<String, Any>) {
        try {
            when (val loyaltyTransactions = loyaltyRepository.getTransaction(data)) {
                is Either.Right -> {
                    loyaltyTransactions.value.let {
                        ErrorLogger.log(logTag + "transcation ", loyaltyTransactions.value)
                        setEventValue(transactionEvents, loyaltyTransactions.value)
                    }
                }
                is Either.Left -> {
                    val errorResponse = loyaltyTransactions.error
                    setEventValue(errorEvents, errorResponse)
                    ErrorLogger.log(logTag + "transcation Error ", errorResponse)
                }
            }
        } catch (e: Exception) {
            println(e)
            // Falls back to toString when the exception has no message, so errorEvents always gets
            // a non-null string.
            setEventValue(errorEvents, e.message ?: e.toString())
        }
    }

}
