/*
 * Shows principal categories as rows, each with a name and a shop-now button. The button is shown
 * only when the "fos_order_place_enabled" flag in the extras bundle is true. A tap on the button
 * goes to an ItemClickListener that holds this adapter, the row position and the fixed value 1.
 * updateItems swaps in a new list and redraws every row.
 */
package com.mobile.gro247.view.fos.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActionTextBinding
import app.click.ItemClickListener
import com.mobile.gro247.model.fos.PrincipalCategoryModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.fos.fragment.FOSPrincipalCategoryPagesFragment

class PrincipalCategoryAdapter(
    mContext: Context,
    val extras: Bundle,
    val itemClickListener: FOSPrincipalCategoryPagesFragment,
    var items:ArrayList<PrincipalCategoryModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Keeps the passed list itself, not a copy. notifyDataSetChanged then makes every visible row
     * bind again against it.
     */
    fun updateItems(list: ArrayList<PrincipalCategoryModel>) {
        this.items = list
        notifyDataSetChanged()
    }

    inner class PrincipalCategoryViewHolder(val binding: ActionTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val shopNowButton: AppCompatButton = binding.btnShopNow
        val nameView: TextView = binding.tvItemname
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ActionTextBinding =
            ActionTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PrincipalCategoryViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PrincipalCategoryViewHolder
        viewHolder.nameView.text = items[position].name
        // getBoolean returns false when the key is missing, so a bundle without the flag hides the
        // button. Both branches set visibility because a recycled holder keeps the state from its
        // last bind.
        if(!extras.getBoolean("fos_order_place_enabled")){
            AppUtils2.setGone(viewHolder.shopNowButton)
        }else{
            AppUtils2.setVisible(viewHolder.shopNowButton)
        }
        // A new listener is set on every bind, so a click reports the position the row had when it
        // was last bound.
        viewHolder.shopNowButton.setOnClickListener(ItemClickListener(this, position,1))
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
