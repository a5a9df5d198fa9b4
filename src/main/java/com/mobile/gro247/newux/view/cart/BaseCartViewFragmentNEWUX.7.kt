package com.mobile.gro247.newux.view.cart

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.CartActionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.binding.DetailScreenBinding
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import app.cart.ui.OutOfStockAdapter

class BaseCartViewFragmentNEWUX : BaseFragmentNew(),
    HomeSectionAdapter.HomeSectionListener,
    RecommendationAdapter.ItemListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    CartActionListener,
    OutOfStockAdapter.OutOfStockListener,
    ProductAdapter.ItemListener, CouponsFragmentNEWUX.CouponListener {

    lateinit var preferences: Preferences
    var bottomSheetBehavior: BottomSheetBehavior<MotionLayout>? = null
    val viewModel: CartViewModelNEWUX by viewModels()
    lateinit var binding: DetailScreenBinding
    var cartDetails: CartDetailsResponse? = null

    // The stored stock-change state moves from "firstTime" to "secondTime" and is then cleared.
    fun updateLimitedStockMessage() {
        // The two stored states each show the second limited-stock message regardless of the cart,
        // so it appears on two consecutive calls before the state is cleared. For example,
        // "firstTime" shows it and stores "secondTime", the next call shows it again and clears,
        // and later calls depend on the cart.
        when {
            preferences.firstTimeStockChange.contains("secondTime") -> {
                binding.limitedStockLayout.visibility = View.VISIBLE
                binding.limitedStockText.text = getString(R.string.limited_stock_message_2)
                preferences.clearStockState()
            }
            preferences.firstTimeStockChange.contains("firstTime")-> {
                binding.limitedStockLayout.visibility = View.VISIBLE
                binding.limitedStockText.text = getString(R.string.limited_stock_message_2)
                preferences.storeFirstTimeStockChange("secondTime")
            }
            else -> {
                // Only this branch can hide the banner, and only when the cart has no
                // limited-stock item.
                val data = CartUtils.CartItemListUtils.hasLimitedStock(cartDetails)
                binding.limitedStockLayout.visibility = if (data) View.VISIBLE else View.GONE
                binding.limitedStockText.text = getString(R.string.limited_stock_message)
            }
        }
    }

    // Expands the order breakdown sheet when it is hidden or collapsed, collapses it when expanded.
    fun toggleOrderBreakdown() {

        // Dragging, settling or half-expanded states match neither branch, so a tap during a
        // transition does nothing. A null behavior also leaves the sheet untouched.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN ||
            bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            (view?.findViewById<View>(ViewIds.order_breakdown_text) as TextView)
                .contentDescription =
                activity?.getString(R.string.order_breakdown_collapsible)
            bottomSheetBehavior?.apply { state = BottomSheetBehavior.STATE_EXPANDED }
            binding.orderBreakdown.arrowIcon.apply {
                this.setImageResource(R.drawable.up_arrow)
            }
        } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            (view?.findViewById<View>(ViewIds.order_breakdown_text) as TextView)
                .contentDescription = activity?.getString(R.string.order_breakdown_expandable)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.orderBreakdown.arrowIcon.apply {
                this.setImageResource(R.drawable.bottom_sheet_down_arrow)

            }
        }
    }

    /**
     * Observers tied to this owner follow the activity's lifecycle, not the fragment's view. This
     * throws if the fragment is not attached.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return requireActivity()
    }

    fun loadProducts(productQueryType: ProductQueryType) {
        viewModel.openPlp(productQueryType, false, false)
    }
}
