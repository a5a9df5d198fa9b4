/*
 * Passes a market area checkbox change to the adapter's item listener, with the item's id, the
 * position captured at construction and the new checked state.
 */
package com.mobile.gro247.view.fos.adapter

import android.widget.CompoundButton
import com.mobile.gro247.model.fos.MarketArea

class MarketAreaCheckedListener(
    val adapter: MarketAreaFilterAdapter,
    val marketItem: MarketArea,
    val position: Int
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p1: CompoundButton?, p2: Boolean) {
        adapter.onItemClickListener.onMarketAreaChecked(this.marketItem.id ,this.position,p2)
    }
}
