/*
 * Displays the brands fetched by TopBrandViewModel in a three-column grid inside the
 * BaseHomeScreen layout, and opens a brand-filtered product list when a brand is tapped. onCreate
 * inflates the binding and adds it to the base screen. onPostCreate then wires navigation, starts
 * the fetch and observes brand and error results, keeping a loader visible until one of them
 * arrives. The adapter is built over the activity's own brands list, which the observer refills in
 * place before notifying. A tap builds a product query, stores it in a shared bundle and emits the
 * product-list destination.
 */
package com.mobile.gro247.view.topbrand

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import loyalty.brands.adapter.BrandsAdapter
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.TopBrandCoordinatorDestinations
import com.mobile.gro247.coordinators.TopBrandCoordinator
import com.mobile.gro247.model.promotion.topbrands.Brands
import app.common.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.viewmodel.topbrand.TopBrandViewModel
import app.binding.ActivityTopBrandBinding
import javax.inject.Inject

/*
* Shows the top brands in a grid
* extend with BaseHomeScreen
* */
class TopBrandActivity : BaseHomeScreen(), BrandsAdapter.OnBrandClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var topBrandCoordinator: TopBrandCoordinator

    @Inject
    lateinit var navigator: Navigator
    override val viewModel: TopBrandViewModel by lazy {
        ViewModelProvider(this, factory).get(TopBrandViewModel::class.java)
    }
    lateinit var binding: ActivityTopBrandBinding

    companion object {
        const val BRAND_ID = "brand_id"
    }
    lateinit var topBrandAdapter: BrandsAdapter
    private val brands: ArrayList<Brands> = arrayListOf()
    private val preferences = Preferences(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so binding is already initialised by the time the base
        // class's onCreate runs.
        binding = ActivityTopBrandBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        viewModel.destinations.observeWith(topBrandCoordinator)
        showLoader(true)
        viewModel.getTopBrandList()
        // The adapter receives the brands list that the brands observer below clears and refills
        // in place.
        topBrandAdapter = BrandsAdapter(brands, this)
        // Three columns, scrolling vertically, not reversed.
        binding.topBrandList.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.topBrandList.adapter = topBrandAdapter
        viewModel.brands.observe { bankList ->
            showLoader(false)
            // A non-empty result replaces the list contents. A null or empty result hides the
            // grid and shows the empty view.
            if (bankList?.isEmpty() == false) {
                brands.clear()
                brands.addAll(bankList)
                // This branch only runs with a non-empty result, so the grid is always shown and
                // the empty view hidden here.
                binding.topBrandList.visibility = if (brands.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvEmptyView.visibility = if (brands.isNotEmpty()) View.GONE else View.VISIBLE
                // A full refresh is needed because the list contents were replaced wholesale.
                topBrandAdapter.notifyDataSetChanged()
            }
            else{
                binding.topBrandList.visibility = View.GONE
                binding.tvEmptyView.visibility = View.VISIBLE
            }
        }

        viewModel.errorMessage.observe {
            showLoader(false)
            // Any error also hides the loader, so the screen never stays blocked after a failed
            // fetch.
            AppUtils2.showMessage(this, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if doRefreshHome is null; when it is true, this screen closes on returning
        // to the foreground.
        if(preferences.doRefreshHome!!)
        finish()
    }

    /**
     * The tapped brand's string becomes the only filter value, e.g. "abc" yields filteredData
     * {BRAND_NAME: FilterData(idValue = ["abc"])} with EMPTY_SORT.
     */
    override fun onBrandClick(url: String) {
        val brandFilterData =
            FilterData(idValue = listOf(url))

        val implicitFilterExample = PRODUCTFILTER.BRAND_NAME to brandFilterData

        val brandFilterPair = hashMapOf<PRODUCTFILTER, FilterData>(
            implicitFilterExample
        )
        val data = ProductQueryType(
            sortType = PRODUCTSORT.EMPTY_SORT,
            filteredData = brandFilterPair
        )

        val bundle = Bundle()
        bundle.putSerializable("product_filter_key",  data)
        // The same query object is stored under both keys.
        bundle.putSerializable(BRAND_ID,  data)
        // The bundle is placed on the shared destinations object before the event is emitted, so
        // it is already in place when navigation is triggered.
        HomeScreenCoordinatorDestinations.bundle = bundle
        viewModel.setEventValue(
            viewModel.destinations,
            TopBrandCoordinatorDestinations.PRODUCTLISTPAGE
        )
    }

    fun showLoader(value: Boolean) {
        if (value) {
            binding.progressLayout.container.apply {
                // Raises the progress overlay above the grid and empty view so it covers them
                // while loading.
                bringToFront()
                visibility = View.VISIBLE
            }
        } else {
            binding.progressLayout.container.visibility = View.GONE
        }
    }
}
