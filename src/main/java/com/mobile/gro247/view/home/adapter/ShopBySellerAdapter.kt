/*
 * Shows each GetShopbyseller as an image tile loaded by Coil from its image_url, with its title as
 * the spoken description. Tapping the image sends the position, the seller and SHOPBYSELLER to the
 * shared ItemActionCallback.
 */
package com.mobile.gro247.view.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SellerItemBinding
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback

class ShopBySellerAdapter(
    var list: List<GetShopbyseller>,
    var onItemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_shopby_seller_item_views, parent, false)
        return ShopBySellerHolder(SellerItemBinding.bind(itemView).root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sellerHolder = (holder as ShopBySellerHolder)

        val shopbyseller: GetShopbyseller = list[position]
        sellerHolder.layoutDrawerMenuBinding.ivSeller1.load(shopbyseller.image_url)
        // Falls back to empty text when title is null, so a recycled tile drops the previous
        // seller's description.
        sellerHolder.layoutDrawerMenuBinding.ivSeller1.contentDescription = shopbyseller.title?:""
    }

    override fun getItemCount(): Int = list.size

    inner class ShopBySellerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder, so each bind reuses it instead of looking the views up again.
         */
        var layoutDrawerMenuBinding = SellerItemBinding.bind(itemView)

        init {
            layoutDrawerMenuBinding.ivSeller1.setOnClickListener {
                // Position and item are read at tap time, matching whichever seller this holder is
                // bound to now.
                onItemClickListener.onItemAction(adapterPosition, list[adapterPosition], HomeScreenEvent.SHOPBYSELLER, "")
            }
        }
    }
}
