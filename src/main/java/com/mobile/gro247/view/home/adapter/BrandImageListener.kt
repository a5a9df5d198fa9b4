/*
 * Coil target that updates the tile's brand-name label when an image request ends: success hides
 * the label, and failure shows the name when there is one. Start leaves the label untouched.
 * BrandAdapter passes the same TopSellerHolder as both holder and nameHolder.
 */
package com.mobile.gro247.view.home.adapter

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.Target
import com.mobile.gro247.model.promotion.topbrands.Brands

class BrandImageListener(
    private val brand: Brands,
    private val holder : BrandAdapter.TopSellerHolder,
    private val nameHolder : BrandAdapter.TopSellerHolder
) : Target{
    override fun onSuccess(result: Drawable) {
        nameHolder.layoutTopSellerBinding.brandNameText.visibility = View.GONE
    }

    override fun onError(error: Drawable?) {
        // With a null name the text is hidden.
        if(brand.name!=null){
            holder.layoutTopSellerBinding.brandNameText.visibility = View.VISIBLE
            holder.layoutTopSellerBinding.brandNameText.text = brand.name
            holder.layoutTopSellerBinding.brandNameText.contentDescription = brand.name
        } else {
            holder.layoutTopSellerBinding.brandNameText.visibility = View.GONE
        }
    }

    /**
     * Empty, so the label keeps whatever visibility the last request on this recycled holder left.
     */
    override fun onStart(placeholder: Drawable?) {
    }
}
