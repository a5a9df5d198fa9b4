/*
 * Shows the brands from the view model in a three-column grid and turns a tapped brand into a
 * product-list query. onCreate inflates the layout and adds it to the base screen. onPostCreate
 * then wires navigation, shows the loader, requests the brands and binds the adapter. It also
 * observes the brand and error events, and both hide the loader. The adapter and this activity
 * share one brands list, which is refilled in place. onResume closes the screen when the
 * home-refresh preference is set.
 */
package com.mobile.gro247.view.shopbybrand

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ShopByBrandCoordinator
import com.mobile.gro247.coordinators.ShopByBrandCoordinatorDestinations
import com.mobile.gro247.model.promotion.shopbybrand.GetShopByBrands
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.viewmodel.shopbybrand.ShopByBrandViewModel_
import app.binding.ActivityShopByBrandBinding
import adapter.ShopByBrandAdapter
import javax.inject.Inject

class ShopByBrandActivity : BaseHomeScreen(), ShopByBrandAdapter.OnBrandClickListener {
    lateinit var binding: ActivityShopByBrandBinding
    lateinit var shopByBrandAdapter: ShopByBrandAdapter
    /**
     * This exact list instance is handed to the adapter, so it must be mutated rather than
     * reassigned for the grid to see new data.
     */
    val brands = ArrayList<GetShopByBrands>()

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var shopByBrandCoordinator: ShopByBrandCoordinator
    @Inject
    lateinit var navigator: Navigator

    val preferences = Preferences(this)

    val viewModelDelegate by lazy {
        ViewModelProvider(this, factory)[ShopByBrandViewModel_::class.java]
    }

    override val viewModel: ShopByBrandViewModel_
        get() = viewModelDelegate

    companion object {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit, so every later use, including setLoaderVisible, depends on it being
        // assigned here first.
        binding = ActivityShopByBrandBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)
    }
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        viewModel.destinationEvent.observeWith(shopByBrandCoordinator)
        // The loader stays up until either brandsEvent or errorEvent arrives, since each observer
        // hides it.
        setLoaderVisible(true)
        viewModel.getBrandList()

        shopByBrandAdapter = ShopByBrandAdapter(brands, this)
        // Three columns scrolling vertically, so for example seven brands fill three rows, the
        // last holding one item.
        binding.shopByBrandList.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.shopByBrandList.adapter = shopByBrandAdapter

        viewModel.brandsEvent.observe {
            setLoaderVisible(false)
            // A null or empty result hides the list and shows the empty view; a non-empty
            // result shows the list, and the empty view stays hidden here.
            if (!it.isNullOrEmpty()) {
                // Clearing and refilling keeps the adapter's reference valid; duplicates in the
                // result are kept as they come.
                brands.clear()
                brands.addAll(it)
                binding.shopByBrandList.isVisible = !brands.isNullOrEmpty()
                binding.tvEmptyView.isVisible = brands.isNullOrEmpty()

                shopByBrandAdapter.notifyDataSetChanged()
            } else {
                binding.shopByBrandList.isVisible = false
                binding.tvEmptyView.isVisible = true
            }

        }

        viewModel.errorEvent.observe {
            setLoaderVisible(false)
            AppUtils2.showShortToast(this,it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The !! throws a NullPointerException if the preference has no value; when true, this
        // screen closes instead of showing stale brands.
        if (preferences.doRefreshHome!!) {
            finish()
        }
    }

    fun setLoaderVisible(visible: Boolean) {
        if (visible) {
            // bringToFront lets the overlay draw above the grid while it is visible.
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the overlay also takes no layout space.
            binding.progressLayout.container.visibility = View.GONE
        }
    }

    override fun onBrandClick(url: String) {
        // The tapped value becomes the only brand-name filter id, with results sorted by margin
        // percentage from high to low.
        val productQueryType = ProductQueryType(
            sortType = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW,
            filteredData = hashMapOf(
                Pair(
                    PRODUCTFILTER.BRAND_NAME,
                    FilterData(
                        idValue = listOf(url.toString())
                    )
                )
            )
        )
        val shopByBrandViewModel = viewModel
        // The same query is handed to the product list under both keys
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        // The bundle goes through this shared field and is set before the destination event is
        // raised, so it is already in place when that event is handled.
        HomeScreenCoordinatorDestinations.bundle = bundle
        shopByBrandViewModel.setEventValue(
            shopByBrandViewModel.destinationEvent,
            ShopByBrandCoordinatorDestinations.PRODUCTLISTPAGE
        )
    }

}
