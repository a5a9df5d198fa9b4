package com.mobile.gro247.newux.view.cart

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.loyalty.ExpirySchedule
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.utility.DateUtils

/**
 * Does nothing when the response is null or the status success flag is the string "false"; any
 * other value, including a missing one, counts as success.
 */
fun BaseCartViewFragmentNEWUXVI.initloyaltyJsonObject(response: LoyaltyCustomerResponse?) {
    response?.let { loyaltyResponse ->
        if (loyaltyResponse.customerResponseData.response?.status?.success != "false") {
            val customerDetail = loyaltyResponse.customerResponseData.response?.customers?.customer?.firstOrNull()
            // A missing customer or points value yields the string "null", which is still saved
            // and shown.
            loyaltyPoints = customerDetail?.loyaltyPoints.toString()
            preferences.saveYourGroPoints(loyaltyPoints.toString())
            binding.groPointsLayout.groPointsText.text = String.format(getString(R.string.cart_gro_points), loyaltyPoints)
            val expirySchedule = loyaltyResponse.customerResponseData.response?.customers?.customer?.firstOrNull()
                ?.expirySchedule

            // The expiry schedule is parsed only when it arrives as a JSON object; other shapes
            // skip the expiry message.
            if (expirySchedule is JsonObject) {
                val expirySchedule = Gson().fromJson(expirySchedule.toString(), ExpirySchedule::class.java)

                // Schedule entry that expires first
                val earliestExpiryDateObj = expirySchedule.schedule.minByOrNull { schedule ->
                    val dateStr = schedule.expiryDate!!.split("T")[0]
                    DateUtils.isoDateFormat.parse(dateStr)
                }

                earliestExpiryDateObj?.takeIf { it.expiryDate != null }?.let { scheduleObj ->
                    val expiryDate = scheduleObj.expiryDate!!.split(".")[0]
                    val points = scheduleObj.points!!.toString()

                    try {
                        val difference = DateUtils.getMillisUntilDate(expiryDate)
                        // Whole days are rounded down, then one is added so expiry later today
                        // counts as 1 day; for example 36 hours gives 1 + 1 = 2.
                        val numberOfDays = difference / 1000 / 60 / 60 / 24 + 1

                        // Going through Double lets values like "120.0" parse; the fraction is
                        // dropped.
                        val expiringPoints = points.toDouble().toInt()
                        val availablePoints = loyaltyPoints.toString().toDouble().toInt()

                        // With no configured alert window the range is 0, so the date-based
                        // message is always used.
                        val daysRange = preferences.getStoreConfigData()?.pointsExpiryAlertInDays?.toInt() ?: 0
                        if (numberOfDays < daysRange) {
                            // When every available point expires, the shorter "all points" text is
                            // used instead of the counts.
                            if (expiringPoints == availablePoints) {
                                validityMessage =
                                    getString(R.string.all_point_expire_message, numberOfDays.toString())
                                preferences.saveValidityMsg(validityMessage)
                            } else {
                                validityMessage = getString(
                                    R.string.expire_message_days,
                                    numberOfDays.toString(),
                                    expiringPoints,
                                    loyaltyPoints
                                )
                                preferences.saveValidityMsg(validityMessage)
                            }
                        } else {
                            if (expiringPoints == availablePoints) {
                                validityMessage = String.format(
                                    getString(R.string.all_expiry_mesg),
                                    DateUtils.convertDateFormat(
                                        "yyyy-MM-dd",
                                        "dd MMMM yyyy",
                                        expiryDate.split("T")[0]
                                    )
                                )
                                preferences.saveValidityMsg(validityMessage)
                            } else {
                                validityMessage = String.format(
                                    getString(R.string.expire_message),
                                    DateUtils.convertDateFormat(
                                        "yyyy-MM-dd",
                                        "dd MMMM yyyy",
                                        expiryDate.split("T")[0]
                                    ),
                                    expiringPoints,
                                    availablePoints
                                )
                                preferences.saveValidityMsg(validityMessage)
                            }
                        }
                    } catch (e: Exception) {
                        // The validity message stays unchanged when the values cannot be parsed
                    }

                    val formattedDate = DateUtils.convertDateFormat(
                        "yyyy-MM-dd",
                        "dd MMMM yyyy",
                        scheduleObj.expiryDate?.split("T")!![0]
                    )
                    preferences.saveGroPointsExpiryDate(formattedDate)
                }
            }
        }
    }
}
