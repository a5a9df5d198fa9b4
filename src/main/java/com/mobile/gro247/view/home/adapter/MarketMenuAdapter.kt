/*
 * Shows each MarketPlaceInfo as a one-line menu row titled with its name. Tapping a row passes
 * that row's MarketPlaceInfo to the ValueCallback.
 */
package com.mobile.gro247.view.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.socialnetworking.MarketPlaceInfo
import com.mobile.gro247.view.home.adapter.callback.ValueCallback
import app.binding.HeaderBinding

/**
 * context is kept for string lookup during binding. marketMenuList is read on every bind and tap.
 */
class MarketMenuAdapter(
    val context: Context,
    var marketMenuList: ArrayList<MarketPlaceInfo>,
    val onItemRowClickListener: ValueCallback<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemsView =
            LayoutInflater.from(parent.context.applicationContext)
                .inflate(
                    R.layout.layout_viewholder_market_place_menu,
                    parent,
                    false
                )
        val binding = HeaderBinding.bind(itemsView).root

        return MarketMenuHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MarketMenuHolder
        val rowItem = marketMenuList[position]

        viewHolder.binding.titleText.text = rowItem.name
        // The spoken description appends the localized button string to the name, so accessibility
        // services announce the row as a button.
        viewHolder.binding.titleText.contentDescription = rowItem.name+context.getString(R.string.button)
    }

    inner class MarketMenuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = HeaderBinding.bind(itemView)

        init {
            // The listener is set once per holder and looks the item up by adapterPosition at tap
            // time, so recycled rows report their current entry.
            binding.root.setOnClickListener { onItemRowClickListener.onValueChanged(marketMenuList[adapterPosition]) }
        }

    }

    override fun getItemCount(): Int = marketMenuList.size
}
