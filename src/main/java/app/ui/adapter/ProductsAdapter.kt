/*
 * Shows order items in a RecyclerView, each row with a thumbnail, a title, a quantity and a return
 * amount field. The field's border and an error label reflect whether the return amount exceeds
 * the item quantity. Rows are inflated from a single layout and bound by looking views up by id on
 * each bind.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartItemBinding3
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.order.ItemsDetails

class ProductsAdapter(private val items: ArrayList<ItemsDetails>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ProductViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        init {
            CartItemBinding3.bind(itemView)
        }
    }

    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches item views itself;
     * the binding is used only to return its root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(
            CartItemBinding3.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_products_list_item, parent, false)
            ).root
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as ProductViewHolder
        val item = items[position]

        view.itemView.apply {
            val product_image = findViewById<ImageView>(ViewIds.product_image)
            val product_name = findViewById<TextView>(ViewIds.product_name)
            val quantity_value = findViewById<TextView>(ViewIds.quantity_value)
            val return_amount = findViewById<TextView>(ViewIds.return_amount)
            val quantity_error_message_label = findViewById<TextView>(ViewIds.quantity_error_message_label)
            // Coil loads the thumbnail URI, shows a red color placeholder while loading and scales
            // the image to fill the view.
            product_image.load(Uri.parse(item.thumbnail)) {
                placeholder(R.color.red)
                scale(Scale.FILL)
            }

            product_name.text = item.title
            quantity_value.text = item.qty.toString()
            // The return amount starts out equal to the ordered quantity, for example 3 for an
            // item with qty 3.
            return_amount.text=(item.qty.toString())

            when {
                // A non-empty amount is parsed as Int and compared with qty. A value above qty
                // shows the error label with a red border; anything else hides the label and uses
                // a black border.
                return_amount.text.toString().isNotEmpty() ->{

                    when{
                        return_amount.text.toString().toInt()>item.qty ->{
                            quantity_error_message_label.visibility= View.VISIBLE
                            return_amount.background= ContextCompat.getDrawable(context, R.drawable.red_border)
                        }
                        else -> {
                            // INVISIBLE rather than GONE keeps the label's space, so the row
                            // height does not change when the error appears.
                            quantity_error_message_label.visibility= View.INVISIBLE
                            return_amount.background= ContextCompat.getDrawable(context, R.drawable.black_border)
                        }
                    }
                }
                else -> {
                    quantity_error_message_label.visibility= View.INVISIBLE
                    return_amount.background= ContextCompat.getDrawable(context, R.drawable.black_border)
                }
            }
        }

    }

}
