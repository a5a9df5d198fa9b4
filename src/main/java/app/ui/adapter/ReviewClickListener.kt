package app.ui.adapter

import android.view.View
import app.binding.OrderRatingBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.MyOrderItemsDetails
import com.mobile.gro247.model.loyalty.LoyalityWalletCoupons
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.AvailableCouponsAdapter
import com.mobile.gro247.utility.AppUtils2
import kotlin.jvm.internal.Ref

/**
 * One listener class serves two unrelated click targets, chosen by kind. The three Any arguments
 * are cast in onClick, so a kind that does not match the argument types fails with
 * ClassCastException at click time, not at construction.
 */
class ReviewClickListener(
    private val binding: Any,
    private val owner: Any,
    private val itemDetails: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val ratingBinding = binding as OrderRatingBinding
                val adapter = owner as TrackOrderAdapter
                val item = itemDetails as MyOrderItemsDetails

                // Ratings below 3 stars need a written review
                if (ratingBinding.ratingBar.rating < 3.0f) {
                    // Only reached for ratings under 3, so a blank or null comment blocks
                    // submission here. Ratings of 3 or more skip this check and submit even with
                    // an empty comment.
                    if (!ratingBinding.commentsInput.text.isNullOrBlank()) {
                        adapter.listener.onRatingChanged(
                            item,
                            ratingBinding.commentsInput.text.toString(),
                            ratingBinding.ratingBar.rating,
                        )
                    } else {
                        // No rating is sent on this path; the user only sees the toast and can
                        // retry.
                        adapter.context.let {
                            AppUtils2.showLongToast(
                                it,
                                it.getString(R.string.write_review_mandatory_message),
                            )
                        }
                    }
                } else {
                    adapter.listener.onRatingChanged(
                        item,
                        ratingBinding.commentsInput.text.toString(),
                        ratingBinding.ratingBar.rating,
                    )
                }
            }
            else -> {
                // For any kind other than 0 the roles shift: binding holds the coupons adapter,
                // owner the coupon, and itemDetails a Ref holding the redeem date.
                val couponsAdapter = binding as AvailableCouponsAdapter
                val coupon = owner as LoyalityWalletCoupons
                val redeemDate = itemDetails as Ref.ObjectRef<*>
                // Label, description and code are force-unwrapped, so a coupon missing any of them
                // throws here. The date is read from the Ref at click time, so it reflects any
                // later update to that Ref; a null date throws like the fields above.
                couponsAdapter.listener.onCouponRedeemed(
                    coupon.label!!,
                    coupon.description!!,
                    coupon.coupon_code!!,
                    "available",
                    redeemDate.element as String,
                )
            }
        }
    }
}
