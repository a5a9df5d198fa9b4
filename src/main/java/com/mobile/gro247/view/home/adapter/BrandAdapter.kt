/*
 * Shows each Brands entry as a tappable image tile, with the brand name shown as text when the
 * picture fails. Each bind starts a Coil request whose BrandImageListener target toggles the name
 * label. For a non-empty URL it also starts a Glide request that draws the image fitted to the
 * view without animation. Taps go through TopSellerHolder to the shared callback as SHOPBYBRAND
 * events carrying the tapped brand.
 */
package com.mobile.gro247.view.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TopSellerBinding
import coil.load
import com.bumptech.glide.Glide
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback

/**
 * product is read on every bind and tap, so a reassigned list only appears once the adapter is
 * notified.
 */
class BrandAdapter(
    var product: List<Brands>,
    var itemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = (LayoutInflater.from(parent.context).inflate(
            R.layout.layout_home_topseller_single_item, parent, false
        ))
        return TopSellerHolder(
            TopSellerBinding.bind(itemView).root
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val sellerHolder = (holder as TopSellerHolder)

        val brand: Brands = product[position]
        sellerHolder.layoutTopSellerBinding.ivTopseller.load(brand.image_url)

        // Shows the brand name instead when the image cannot be loaded
        sellerHolder.layoutTopSellerBinding.ivTopseller.load(brand.image_url){
            target(
                BrandImageListener(brand,sellerHolder,sellerHolder)
            )
        }

        if(brand.image_url.isNullOrEmpty()){
            // Clearing cancels any Glide load started for the brand this recycled view showed
            // before, so that picture cannot arrive late on this tile.
            Glide.with(UniLeverApp.context).clear(sellerHolder.layoutTopSellerBinding.ivTopseller)
            sellerHolder.layoutTopSellerBinding.ivTopseller.load(brand.image_url)
        } else {
            Glide.with(UniLeverApp.context)
                .load(brand.image_url).fitCenter().dontAnimate()
                .into(sellerHolder.layoutTopSellerBinding.ivTopseller)
        }
        // Reassigned on every bind, and empty when name is null, so a recycled tile never keeps
        // the previous brand's description.
        sellerHolder.layoutTopSellerBinding.ivTopseller.contentDescription = brand.name ?: ""

    }

    override fun getItemCount(): Int = product.size

    inner class TopSellerHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var layoutTopSellerBinding = TopSellerBinding.bind(itemView)
        init {
            layoutTopSellerBinding.ivTopseller.setOnClickListener {
                // adapterPosition is read at tap time, so the brand sent is the one the holder
                // shows now.
                itemClickListener.onItemAction(adapterPosition, product[adapterPosition], HomeScreenEvent.SHOPBYBRAND, "")
            }
        }
    }
}
