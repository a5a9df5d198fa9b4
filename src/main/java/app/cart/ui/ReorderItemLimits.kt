package app.cart.ui

import com.mobile.gro247.model.order.ReItems
import com.mobile.gro247.model.order.ReProduct

/** An order line's hot-product limits, in the getter form the reorder click reads them. */
fun ReItems.getHotProductFrequency(): String? = hotProductFrequency

fun ReItems.getCappingAvailableQty() = cappingAvailableQty

fun ReProduct.is_hot_product() = is_hot_product
