/*
 * Shows each Brands entry as an image tile with its name below it, the image drawn by Glide fitted
 * to the view without animation. An empty URL clears any Glide request on the recycled view before
 * handing the empty value to Coil. Taps on the image send the brand to the shared callback as
 * TOPBRANDS. Taps from holders no longer tied to a position are ignored.
 */
package com.mobile.gro247.view.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BrandItemBinding
import coil.load
import com.bumptech.glide.Glide
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback

class TopBrandsAdapter(
    var product: List<Brands>,
    var onItemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            (LayoutInflater.from(parent.context).inflate(R.layout.layout_home_top_brands_item, parent, false))
        return TopBrandHolder(
            BrandItemBinding.bind(itemView).root
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val topBrandHolder = (holder as TopBrandHolder)

        val brand: Brands = product[position]
        if(brand.image_url.isNullOrEmpty()){
            // Cancels a Glide load left over from the brand this view showed before, so it cannot
            // finish onto this tile.
            Glide.with(UniLeverApp.context).clear(topBrandHolder.layoutTopSellerBinding.sivTopbrands)
            topBrandHolder.layoutTopSellerBinding.sivTopbrands.load(brand.image_url)
        } else{
            Glide.with(UniLeverApp.context)
                .load(brand.image_url).fitCenter().dontAnimate()
                .into(topBrandHolder.layoutTopSellerBinding.sivTopbrands)
        }
        topBrandHolder.layoutTopSellerBinding.sivTopbrands.contentDescription = brand.name ?: ""
        // The name text is set on every bind, whether or not the image loads.
        topBrandHolder.layoutTopSellerBinding.brandNameText.text = brand.name
    }

    override fun getItemCount(): Int = product.size

    inner class TopBrandHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var layoutTopSellerBinding = BrandItemBinding.bind(itemView)

        init {
            layoutTopSellerBinding.sivTopbrands.setOnClickListener {
                // NO_POSITION (-1) is returned while the holder's item is being removed or not yet
                // laid out, and indexing product with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClickListener.onItemAction(adapterPosition, product[adapterPosition], HomeScreenEvent.TOPBRANDS, "")
            }
        }
    }
}
