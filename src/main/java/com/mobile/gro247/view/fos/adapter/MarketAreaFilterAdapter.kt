/*
 * Shows sales representative market areas as checkboxes in a RecyclerView, checking each row whose
 * area id is a key in the shared selection map. Each bind detaches the old listener, restores the
 * checked state, and then attaches a MarketAreaCheckedListener for that model and position. User
 * toggles therefore reach the MarketAreaClickListener, while checked changes made during binding
 * do not. The list and the selection map are held by reference, so callers change them and notify
 * the adapter to redraw.
 */
package com.mobile.gro247.view.fos.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MarketAreaItemBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.MarketArea
import com.mobile.gro247.model.fos.SalesRepresentativeMarketArea

class MarketAreaFilterAdapter(
    var sortedFilterMarketAreaList: SalesRepresentativeMarketArea,
    var onItemClickListener: MarketAreaClickListener,
    var selectedMarketArea: HashMap<Int, Boolean>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entries in data may be null; a null entry throws at the !! below.
        val dataList = sortedFilterMarketAreaList.data[position]
        (holder as MarketAreaViewHolder).binds(dataList!!, position)
    }

    @SuppressLint("ViewHolder")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is used only to reach its root; the view holder binds that root again for
        // its own use.
        val tilesLayoutRootView =
            MarketAreaItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.filter_row_item,
                        parent, false
                    )
            )
        return MarketAreaViewHolder(tilesLayoutRootView.root)
    }

    override fun getItemCount(): Int {
        // The row count equals the data size, so each position maps straight to one data entry.
        return sortedFilterMarketAreaList.data.size
    }

    inner class MarketAreaViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var binding = MarketAreaItemBinding.bind(itemView)

        fun binds(model: MarketArea, position: Int) {
            // Only a matching key checks the box; the box is cleared first so a recycled row
            // does not keep the previous row's checked state.
            binding.marketAreaCheckbox.setOnCheckedChangeListener(null)
            binding.marketAreaCheckbox.isChecked = false
            if (selectedMarketArea.isNotEmpty()){
                for (i in selectedMarketArea.entries)
                    // Only key presence is tested and the Boolean value is never read, so an id
                    // mapped to false still shows as checked.
                    if (i.key == model.id)
                        binding.marketAreaCheckbox.isChecked = true
            } else
                binding.marketAreaCheckbox.isChecked = false

            binding.apply {
                marketAreaCheckbox.text = model.name
                // The listener is attached after the checked state is set, so setting isChecked
                // above reports to no listener.
                marketAreaCheckbox.setOnCheckedChangeListener(
                    MarketAreaCheckedListener(
                        this@MarketAreaFilterAdapter,
                        model,
                        position
                    )
                )
            }
        }
    }

    interface MarketAreaClickListener {
        fun onMarketAreaChecked(id: Int, position: Int, isChecked: Boolean)
    }
}
