/*
 * Binds free cart items into RecyclerView rows that show the name, the quantity in units and the
 * image, with both price views hidden. Each row takes its item from free_items by position and
 * builds its text through CartUtils, using context for string resources. cartDetailsResponse is
 * used to look up an item id from the item's SKU. The row count depends on mode, which is copied
 * once from the out constructor argument.
 */
package app.cart.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding
import app.ui.adapter.CartActionListener
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.view.home.UserColdState

class CartFreeProductAdapter(
    val context: Context,
    var cartDetailsResponse: CartDetailsResponse,
    var listener: CartActionListener,
    userColdState: UserColdState,
    var free_items: List<CartItems>,
    out:Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val lp_checkValueAPIMap: HashMap<String, String> = HashMap()
     /**
      * A mode of 2 fixes the row count at two. Any other value uses the size of free_items.
      */
     var mode :Int
    init {
        mode = out
    }
    override fun getItemCount(): Int {
        // With mode 2 the count is 2 whatever free_items holds. Otherwise three free items give
        // three rows, and an empty list gives zero.
        return  when (mode) {
            2-> {
                2
            }
            else -> {
                if (free_items.isNotEmpty())
                    free_items.size
                else
                    0
            }
        }

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CartFreeProductViewHolder
        // instances.
        val itemHolder = holder as CartFreeProductViewHolder

        val cartItems: CartItems = free_items[position]
        var maxLength: Int
        // maxLength is the smaller of max_sale_qty (taken from the first variant when variants
        // exist) and the first seller's sellerStockQty, so 10 and 6 give 6. The `!!` operators
        // throw NullPointerException when product, that seller or a non-variant max_sale_qty is
        // null.
        maxLength =
            if (cartItems.product!!.variants!= null) {
                if (cartItems.product!!.variants!![0].product.max_sale_qty < cartItems.product!!.sellers?.get(0)!!.sellerStockQty) cartItems.product!!.variants!![0].product.max_sale_qty else {
                    cartItems.product!!.sellers?.get(0)!!.sellerStockQty
                }

            }else {
                if (cartItems.product!!.max_sale_qty!!.toInt() < cartItems.product!!.sellers?.get(0)!!.sellerStockQty) cartItems.product!!.max_sale_qty!!.toInt() else {
                    cartItems.product!!.sellers?.get(0)!!.sellerStockQty
                }

            }
        CartUtils.getMultiplePiecePerOrder(cartItems)

        val formattedQuantity = cartItems.quantity?.let {
            NumberFormatUtils.formatWholeNumber(it.toDouble())
        }

        val sku = CartUtils.getItemKey(cartItems)
        // The item id is looked up in cartDetailsResponse only when a SKU key exists, and
        // otherwise stays null.
        val itemId = sku?.let { CartUtils.getItemIdBySku(cartDetailsResponse, it) }
        // Free rows keep both price views hidden. totalPrice still receives the free text and
        // strikedPrice the row difference, so making either view visible would show those values.
        itemHolder.layoutDrawerMenuBinding.strikedPrice.visibility = View.GONE

        itemHolder.layoutDrawerMenuBinding.totalPrice.visibility = View.GONE
        // the quantity must be present before the units are formatted
        cartItems.quantity!!.toDouble()
        itemHolder.layoutDrawerMenuBinding.uomText.text  = CartUtils.formatQuantityInUnits(cartItems,context)
        itemHolder.layoutDrawerMenuBinding.productName.text = CartUtils.getItemName(cartItems)
        itemHolder.layoutDrawerMenuBinding.totalPrice.text = context?.getString(R.string.cart_free_text)

        cartItems.prices?.row_total_including_tax?.value?.let {
            MarketConstants.formatPrice(it)
        }

        itemHolder.layoutDrawerMenuBinding.strikedPrice.apply {
            // OR-ing in the strike-through flag keeps any paint flags the view already has.
            paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = CartUtils.getRowDifference(cartItems)
        }
        itemHolder.layoutDrawerMenuBinding.strikedPrice.visibility = View.GONE
        // Coil loads the item's image URL into the product image view.
        itemHolder.layoutDrawerMenuBinding.imageViewProduct.load(CartUtils.getItemImageUrl(cartItems))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.newux_layout_cart_freeproduct_view, parent, false)
        return CartFreeProductViewHolder(ProductItemBinding.bind(view).root)
    }


    /**
     * The init block binds itemView at once, so the lateinit binding is always set before
     * onBindViewHolder reads it.
     */
    inner class CartFreeProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var layoutDrawerMenuBinding: ProductItemBinding

        init {
            layoutDrawerMenuBinding = ProductItemBinding.bind(itemView)
        }

    }
}
