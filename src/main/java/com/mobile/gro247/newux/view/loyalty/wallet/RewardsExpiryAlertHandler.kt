/*
 * Shows an alert on the rewards screen when the customer's earliest points expiry falls within the
 * store's configured alert window. It reads the last customer's expiry schedule, parses it with
 * Gson only when it is a JSON object, picks the entry with the earliest date, counts the days
 * left, and writes the alert into rewards.binding.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.loyalty.ExpirySchedule
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.utility.DateUtils

class RewardsExpiryAlertHandler(private val rewards: Rewards) {
    suspend fun handle(response: LoyaltyCustomerResponse?) {
        if (response != null){
            val expirySchedule = response.customerResponseData.response?.customers?.customer?.lastOrNull()?.expirySchedule
            if (expirySchedule is JsonObject) {
                // Schedule whose expiry date comes first
                val mostRecentSchedule = Gson().fromJson(response.customerResponseData.response?.customers?.customer?.lastOrNull()?.expirySchedule.toString(), ExpirySchedule::class.java)?.schedule?.minByOrNull {
                    // Only the date part before "T" is compared; a null expiryDate throws here.
                    DateUtils.isoDateFormat.parse(it.expiryDate!!.split("T")[0])
                }
                if (mostRecentSchedule == null) return
                // Integer division drops the partial day and +1 counts it, so 36 hours left gives
                // 1 + 1 = 2 days.
                val daysUntilExpire = (DateUtils.getMillisUntilDate(mostRecentSchedule?.expiryDate!!)/1000/60/60/24)+1

                // A missing threshold becomes 0, so the alert then shows only for negative day
                // counts.
                if (daysUntilExpire < rewards.viewModel.storeConfigData?.pointsExpiryAlertInDays?.toInt() ?: 0)
                {
                    rewards.binding.expiryAlertLayout.visibility = View.VISIBLE
                    rewards.binding.expiryAlertText.text = buildSpannedString {
                        bold { append(rewards.getString(R.string.rewardExpiry1)) }
                        appendLine()
                        // Exactly one day selects rewardExpiry2 and any other count rewardExpiry3,
                        // with the date reformatted from yyyy-MM-dd to dd MMMM yyyy.
                        append(
                            rewards.getString(
                                if (daysUntilExpire.toInt() == 1) R.string.rewardExpiry2 else R.string.rewardExpiry3,
                                DateUtils.convertDateFormat(
                                    "yyyy-MM-dd",
                                    "dd MMMM yyyy",
                                    mostRecentSchedule.expiryDate!!.split("T")[0]
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
