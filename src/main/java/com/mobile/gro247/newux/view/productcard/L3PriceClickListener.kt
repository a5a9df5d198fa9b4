package com.mobile.gro247.newux.view.productcard

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.mobile.gro247.model.products.product.MainSellerID
import tooltip.L3InfoClickListener

/**
 * The product card's L3 price label: opens the same L3 price sheet as the info icon beside it
 * (written from the screen's call).
 */
class L3PriceClickListener(
    l3Price: String?,
    sellerDetails: MainSellerID?,
    iTooltipClickListener: FragmentActivity
) : View.OnClickListener by L3InfoClickListener(l3Price, sellerDetails, iTooltipClickListener, 2)
