/*
 * Shows a three-column grid of sellers loaded through the view model, and opens a product list for
 * a seller when one is tapped. After creation, the activity connects the view model's destination
 * events to the injected coordinator, asks for the seller list and binds an adapter to sellerList.
 * Observed results refill that same list in place. A tap stores a seller filter in the shared
 * HomeScreenCoordinatorDestinations.bundle and then emits a destination event for the coordinator.
 */
package com.mobile.gro247.view.ShopBySeller

import app.brand.ShopBySellerAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ShopBySellerCoordinator
import com.mobile.gro247.coordinators.ShopBySellerCoordinatorDestinations
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.ShopBySeller.ShopBySellerViewModel
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.binding.ActivityShopBySellerBinding
import javax.inject.Inject

class ShopBySellerActivity : BaseHomeScreen(), ShopBySellerAdapter.SellerClickListener {

    @Inject
    lateinit var factory :ViewModelFactory

    @Inject
    lateinit var shopBySellerCoordinator : ShopBySellerCoordinator

    @Inject
    lateinit var navigator : Navigator

    lateinit var binding : ActivityShopBySellerBinding

    lateinit var shopBySellerAdapter: ShopBySellerAdapter

    val preferences = Preferences(this)

    /**
     * The adapter keeps this exact instance, so updates must change its contents rather than
     * assign a new list.
     */
    var sellerList: ArrayList<GetShopbyseller> = arrayListOf()

    companion object

    /**
     * Built lazily, so the injected factory is read only on the first access to viewModel, not
     * when the activity is constructed.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(
            this, factory
        ).get(ShopBySellerViewModel::class.java)
    }

    override val viewModel: ShopBySellerViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityShopBySellerBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        viewModel.coordinatorDestinations.observeWith(shopBySellerCoordinator)
        // The request is sent before the adapter and observers are set up; its results are handled
        // by the sellerItems observer below.
        viewModel.getSellerItemList()

        shopBySellerAdapter = ShopBySellerAdapter(sellerList,this)
        binding.shopBySellerList.layoutManager = GridLayoutManager(
            this, 3, RecyclerView.VERTICAL, false
        )
        binding.shopBySellerList.adapter = shopBySellerAdapter

        viewModel.sellerItems.observe {
            // On a null or empty result the list is hidden and the empty view shown, and the
            // previous items stay in sellerList.
            if (it.isNullOrEmpty()) {
                binding.shopBySellerList.visibility = View.GONE
                binding.tvEmptyView.visibility = View.VISIBLE
            } else {
                sellerList.clear()
                sellerList.addAll(it)

                // The result was non-empty in this branch, so after addAll these checks always
                // show the list and hide the empty view.
                if (sellerList.isNotEmpty()) {
                    binding.shopBySellerList.visibility = View.VISIBLE
                } else {
                    binding.shopBySellerList.visibility = View.GONE
                }
                if (sellerList.isEmpty()) {
                    binding.tvEmptyView.visibility = View.VISIBLE
                } else {
                    binding.tvEmptyView.visibility = View.GONE
                }

                // A full refresh is used because the whole list content was replaced.
                shopBySellerAdapter.notifyDataSetChanged()
            }
        }
        // Each error message from the view model is shown as a short toast.
        viewModel.errorMessages.observe {
            showShortToast(
                it
            )
        }
    }

    override fun onSellerClick(cart_item_id: GetShopbyseller) {
        // The seller's title becomes the single UL_SELLER filter value, and a null title becomes
        // the text "null" through toString. For example, a title "A" gives idValue ["A"].
        val productFilters = hashMapOf(
            Pair(
                PRODUCTFILTER.UL_SELLER, FilterData(idValue = listOf(cart_item_id.title.toString()))
            )
        )
        val queryType = ProductQueryType(
            sortType = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW, filteredData = productFilters
        )
        // The bundle is written to shared static state before the event below is emitted, so it is
        // in place when the PRODUCTLISTPAGE destination is handled. The same query object is
        // stored under both keys.
        HomeScreenCoordinatorDestinations.bundle = Bundle().apply {
            putSerializable("product_filter_key", queryType)
            putSerializable("ul_seller", queryType)
            putSerializable("is_from", false)
        }
        viewModel.setEventValue(
            viewModel.coordinatorDestinations,
            ShopBySellerCoordinatorDestinations.PRODUCTLISTPAGE
        )
    }
    /**
     * Checked on every resume, including the first one after creation and each return from the
     * product list page.
     */
    override fun onResume() {
        super.onResume()
        // Close this screen when the home screen has been asked to refresh
        if (preferences.doRefreshHome!!) {
            finish()
        }
    }
}
