/*
 * Sends one cancellation analytics event per order line from a coroutine launched in the caller's
 * scope, so the caller returns at once. Each event's attribute map mixes per-line values such as
 * id, prices, quantity and thumbnail with order-level values repeated on every event, such as
 * shipping, discount, totals and the cancel reason. Many keys are sent as empty strings.
 */
package com.mobile.gro247.viewmodel.deliverycart

import com.mobile.gro247.model.order.OrderDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap

internal fun CoroutineScope.cancelOrderAnalytics(
    orderDetails: OrderDetails,
    model: OrderDetailsViewModel,
    cancelReason: String
) {
    // The outer coroutine completes only after the nested one finishes, because a parent job waits
    // for its launched children.
    launch {
        launch {
            // An order with no items sends no events.
            for (orderItem in orderDetails.items) {
                model.analyticsManager.trackEvent(
                    "Order cancelled Ex",
                    HashMap<String, Any>().apply {
                        // A failure while collecting the attributes still sends the event with what was gathered
                        try {
                            // An empty shipping list makes this index throw before any key is put,
                            // so the event is sent with an empty map.
                            put("Shipping Information", orderDetails.shipping[0].name)
                            put("Product Id", orderItem.id.toString())
                            put("ProductName", "")
                            put("CategoryName", "")
                            put("CategoryId", "")
                            put("SubCategoryName", "")
                            put("SubCategoryId", "")
                            // OriginalPrice and DiscountedPrice are per line, while Discount below
                            // is the whole order's amount, repeated on each event.
                            put("OriginalPrice", orderItem.mrp)
                            put("Discount", orderDetails.discount_amount)
                            put("Currency", orderDetails.currency ?: "")
                            put("DiscountedPrice", orderItem.price)
                            put("Product image", orderItem.thumbnail ?: "")
                            put("Color", "")
                            put("ProductUrl", "")
                            put("Product Meta Data", orderDetails.items ?: "")
                            put("Quantity", orderItem.qty)
                            put("Size", "")
                            // This counts lines, not units: two lines of quantity 3 each give
                            // Total Items 2.
                            put("Total Items", orderDetails.items.size)
                            put("Total Value", orderDetails.grand_total)
                            put("ProductDetails", "")
                            put("Offer Category", "")
                            put("City", orderDetails.shipping[0].city ?: "")
                            put("Shipping Mode", "")
                            put("Estimated delivery date", orderDetails.estimated_delivery_date ?: "")
                            put("cancellation reason", cancelReason)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                )
            }
        }
    }
}
