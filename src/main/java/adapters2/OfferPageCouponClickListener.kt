/*
 * Reports a click on a coupon card's apply button to the adapter's onCouponClick, choosing the
 * action from the label that onBindViewHolder put on the button.
 */
package adapters2

import android.view.View
import app.binding.OfferCardBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons

// Click listener for a coupon's apply/remove button
class OfferPageCouponClickListener(
    val adapter: CouponsAdapter,
    val coupon: VnOfferPageCoupons?,
    val binding: OfferCardBinding
) : View.OnClickListener {

    /**
     * Any label other than the Apply string, such as Remove, reports "remove".
     */
    override fun onClick(view: View?) {
        adapter.onCouponClick.invoke(
            coupon,
            if (binding.applyText.text.toString() == adapter.context.getString(R.string.new_apply))
                "apply" else "remove"
        )
    }
}
