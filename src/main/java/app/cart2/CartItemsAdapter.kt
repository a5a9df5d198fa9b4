/*
 * Binds cart lines to rows showing the name, image, regular price total, a quantity-based landed
 * price, the margin and the quantity. Quantity and list actions are passed to separate click
 * listeners, each given the adapter and the cart item. Edits to orderDetails and any refresh are
 * handled outside this class.
 */
package app.cart2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartItemBinding
import app.listeners.MultiClickListener
import app.ui.adapter.SwitchClickListener
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.NumberFormatUtils
import com.mobile.gro247.view.deliverycart.MultiActionClickListener

class CartItemsAdapter(
    val context: Context,
    val orderDetails: ArrayList<CartItems>
) : RecyclerView.Adapter<CartItemsAdapter.CartViewHolder>() {

    override fun getItemCount() = orderDetails.size

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val cartItem = orderDetails[position]

        holder.binding.productText.text = cartItem.product?.name
        holder.binding.imageViewProduct.load(cartItem.product?.small_image?.url) {
            // A red placeholder shows while the image loads, and the loaded image is scaled to
            // fill the view.
            placeholder(R.color.red)
            scale(Scale.FILL)
        }
        holder.binding.mrpPriceText.text = CartUtils.getRegularPriceTotal(cartItem)

        // Landed price is msrp times quantity; for example, an msrp of 12.5 and a quantity of 3
        // give a formatted 37.5. A null quantity multiplies by 0, and a zero msrp shows the
        // formatted zero directly.
        holder.binding.landedPriceText.text = if (cartItem.product?.msrp != 0.0) {
            cartItem.product?.msrp?.times(cartItem.quantity?.toInt() ?: 0)
                ?.let { MarketConstants.formatPrice(it) }
        } else MarketConstants.formatPrice(0.0)

        // Margin is floored to cents, e.g. 4.567 becomes 4.56; a null margin leaves the text empty
        // because toString runs only on a non-null result.
        holder.binding.marginPriceText.text = cartItem.product?.margin
            ?.let { NumberFormatUtils.floorToCents(it.toDouble()).toFloat() }
            ?.toString()

        holder.binding.quantityText.text = cartItem.quantity.toString()
        // Unlike the plus and list listeners, the minus listener also gets the holder, so it can
        // reach this row's views.
        holder.binding.minusImage.setOnClickListener(MultiClickListener(this, cartItem, holder, 3))
        holder.binding.plusImage.setOnClickListener(SwitchClickListener(this, cartItem, 5))

        holder.binding.listImage.setOnClickListener(MultiActionClickListener(cartItem, this, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val binding = CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartViewHolder(binding.root)
    }

    inner class CartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = CartItemBinding.bind(itemView)
    }


}
