/*
 * Fills the shop-by-sellers section as a horizontal grid, adds snapping, then builds page
 * indicators and links them to the list through the shared scroll listener and the list's tag.
 */
package com.mobile.gro247.newux.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.utility.GravitySnapHelper
import com.mobile.gro247.view.home.adapter.ShopBySellerAdapter

/**
 * Show ShopBySellers
 * @param shopBySellerList a [List] of [GetShopbyseller] that is list of ShopBySellers
 */
suspend fun VNDashboardActivityNewUx.showShopBySellers(shopBySellerList: List<GetShopbyseller>){
    // Span count 2 on a horizontal grid gives two rows that scroll sideways.
    binding.incShopBySellers.recyclerView.layoutManager =
        GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)

    val adapter = ShopBySellerAdapter(shopBySellerList, this)
    binding.incShopBySellers.recyclerView.adapter =  adapter

    val snapHelper = GravitySnapHelper(4)
    // Attached only when no fling listener exists, since a second attach throws.
    if (binding.incShopBySellers.recyclerView.getOnFlingListener() == null) snapHelper.attachToRecyclerView(
        binding.incShopBySellers.recyclerView
    )
    val maxItemInSection =7
    // The full list size is passed uncapped, with 7 + 1 = 8 as the per-page count.
    VNDashboardActivityNewUx.setupPageIndicators(this, shopBySellerList.size,maxItemInSection + 1, binding.incShopBySellers.llIndicator)
    binding.incShopBySellers.recyclerView.addOnScrollListener(scrollListener)
    binding.incShopBySellers.recyclerView.tag = binding.incShopBySellers.llIndicator
}
