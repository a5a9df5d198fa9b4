/*
 * Handles taps on a coupon card's action label by reading the label's current text and reporting
 * the coupon, with the matching action, to the adapter's onCouponClick.
 */
package adapters2

import android.view.View
import app.binding.OfferCardBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartBillingAddressCouponList

class CouponClickListener(
    private val adapter: CouponAdapter,
    private val coupon: CartBillingAddressCouponList?,
    private val binding: OfferCardBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any label other than the localized Apply string, including Remove, counts as "remove".
        val action = if (binding.applyText.text.toString() == adapter.context.getString(R.string.new_apply)) "apply" else "remove"
        adapter.onCouponClick.invoke(coupon, action)
    }
}
