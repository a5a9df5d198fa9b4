/*
 * Sends one click to one of four handlers, chosen by the TYPE fixed at construction. The untyped
 * fragment and viewHolder are cast inside each branch, so a caller must pair TYPE with the
 * matching object types or the cast throws ClassCastException. The branches remove a loyalty
 * coupon from the cart, forward a tapped order-history row to the adapter's clickListener, show or
 * hide the order breakdown panel with a matching accessibility description, or dismiss a bottom
 * sheet and request location. Only the coupon branch keeps state between clicks.
 */
package com.mobile.gro247.newux.view.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.newux.view.home.adapter.HomeOrderStatusHistoryAdapterNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUx
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.fos.fragment.FOSPrincipalCategoryPagesFragment
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import app.binding.ActivityPlaceOrderBinding
import kotlin.jvm.internal.Ref

// Click listener shared by several screens: TYPE selects the handler and what the two captured objects are.
class CartActionClickListener(
    val fragment: Any?,
    val viewHolder: Any?,
    val TYPE: Int
) :
    View.OnClickListener {

    /**
     * Becomes true once the removeCouponResponses observer is registered. The flag belongs to this
     * listener instance, so another instance built for the same fragment registers its own
     * observer.
     */
    private var removeCouponObserverAdded = false

    /**
     * Codes matched against TYPE in onClick. Any value other than 0, 1 or 2 falls through to the
     * else branch.
     */
    companion object {
        private const val REMOVE_GRO_POINTS = 0
        private const val HISTORY = 1
        private const val PLACE_ORDER = 2
    }

    override fun onClick(view: View?) {
        when (TYPE) {
            REMOVE_GRO_POINTS -> {
                val fragment = fragment as BaseCartViewFragmentNEWUX
                // The cart response arrives wrapped in a Ref.ObjectRef, so the click reads
                // whatever element holds at click time, not the value held when the listener was
                // built.
                val cartResponse = viewHolder as Ref.ObjectRef<CartDetailsResponse?>
                // Only the first entry of loyalty_applied_coupons is removed, and its code is
                // passed as text.
                fragment.viewModel.removeCoupons(
                    cartResponse.element?.data?.customerCart?.loyalty_applied_coupons?.get(0)?.code.toString()
                )
                // The observer is registered on the first click only, so repeated clicks do not
                // add more callbacks for the same response.
                if (!removeCouponObserverAdded) {
                    removeCouponObserverAdded = true
                    fragment.observe(fragment.viewModel.removeCouponResponses) {
                        fragment.onLoyaltyCouponRemoved(it)
                    }
                }
            }

            HISTORY -> {
                val fragment = fragment as HomeOrderStatusHistoryAdapterNewUx
                val viewHolder = viewHolder as HomeOrderStatusHistoryAdapterNewUx.HomeOrderStatusViewHolder
                // A holder that is not bound to a row reports NO_POSITION (-1), and indexing
                // orders with it would throw, so the click is dropped instead.
                if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) return
                // Passes the row position, the order at that position in the adapter's list, the
                // LIVE_ORDERS event and an empty string.
                fragment.clickListener.onItemAction(
                    viewHolder.adapterPosition,
                    fragment.orders[viewHolder.adapterPosition],
                    HomeScreenEvent.LIVE_ORDERS,
                    "",
                )
            }

            PLACE_ORDER -> {
                val fragment = fragment as PlaceOrderActivityNewUx
                // Here viewHolder is a binding that supplies toggleView. The panel itself is read
                // from the activity's own binding.
                val viewHolder = viewHolder as ActivityPlaceOrderBinding
                // The description always names what the next tap will do. A visible panel is
                // hidden and labelled expandable; a hidden panel is shown and labelled
                // collapsible.
                if (fragment.binding.orderBreakDownLayout.visibility == View.VISIBLE) {
                    viewHolder.toggleView.contentDescription =
                        fragment.resources.getString(R.string.order_breakdown_expandable)
                    fragment.binding.orderBreakDownLayout.setGone()
                } else {
                    viewHolder.toggleView.contentDescription =
                        fragment.resources.getString(R.string.order_breakdown_collapsible)
                    fragment.binding.orderBreakDownLayout.setVisible()
                }
            }

            else -> {
                // In this branch the roles swap: fragment holds the dialog and viewHolder holds
                // the fragment.
                val dialog = fragment as BottomSheetDialog
                val fragment = viewHolder as FOSPrincipalCategoryPagesFragment

                // The sheet is closed before the location request starts.
                dialog.dismiss()
                fragment.requestLocation("1", "1")
            }
        }
    }
}
