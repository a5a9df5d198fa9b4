package com.mobile.gro247.newux.view.cart

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.CartActionListener
import app.cart.ui.CartFreeProductAdapter
import app.cart.ui.OutOfStockAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.newux.view.BaseFragmentNew
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import listeners.ProductAdapter
import listeners.RecommendationAdapter

class BaseCartViewFragmentNEWUX : BaseFragmentNew(),
    HomeSectionAdapter.HomeSectionListener,
    RecommendationAdapter.ItemListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    CartActionListener,
    OutOfStockAdapter.OutOfStockListener,
    ProductAdapter.ItemListener,
    CouponsFragmentNEWUX.CouponListener {

    var bottomSheetBehavior: BottomSheetBehavior<MotionLayout>? = null
    /**
     * This is kept between binds, because a cart with no promo items reuses the previous value.
     */
    var itemCount = 0
    var outOfStockCount = 0
    var creditLimitResponse: CreditLimitResponse? = null
    var cartItemIds = ArrayList<Int?>()
    var cartMessage = ""
    val viewModel by viewModels<CartFragmentVM>()
    var userColdState: UserColdState? = null


    fun setupBottomSheet() {
        val orderSheet = binding.checkoutBottomSheet.root
        bottomSheetBehavior = BottomSheetBehavior.from(binding.checkoutBottomSheet.root)

        bottomSheetBehavior?.apply {

            isHideable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(MotionLayoutSheetCallback(orderSheet))
        }

        // Only ACTION_DOWN toggles the breakdown, so each press toggles it once rather than on
        // every move or release event.
        binding.checkoutBottomSheet.orderBreakdownHeader.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    toggleOrderBreakdown()
                }
            }
            // The event is still passed to the header's own handler so its normal touch handling
            // keeps working, and true is returned only when there is no view.
            view?.onTouchEvent(event) ?: true
        }

    }
    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    fun bindInStockItems(response: CartDetailsResponse) {
        // With no cart, no items or an empty item list, nothing here runs, so the free-product
        // views keep whatever state the previous bind left them in.
        if (response.data != null && response.data.customerCart != null &&
            response.data.customerCart.items != null && response.data.customerCart.items.isNotEmpty()) {
            // Only items whose promo flag converts to 1 are kept; null items and null flags drop
            // out.
            val post = response.data.customerCart.items.toList().asIterable()
                .filter { it?.is_promo_product()?.toInt()?.let { it1 -> it1 == 1 } ?: kotlin.run { false } } as ArrayList<CartItems>
            val filteredList = response.data?.customerCart?.items?.toList()?.asIterable()
                ?.filter {
                    it?.is_promo_product()?.toInt() == 1
                } as ArrayList<CartItems>? ?: arrayListOf()
            // At most two promo items are listed at first; with none, the previous count is kept
            itemCount = if (filteredList.isNotEmpty() && filteredList.size > 2){
                binding.viewMoreFreeProducts.visibility = View.VISIBLE
                2
            } else if(filteredList.isNotEmpty() && filteredList.size <= 2){
                binding.viewMoreFreeProducts.visibility = View.GONE
                filteredList.size
            } else {
                itemCount
            }
            val manager = LinearLayoutManager(binding.recyclerViewFreeProducts.context,
                LinearLayout.VERTICAL,false)
            configureRecyclerLayout(response)
            binding.recyclerViewFreeProducts.apply {
                layoutManager = manager
                adapter = CartFreeProductAdapter(
                    context = context,
                    adapterList = response,
                    cartActionListener = this@BaseCartViewFragmentNEWUX,
                    state = userColdState,
                    list = post,
                    itemCount = itemCount
                )
            }
            // The count label shows every promo item, even when the list starts with only
            // itemCount of them.
            if(post.size != 0){
                binding.freeProductCount.text = "${post.size}"
                binding.freeProductTitle.visibility = View.VISIBLE
                binding.freeProductCount.visibility = View.VISIBLE
                binding.recyclerViewFreeProducts.visibility = View.VISIBLE
                binding.freeProductSeparator.visibility = View.VISIBLE
            } else{
                binding.freeProductTitle.visibility = View.GONE
                binding.freeProductCount.visibility = View.GONE
                binding.recyclerViewFreeProducts.visibility = View.GONE
                binding.freeProductSeparator.visibility = View.GONE
            }
        }
    }

    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    fun bindOutOfStockItems(it: CartDetailsResponse) {

        // As with the in-stock bind, an empty or missing cart leaves the out-of-stock views
        // untouched.
        if (it.data != null && it.data.customerCart != null &&
            it.data.customerCart.items != null && it.data.customerCart.items.isNotEmpty()
        ) {
            val filteredList = CartUtils.getOutOfStockItems(it.data.customerCart.items
                .toList().asIterable())

            // This is set before the adapter is built so the adapter receives this bind's count.
            outOfStockCount = updateSellerVisibility(it)

            // The section is hidden when nothing is out of stock, but the adapter is still
            // replaced with the empty list.
            if (filteredList.isNotEmpty()) {
                binding.outOfStockLayout.visibility = View.VISIBLE
            } else {
                binding.outOfStockLayout.visibility = View.GONE
            }

            val manager = LinearLayoutManager(binding.recyclerViewOutOfStock.context,
                LinearLayout.VERTICAL,false)
            configureRecyclerLayout(it)
            binding.recyclerViewOutOfStock.apply {
                layoutManager = manager
                adapter = OutOfStockAdapter(
                    context = context,
                    adapterList = it,
                    cartActionListener = this@BaseCartViewFragmentNEWUX,
                    state = userColdState,
                    view = binding.outOfStockLayout,
                    binding.recyclerViewOutOfStock,
                    this@BaseCartViewFragmentNEWUX,
                    list = filteredList,
                    outOfStockCount
                )
            }
        }
    }

}
