/*
 * Sends one click to one of four actions chosen by kind, and casts target, owner and payload to
 * different types in each branch. Kind 0 submits an order rating, kind 1 acts on a coupon from its
 * terms sheet, and kind 2 opens the L3 price bottom sheet. Any other value lowers a cart item's
 * quantity or shows an out-of-stock toast. If the arguments don't match the kind, the casts throw
 * ClassCastException.
 */
package app.listeners

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartBillingAddressCouponList
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.cart.MyOrderItemsDetails
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.newux.view.offers.terms_conditions.CouponsTermConditionBottomSheetFragments
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.productcard.l3_bottomsheet.L3PriceBottomSheetFragment
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.utility.showShortToast
import app.binding.CouponBottomDialogueBinding
import app.binding.OrderRatingBinding
import app.cart2.CartItemsAdapter
import kotlin.jvm.internal.Ref

// Shared click handler; kind selects which screen's action runs.
class MultiClickListener(val target: Any, val owner: Any?, val payload: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val context = target as OrderRatingBinding
                // A rating below 3.0 needs a non-blank comment. For example, 2.5 with an empty box
                // shows the mandatory-review toast and sends nothing, while 3.0 or higher is sent
                // even with no comment.
                if (context.ratingBar.rating < 3.0) {
                    // When text is null, the safe call yields null and null != false is true, so a
                    // missing Editable counts as empty.
                    if (context.commentsInput.text?.isNullOrBlank() != false) {
                        val adapter = (owner as TrackOrdersAdapter)
                        adapter.context.showLongToast(adapter.context.getString(R.string.write_review_mandatory_message))
                    } else {
                        (owner as TrackOrdersAdapter).listener.onRatingChanged(
                            order = payload as MyOrderItemsDetails,
                            review = context.commentsInput.text.toString(),
                            rating = context.ratingBar.rating
                        )
                    }
                } else {
                    (owner as TrackOrdersAdapter).listener.onRatingChanged(
                        order = payload as MyOrderItemsDetails,
                        review = context.commentsInput.text.toString(),
                        rating = context.ratingBar.rating
                    )
                }
            }

            1 -> {
                val target = target as CouponBottomDialogueBinding
                val obtainBy = payload as CartBillingAddressCouponList
                with(CouponsTermConditionBottomSheetFragments) {
                    (owner as CouponsTermConditionBottomSheetFragments).apply {
                        // The sheet closes for any button label except the view-products text;
                        // with that label it stays open while the request below is still sent.
                        if (target.applyBtn.text.toString() != getString(R.string.view_products_text)) {
                            dismiss()
                        }
                        // If coupons are already applied and this coupon is applicable, the click
                        // asks to remove it, and return@apply skips the apply or view request.
                        if (couponsApplied && obtainBy?.is_applicable.equals("true", false)) {
                            listener?.onCartCouponActionRequested("remove", obtainBy)
                            return@apply
                        }
                        // The comparison is case-sensitive, so "true" means apply, while "TRUE" or
                        // a null is_applicable falls through to view_product.
                        listener?.onCartCouponActionRequested(
                            if (obtainBy?.is_applicable.equals("true", false)) {
                                "apply"
                            } else {
                                "view_product"
                            }, obtainBy
                        )
                    }
                }
            }

            2 -> {
                // Both values sit in Ref.ObjectRef holders, so element is read when the click
                // happens rather than when the listener was built.
                val price = target as Ref.ObjectRef<String?>
                val mainsellerid = owner as Ref.ObjectRef<MainSellerID?>
                val context = payload as VNProductCardActivityNEWUX
                with(VNProductCardActivityNEWUX.intentFactory) {
                    L3PriceBottomSheetFragment.factory.newInstance(
                        bePrice = price.element?.toDouble()
                            ?: 0.0,
                        l3 = mainsellerid.element?.l3_indicator
                    ).apply {
                        show(context.supportFragmentManager, tag)
                    }
                }
            }

            else -> {
                val adapter = target as CartItemsAdapter
                val cartitem = owner as CartItems
                val viewHolder = payload as CartItemsAdapter.CartViewHolder
                // The quantity is judged from the row's displayed text, not from
                // cartitem.quantity. At "1", an in-stock item drops to quantity 0 and the list
                // redraws, and an out-of-stock item only gets a toast; either way return ends the
                // click.
                if (viewHolder.binding.quantityText.text.toString() == "1") {
                    // The inner condition is true only when the product, its sellers and a first
                    // seller all exist and that seller's sellerStockStatus is 0. Any missing link
                    // counts as in stock.
                    if (!(cartitem.product != null && cartitem.product?.sellers != null && cartitem.product?.sellers?.firstOrNull() != null && cartitem.product?.sellers?.first()?.sellerStockStatus == 0)) {
                        cartitem.quantity = 0.0
                        adapter.notifyDataSetChanged()
                        return
                    } else {
                        adapter.context.showShortToast(
                            adapter.context.getString(
                                R.string.productoutOf_stock,
                                cartitem.product?.name
                            )
                        )
                        return
                    }
                }
                // An out-of-stock item above quantity 1 gets the toast here.
                if (cartitem.product != null && cartitem.product?.sellers != null && cartitem.product?.sellers?.firstOrNull() != null && cartitem.product?.sellers?.first()?.sellerStockStatus == 0) {
                    // String.format fills the product name into the resource text, the same result
                    // getString(id, name) gives in the branch above.
                    adapter.context.showShortToast(
                        String.format(
                            adapter.context.getString(R.string.productoutOf_stock),
                            cartitem.product?.name
                        )
                    )
                } else if (viewHolder.binding.quantityText.text.toString().trim().toInt() > 1) {
                    // This runs only when the trimmed text parses as an Int above 1; for example,
                    // "3" gives quantity 2.0. Blank text makes toInt() throw, and a null quantity
                    // stays null.
                    cartitem.quantity = cartitem.quantity?.plus(-1.0)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
