/*
 * Reacts to the shipping address being set on the cart. It hides loading, then reads the stored
 * cartDetails to show an order-within countdown when the first delivery date is one day away. It
 * also fills a horizontal delivery-date list. The first date is marked selected and passed to
 * onDateSelected, so the highlighted item and the activity's choice agree. When cartDetails is
 * null, only the loading indicator changes.
 */
package com.mobile.gro247.newux.view.delivery_payment

import adapters.DeliveryDateAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.MarketConfigUtils
import java.util.ArrayList
import java.util.Date

fun DeliveryPaymentActivityNewUxTR.onShippingAddressesSet(response: setShippingAddressesOnCartResponse) {
    setLoadingVisible(false)

    cartDetails?.let {
        val deliveryDate =
            it.data?.customerCart?.available_delivery_dates?.firstOrNull()?.delivery_date
        val dateUtils = DateUtils
        // The countdown appears only when the dates list is not empty and the first delivery date
        // is one day from now by DateUtils.daysBetween.
        if (it.data?.customerCart?.available_delivery_dates?.isEmpty() != true &&
            dateUtils.daysBetween(Date(), deliveryDate!!) == 1
        ) {
            binding.orderWithinLayout.visibility = View.VISIBLE
            // remaining time split into hours and minutes
            val minutesRemaining =
                dateUtils.getMillisUntilEndOfDay(
                    cartDetails?.data?.customerCart?.delivery_cut_off_time
                ) / 1000 / 60
            val hoursRemaining = minutesRemaining / 60
            val daysRemaining = hoursRemaining / 24
            // Full days are removed before formatting: 1500 minutes gives hours 25 and days 1, so
            // 1 and 0 are passed; 200 minutes passes 3 and 20.
            binding.orderWithinText.text =
                getString(R.string.cart_order_within_msg).format(
                    hoursRemaining - (daysRemaining * 24),
                    minutesRemaining - (daysRemaining * 24 * 60) - ((hoursRemaining - (daysRemaining * 24)) * 60)

                )
        }


        // Every date is cleared and only the first is marked selected, so the adapter opens with
        // exactly one highlighted date.
        it.data?.customerCart?.available_delivery_dates?.let {
            it.forEachIndexed { index, availableDeliveryDates ->
                availableDeliveryDates.selected = false
            }
            it.firstOrNull()?.selected = true
            val isMinmaxenanle =
                MarketConfigUtils.getMarketConfig(
                    UniLeverApp.getAppContext(),
                    "viup"
                )?.config?.checkout?.isMultipleAddress
            // The 'viup' market's isMultipleAddress flag chooses the trimmed list; that config
            // must exist, or the !! assertion throws.
            if (isMinmaxenanle!!) {
                // show at most three delivery dates
                val filterDates = ArrayList<AvailableDeliveryDates>()
                var count = 0
                for (dates in it) {
                    // count rises before the check, so items 1 to 3 pass count < 4; with five
                    // dates, the fourth and fifth are skipped.
                    count++
                    if (count < 4)
                        filterDates.add(dates)
                }
                val adapter = DeliveryDateAdapter(this, filterDates.toTypedArray(), this, cartDetails!!)
                val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.deliveryDatesRecycler.layoutManager = layoutManager
                binding.deliveryDatesRecycler.adapter = adapter
            } else {
                val adapter = DeliveryDateAdapter(this, it, this, cartDetails!!)
                val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.deliveryDatesRecycler.layoutManager = layoutManager
                binding.deliveryDatesRecycler.adapter = adapter
            }
            // Selecting the first date in code keeps the activity's chosen date in step with the
            // highlighted item; an empty list selects nothing.
            it.firstOrNull()?.let { firstDate -> onDateSelected(firstDate) }

        }
    }


}
