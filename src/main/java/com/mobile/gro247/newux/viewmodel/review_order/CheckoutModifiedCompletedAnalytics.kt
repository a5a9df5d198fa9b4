/*
 * Sends analytics for a finished order modification from one launched coroutine, so the function
 * returns before any event is sent. For each non-null cart item it tracks an item-level event
 * built inline. It then tracks a checkout-completed event built by
 * checkoutCompletedHashMapAnalytics from the same cart and order arguments. Both events go through
 * the analytics manager held by the passed view model.
 */
package com.mobile.gro247.newux.viewmodel.review_order

import com.mobile.gro247.analytics.checkoutCompletedHashMapAnalytics
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.checkoutModifiedCompletedAnalytics(
    model: CartDetailsResponse,
    ux: ReviewOrderViewModelNewUx,
    singlecustomerAddress: String,
    singledeliveryDates: String,
    selectedPaymentMethod: AvailablePaymentMethods,
    orderID: String,
    gross_before: String,
    gross_after: String,
    discount: String,
    deliveryCharges: Double,
    deliveryDiscount: Double
) {
    launch {
        // The safe calls end in !!, so a null data, customerCart or items throws a
        // NullPointerException inside the coroutine before any event is tracked; null entries in
        // the list are skipped by the let below.
        model.data?.customerCart?.items!!.forEach { cartItem ->
            cartItem?.let { item ->
                ux.analyticsManager.trackEvent("Order Modification Items",
                    HashMap<String, Any>().apply{
                        // apply returns the map whether or not a put throws, so a failure midway
                        // still sends the event with only the keys added before it.
                        try {
                            put("Shipping Information", singlecustomerAddress)
                            put("Product Id", "${item.id}")
                            put("ProductName", "${item.product?.name ?: ""}")
                            put("CategoryName", "")
                            put(
                                "CategoryId",
                                ""
                            )
                            put("SubCategoryName", "")
                            put("SubCategoryId", "")
                            put("OriginalPrice", item.product?.msrp ?: "")
                            put("Discount", "${item.product?.margin_percentage ?: ""}")
                            put("Color", "")
                            put("Currency", "${model.data?.customerCart?.prices?.grand_total?.currency ?: ""}")
                            put("Quantity", item.quantity ?: "")
                            // Counts the whole list, null entries included, so a list of three
                            // with one null gives 3.
                            put("Cart Items Count", model.data!!.customerCart!!.items!!.size)
                            put("ProductDetails", model.data!!.customerCart!!.items!!)
                            put("Total Value", model.data?.customerCart?.prices?.grand_total?.value ?: "")
                            put("Offer Category", "")
                            put("City", "")
                            put("Shipping Mode", "")
                            put("Estimated Delivery Day", singledeliveryDates)
                            // A null title throws here and is caught below, leaving Transaction Id
                            // and Previous Order Number out of the map.
                            put("Payment Mode", selectedPaymentMethod.title!!)
                            put("Transaction Id", orderID)
                            put("Previous Order Number", "")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                )
                // This call sits inside the loop, so a cart with three non-null items tracks this
                // event three times with identical arguments.
                ux.analyticsManager.trackEvent (
                    "Checkout Completed Ex",
                    checkoutCompletedHashMapAnalytics(
                        gross_before,
                        gross_after,
                        discount,
                        model, // cart model
                        singlecustomerAddress,
                        singledeliveryDates,
                        selectedPaymentMethod,
                        orderID,
                        deliveryCharges,
                        deliveryDiscount
                    )
                )
            }
        }

    }
}
