/*
 * Shows cart items as RecyclerView rows of product name plus a quantity line, and shows only the
 * first two rows until showAll is turned on. onCreateViewHolder inflates products_items_new_ux and
 * wraps its root in CartItemViewHolder, whose DateBinding onBindViewHolder fills. Items flagged as
 * promo get a green free-text suffix rendered through HtmlCompat.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartItems

class CartItemsAdapter(var context: Context, private var items: Array<CartItems>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While false, getItemCount caps the row count at two, whatever the array size.
     */
    private var showAll = false

    /**
     * notifyDataSetChanged is needed because the row count itself changes with this flag.
     */
    fun setShowAll(showAll: Boolean) {
        this.showAll = showAll
        notifyDataSetChanged()
    }

    fun showAll(showAll: Boolean) = setShowAll(showAll)

    /** Rebinds the rows, e.g. after the order is placed. */
    fun refreshData() = notifyDataSetChanged()

    inner class CartItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DateBinding

        init {
            binding = DateBinding.bind(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This binding is used only to reach its root view, and CartItemViewHolder binds that same
        // view again.
        val binding = DateBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.products_items_new_ux, parent, false)
        ).root
        return CartItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // With 5 items this gives 2 when showAll is false and 5 when it is true, and 1 item gives
        // 1 either way.
        return if (showAll) items.size else if (items.size > 2) 2 else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as CartItemViewHolder).binding) {
            val item = items[position]
            item?.let {
                dayOfWeekTVw.text = item.product?.name
                // firstOrNull() yields null if attributesItem is non-null but empty.
                val attr = item.product?.attributesItem?.firstOrNull()?.nb_items_case
                val quantity = item.quantity
                // Only the exact string "1" counts as promo; any other value, including null,
                // takes the plain branch.
                if(item.is_promo_product == "1") {
                    // The free text is appended as a font tag, so the whole line goes through
                    // legacy HTML parsing before it is set.
                    dateTVw.text = HtmlCompat.fromHtml(context.getString(R.string.nb_without_cases,quantity?.toInt()) + " , <font color=#2BC48B>${context.getString(R.string.cart_free_text)}</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                else {
                    dateTVw.text = context.getString(R.string.nb_without_cases,quantity?.toInt())
                }
            }
        }
    }

}
