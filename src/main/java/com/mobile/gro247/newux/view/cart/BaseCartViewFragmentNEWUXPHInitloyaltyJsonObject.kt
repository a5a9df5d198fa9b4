package com.mobile.gro247.newux.view.cart

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.loyalty.ExpirySchedule
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.utility.DateUtils

/**
 * Skips everything when the response is null or its success flag is the string "false"; any other
 * value, including a missing status, counts as success.
 */
internal suspend fun BaseCartViewFragmentNEWUXPH.initloyaltyJsonObject(response: LoyaltyCustomerResponse?) {
    if (response != null && response.customerResponseData.response?.status?.success != "false") {
        cartMessage = response.customerResponseData.response?.customers?.customer?.firstOrNull()?.loyaltyPoints.toString()
        preferences.saveYourGroPoints(cartMessage.toString())
        binding.cartGroPointsLayout.groPointsText.text = String.format(getString(R.string.cart_gro_points),cartMessage)
        if(response.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule is JsonObject){
            val expirySchedule = Gson().fromJson(response.customerResponseData.response?.customers?.customer?.firstOrNull()?.expirySchedule.toString(), ExpirySchedule::class.java)
            // Keeps the entry with the earliest expiry date, comparing only the date part before
            // "T"; an empty schedule yields null and nothing further happens.
            val scheduleRecentNear = expirySchedule.schedule.reduceOrNull { scheduleNearest, scheduleOuter->
                scheduleOuter.takeIf { DateUtils.isoDateFormat.parse(scheduleNearest.expiryDate!!.split("T")[0]) > DateUtils.isoDateFormat.parse(scheduleOuter.expiryDate!!.split("T")[0]) } ?: scheduleNearest
            }
            if (scheduleRecentNear?.expiryDate != null) {
                // Drops fractional seconds, e.g. "2024-05-01T10:00:00.000Z" becomes
                // "2024-05-01T10:00:00".
                val dataOne = scheduleRecentNear.expiryDate!!.split(".")[0]
                val expiringPoint = scheduleRecentNear.points!!.toString()
                try {
                    val secondsLeft = DateUtils.getMillisUntilDate(dataOne) / 1000
                    val minutesLeft = secondsLeft / 60
                    val hoursLeft = minutesLeft / 60
                    // Integer division floors, so the +1 counts a partial day as a full day: 36
                    // hours left gives 1 + 1 = 2.
                    val daysLeft = hoursLeft / 24+1

                    // Points may arrive as decimals such as "120.0", hence the parse through
                    // Double before truncating.
                    val pointsExpiring = expiringPoint.toDouble().toInt()
                    val totalPoints = cartMessage!!.toDouble().toInt()

                    //now check the day is in limit

                    if(daysLeft < (preferences.getStoreConfigData()?.pointsExpiryAlertInDays?.toInt() ?: 0)){
                        if(pointsExpiring == totalPoints){
                            validityMessage =
                                getString(R.string.all_point_expire_message, daysLeft.toString())
                            preferences.saveValidityMsg(validityMessage)
                        }else{
                            validityMessage = getString(
                                R.string.expire_message_days,
                                daysLeft.toString(),
                                pointsExpiring,
                                cartMessage
                            )
                            preferences.saveValidityMsg(validityMessage)
                        }

                    }else{
                        if(pointsExpiring == totalPoints){
                            validityMessage =
                                String.format(
                                    getString(R.string.all_expiry_mesg),
                                  DateUtils.convertDateFormat("yyyy-MM-dd", "dd MMMM yyyy", dataOne.split("T")[0])
                                )

                            preferences.saveValidityMsg(validityMessage)

                        }else{
                            validityMessage =
                                String.format(
                                    getString(R.string.expire_message),
                                    DateUtils.convertDateFormat(
                                        "yyyy-MM-dd",
                                        "dd MMMM yyyy",
                                        dataOne.split("T")[0]
                                    ),
                                    pointsExpiring,
                                    totalPoints

                                )

                            preferences.saveValidityMsg(validityMessage)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var dateOfExpire=DateUtils.convertDateFormat("yyyy-MM-dd", "dd MMMM yyyy", scheduleRecentNear.expiryDate!!.split("T")[0])
                preferences.saveGroPointsExpiryDate(dateOfExpire)
            }
        }
    }
}
