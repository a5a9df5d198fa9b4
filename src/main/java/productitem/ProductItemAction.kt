package productitem

import com.mobile.gro247.model.products.product.Items

/** An action on a product row that hands back the row's product (the product page builds one per item). */
fun interface ProductItemAction {
    fun item(): Items
}
