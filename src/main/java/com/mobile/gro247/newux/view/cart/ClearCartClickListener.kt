/*
 * Opens the coupons sheet from the cart fragment, passing the current cart details as the
 * "cart_details" parcelable argument. It does this only when cart details exist, and results come
 * back through a CouponResultListener bound to the same fragment.
 */
package com.mobile.gro247.newux.view.cart

import android.os.Bundle
import android.view.View
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX

class ClearCartClickListener(val fragment: BaseCartViewFragmentNEWUXTR): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.run {
            if (cartDetails != null) {
                val bundle = Bundle()
                bundle.putParcelable("cart_details", cartDetails)
                CouponsFragmentNEWUX().apply {
                    arguments = bundle
                    listener = CouponResultListener(this@run)
                    this.show(this@run.childFragmentManager, tag)
                }
            }
        }
    }
}
