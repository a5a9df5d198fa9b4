/*
 * Fills the shop-by-seller carousel from each emitted seller list. It uses a two-row horizontal
 * grid with a ShopBySellerAdapter and attaches a GravitySnapHelper once. It builds page indicators
 * through the activity, adds the activity's eventHandler as a scroll listener, and stores the
 * indicator container as the list's tag.
 */
package com.mobile.gro247.newux.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.utility.GravitySnapHelper
import com.mobile.gro247.view.home.adapter.ShopBySellerAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class ShopBySellerListCollector(
    private val activity: DashboardActivityNewUx
) : FlowCollector<List<GetShopbyseller>> {
    override suspend fun emit(value: List<GetShopbyseller>) {
        val binding = activity.binding.incShopBySellers
        
        binding.recyclerView.apply {
            // Span count 2 with horizontal orientation gives two rows scrolling sideways, so 10
            // sellers fill five columns.
            layoutManager = GridLayoutManager(activity, 2, LinearLayoutManager.HORIZONTAL, false)
            adapter = ShopBySellerAdapter(value, activity)
            GravitySnapHelper(4).apply {
                // attachToRecyclerView fails if a fling listener is already set
                if (binding.recyclerView.onFlingListener == null) {
                    attachToRecyclerView(binding.recyclerView)
                }
            }
            
            // One indicator per seller, so 6 sellers give 6 indicators.
            val pageCount = value.size
            val llIndicator = binding.llIndicator
            activity.setupPageIndicators(pageCount, 8, llIndicator)
            
            // This adds rather than replaces, so each emission registers the handler again.
            addOnScrollListener(activity.eventHandler)
            setTag(llIndicator)
        }
    }
}
