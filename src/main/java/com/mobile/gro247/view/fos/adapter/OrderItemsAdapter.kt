/*
 * Shows the rows of an order's item preview, each with the item name, a unit count and an image.
 * `updateItems` replaces the whole list and redraws every row. Items whose name is null or blank
 * are hidden rather than removed, so they still take up a position. `layoutMode` decides whether
 * names are cut to one line or wrap.
 */
package com.mobile.gro247.view.fos.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.order.OrderItem
import com.mobile.gro247.utility.AppUtils2
import app.binding.ItemOrderItemsBinding
import progress.AppUtils

class OrderItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<OrderItem>()

    /**
     * The value 1 gives single-line names cut off with an ellipsis at the end. Any other value
     * lets names wrap over several lines.
     */
    var layoutMode: Int = 1

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not shown until this is called again.
     */
    fun updateItems(items: ArrayList<OrderItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class OrderItemViewHolder(val binding: ItemOrderItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOrderItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as OrderItemViewHolder
        if (layoutMode == 1) {
            holder.binding.tvItemonename.isSingleLine = true
            holder.binding.tvItemonename.ellipsize = TextUtils.TruncateAt.END
        } else {
            holder.binding.tvItemonename.isSingleLine = false
        }

        // blank placeholder items are hidden
        if (item.itemName == null || item.itemName!!.isBlank()) {
            // Hidden rows skip the text and image binding, so a recycled row keeps its old content
            // underneath.
            AppUtils2.setInvisible(holder.binding.root)
        } else {
            AppUtils2.setVisible(holder.binding.root)
            holder.binding.tvItemonename.text = item.itemName
            holder.binding.tvItemcount.text =
                String.format(holder.itemView.context.getString(R.string.itemcount), item.noOfUnits)
            AppUtils.loadImage(holder.binding.ivItemone, item.itemImage)

        }
    }

    override fun getItemCount(): Int = items.size
}
