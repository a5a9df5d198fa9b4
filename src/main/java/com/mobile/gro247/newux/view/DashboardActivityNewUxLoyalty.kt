/*
 * Applies a loyalty customer response to the dashboard: it stores the first customer's slab,
 * requests a slab update when slabUpdatePending is set, and shows a points-expiry banner when the
 * earliest reward expiry falls within the configured alert window. The expiry schedule arrives as
 * a raw JSON element and is re-parsed with Gson into ExpirySchedule before its dates are compared.
 */
package com.mobile.gro247.newux.view

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.loyalty.ExpirySchedule
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.loyalty.Schedule
import com.mobile.gro247.utility.DateUtils

internal suspend fun DashboardActivityNewUx.onLoyaltyResponse(data: LoyaltyCustomerResponse?) {
    // An empty or missing customer list keeps the previous loyaltySlab, while a first customer
    // with no slab sets it to an empty string.
    data?.customerResponseData?.response?.customers?.customer?.takeIf { it.isNotEmpty() }
        ?.let { customers ->
            loyaltySlab = customers.firstOrNull()?.currentSlab ?: ""
        }

    if (slabUpdatePending) {
        // Defaults to Bronze when nothing is stored, and case is ignored, so only a different slab
        // name triggers the update.
        val ezetapSlab = preferences.currentSlab ?: "Bronze"
        loyaltySlab?.let { slab ->
            if (!ezetapSlab.equals(slab, ignoreCase = true)) {
                viewModel.updateSlab(loyaltySlab, ezetapSlab)
            }
        }
    }


    data?.let { loaltyData ->
        val expiryData =
            loaltyData.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule
            // Only an object-shaped schedule is processed; any other shape leaves the banner as it
            // was.
            if (expiryData is JsonObject) {
                val expirySchedule =
                    Gson().fromJson(expiryData.toString(), ExpirySchedule::class.java)

                // Earliest schedule entry, compared only by the date part before the T.
                val nearestExpiryDate: Schedule? = expirySchedule?.schedule?.minByOrNull {
                    DateUtils.isoDateFormat.parse(it.expiryDate!!.split("T")[0])
                }

                val millisUntilNearestExpiry =
                    nearestExpiryDate?.expiryDate?.let {
                        // Fractional seconds after the dot are cut off before the remaining time
                        // is computed; with no schedule the remaining time is 0.
                        DateUtils.getMillisUntilDate(it.split(".").get(0))
                    } ?: 0L

                // Whole days left until the earliest expiry, counting the current day
                val nearestExpiryOfRewards = (millisUntilNearestExpiry / 1000 / 60 / 60 / 24) + 1
                val alertDays = preferences.storeConfigData?.pointsExpiryAlertInDays?.toInt() ?: 0

                // Example: 1.5 days left is 129,600,000 ms, which truncates to 1 day and becomes
                // 2; with an alert setting of 3 days the banner is shown.
                if (nearestExpiryDate != null && nearestExpiryOfRewards < alertDays) {
                    binding.pointExpireSoonView.visibility = View.VISIBLE

                    var message: SpannableStringBuilder? = null
                    nearestExpiryDate?.let {
                        val titleText = getString(R.string.rewardExpiry1)

                        message = SpannableStringBuilder().apply {
                            val titleStart = length
                            append(titleText)
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                titleStart,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            append("\n")

                            // The single-day string is used only when exactly one day remains, and
                            // the expiry date is reformatted from yyyy-MM-dd to dd MMMM yyyy.
                            val messageText = getString(
                                if (nearestExpiryOfRewards.toInt() == 1) R.string.rewardExpiry2 else R.string.rewardExpiry3,
                                DateUtils.convertDateFormat(
                                    "yyyy-MM-dd",
                                    "dd MMMM yyyy",
                                    it.expiryDate!!.split("T")[0]
                                )
                            )

                            append(messageText)
                        }
                    }
                    binding.expiryMessageTitle.text = message
                }
            }
    } ?: run {
        // Runs only when data is null, because the let block otherwise returns Unit rather than
        // null.
        binding.pointExpireSoonView.visibility = View.GONE
    }

}
