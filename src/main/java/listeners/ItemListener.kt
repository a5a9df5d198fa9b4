package listeners

import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

/**
 * What a product grid (the product list's UnboxProductAdapter) reports to its screen: a product
 * opened, picked or added to the cart, "notify me" on a product out of stock, a guest's tap, the
 * alternatives of a product asked for.
 */
interface ItemListener<T> {
    fun onItemEvent(position: Int, item: T, selectedSKU: String, homeScreenEvent: HomeScreenEvent, configsku: String)
    fun onItemEvent(position: Int, event: HomeScreenEvent)
    fun onProductSelected(items: Products, category: String)
    fun onItemSelected(items: Items)
    fun showAlternateProducts(uniqueId: String)
    fun onAddToCartClick(position: Int, item: T, selectedSKU: String, homeScreenEvent: HomeScreenEvent, configsku: String)
    fun onNotifyMeClick(productId: Int, homeScreenEvent: HomeScreenEvent)
    fun onNotifyMeProduct(product: Products, category: String)
    fun onGuestUserClick()

    /** A "notify me" request for [items] was sent (through [onNotifyMeClick]); the list itself stays as it is. */
    fun onNotifyProductAdded(items: Items) {}

    /** A recommendation row's action (its L3 pop-up); the row's item must be there. */
    fun onRecommendationAction(position: Int, item: T?, selectedSKU: String, homeScreenEvent: HomeScreenEvent, configsku: String) =
        onItemEvent(position, item!!, selectedSKU, homeScreenEvent, configsku)
}
