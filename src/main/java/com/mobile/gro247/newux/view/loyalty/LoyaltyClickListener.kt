package com.mobile.gro247.newux.view.loyalty

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import loyalty.brands.adapter.BrandsAdapter
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.model.unbox.autosugget.AutoProducts
import com.mobile.gro247.view.search.SearchProductsAdapter

/**
 * kind 1 expects a SearchProductsAdapter and its view holder; every other value a BrandsAdapter
 * and a Brands item.
 */
class LoyaltyClickListener(val holder: Any, val data: Any, val kind:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            1 -> {
                val multipleAdapter = holder as SearchProductsAdapter
                val searchProductViewHolder = data as SearchProductsAdapter.SearchProductViewHolder
                // The adapter position is read when clicked, so the reported product matches the row
                // in the current data.
                val position = searchProductViewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                multipleAdapter.onSearchItemClickListener.onItemClick(
                    multipleAdapter.listProducts[position],
                    position,
                    multipleAdapter.searchString
                )
            }
            else -> {
                val multipleAdapter = holder as BrandsAdapter
                val brand = data as Brands
                // Full brand name only when the build check matches, otherwise its first word
                multipleAdapter.listener.onBrandClick(
                    if ("viup".equals("ph", true)) brand.name
                    else brand.name.split(" ")[0]
                )
            }

        }

    }
}
