/*
 * Shows the order screen: two pages, all orders and cancelled orders, under a tab strip, plus text
 * buttons that open a sort sheet and a date filter sheet. onCreate inflates the banner layout,
 * adds it to the base screen and routes the view model's navigation events to the coordinator.
 * onPostCreate then starts the API load (not for demo accounts), builds the tabs, applies the
 * stored sort and subscribes to view model events. The observers copy results into view model
 * state and switch the shared loader. A return from a launched activity, or a refresh event,
 * reloads the list.
 */
package com.mobile.gro247.view.order

import app.adapter.TabFragmentAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.TrackPackageCoordinator
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.cart.AllOrdersFragment
import com.mobile.gro247.view.cart.CancelOrderFragment
import com.mobile.gro247.view.components.SortByBottomSheetComponent
import com.mobile.gro247.view.components.FilterByDateComponent
import com.mobile.gro247.viewmodel.carttrackpackage.TrackPackageViewModel
import app.binding.TopBannerBinding
import javax.inject.Inject

class OrderVersion2Activity : BaseHomeScreen() {
    @Inject lateinit var navigator: Navigator
    
    val preferences = Preferences(this)
    
    lateinit var binding : TopBannerBinding
    
    @Inject
    lateinit var orderCoordinator: TrackPackageCoordinator

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Lazy because the injected factory is not yet set while the activity is being constructed;
     * ViewModelProvider keeps the same instance across configuration changes.
     */
    override val viewModel: TrackPackageViewModel by lazy {
        ViewModelProvider(this, factory)[TrackPackageViewModel::class.java]
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts. The
     * callback ignores the result code, so any return through this launcher calls
     * refreshOrderList(true).
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.refreshOrderList(true)
        }

    private var selectedStatus: String = ""
    var selectedSort: String = ""
    // The date range of the filter sheet (set by DateFilterListener) and the search text that
    // SortOptionListener sends with a sort.
    var fromDate: String = ""
    var toDate: String = ""
    var searchQuery: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate so that it exists before the base setup
        // runs and before addView inserts its root.
        binding = TopBannerBinding.inflate(getLayoutInflater())
        super.onCreate(savedInstanceState)
        super.addView(binding.root)
        navigator.registerActivityObserver(this)
        viewModel.navigationDestination.observeWith(orderCoordinator)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Demo accounts skip initApis and the loader, so no order request is made from here for
        // them.
        if (!preferences.isDemoAccount) {
            setLoaderVisible(true)
            viewModel.initApis()
        }

        val pageTitles = ArrayList<String>()
        pageTitles.add(getString(R.string.all_orders))
        pageTitles.add(getString(R.string.cancel_orders))

        val fragmentList = ArrayList<Fragment>()

        fragmentList.add(AllOrdersFragment.newInstance("param1"))

        fragmentList.add(CancelOrderFragment.newInstance("param1"))

        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        val tabFragmentAdapter = TabFragmentAdapter(
            this, fragmentList
        )
        binding.viewPager.adapter = tabFragmentAdapter
        // The limit equals the page count (2), so both fragments stay alive while swiping between
        // tabs and are not recreated.
        binding.viewPager.offscreenPageLimit = pageTitles.size

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pageTitles[position]
        }.attach()

        // Divide weight between tabs equally.
        binding.tabLayout.let { tabLayout ->
            val slidingTabStrip = tabLayout.getChildAt(0) as ViewGroup
            // This relies on the TabLayout's first child holding one LinearLayout-params view per
            // tab. It must run after attach(), so that tabCount is 2 and each tab ends up with
            // half the width.
            for (i in 0 until tabLayout.tabCount) {
                val tab = slidingTabStrip.getChildAt(i)
                val lp = (tab.layoutParams as LinearLayout.LayoutParams)
                lp.weight = 1f
                tab.layoutParams = lp
            }
        }

        val preferencedSortByOption = preferences.sortOption
        // A stored sort option of 0 means no sort was chosen; any other value, including null,
        // applies a sort with the stored option.
        if (preferencedSortByOption != 0) {
            SortByBottomSheetComponent(preferences.sortOption!!)
            // Do Network call once the screen is opened
            viewModel.sortBy(preferencedSortByOption!!)
        }

        // The sort sheet, as the shared click dispatcher opens it for this screen.
        binding.messageText.setOnClickListener {
            val selectedOption = preferences.getSortOption()!!
            val sortByBottomSheets = SortByBottomSheetComponent(selectedOption)
            // The listener gets both the activity and the sheet, so the chosen option can reach
            // this screen and the sheet can be closed.
            sortByBottomSheets.listener = SortOptionListener(this, sortByBottomSheets)
            sortByBottomSheets.show(supportFragmentManager, "sortby")
        }
        // The date filter sheet, as the shared click dispatcher opens it for this screen.
        binding.titleText.setOnClickListener {
            // The current range is passed in, so the sheet reopens with the last chosen dates, or
            // with empty strings before any filter is set.
            val bundle = Bundle()
            bundle.putString("fromdate", fromDate)
            // The "todate" argument carries the end date of the selected range.
            bundle.putString("todate", toDate)
            val component = FilterByDateComponent()
            component.arguments = bundle
            component.listener = DateFilterListener(component, this)
            component.show(supportFragmentManager, "filter")
        }

        binding.messageText.text = getString(R.string.sort_filter_tv)
        binding.titleText.text = getString(R.string.filter_tv)

        initObserver()
        init()



    }

    private fun initObserver() {
        viewModel.orderDetailsEvent.observe {
            setLoaderVisible(false)
            // Any order list, including an empty one, is pushed into state; a missing list just
            // hides the loader and leaves the previous state in place.
            if (it.data?.customerOrders?.items != null) {
                viewModel.setStateValue(viewModel.orderDetailsState, it)
            }
        }
        viewModel.returnRequestEvent.observe {
            setLoaderVisible(false)
            // Unlike order details, a return request result is copied into state with no check on
            // its content.
            viewModel.setStateValue(viewModel.returnRequestState, it)
        }
        viewModel.orderError.observe {
            setLoaderVisible(false)
        }
        viewModel.returnRequestError.observe {
            setLoaderVisible(false)
            viewModel.setEventValue(viewModel.returnRequestError, it)
        }
        // Loader visibility follows the view model's flag directly, on top of the per-event hiding
        // above.
        viewModel.progressBarVisible.observe {
            if (it) {
                setLoaderVisible(true)
            } else {
                setLoaderVisible(false)
            }
        }


        // On true, the loader is shown and the stored sort is applied again whenever it is
        // non-null, which here includes 0, unlike in onPostCreate. Then refreshOrderList is called
        // with false, whereas the result launcher passes true.
        viewModel.refreshOrders.observe {
            if (it == true) {
                setLoaderVisible(true)
                val preferencedSortByOption = preferences.sortOption
                preferencedSortByOption?.let {
                    viewModel.sortBy(preferencedSortByOption!!)
                }
                viewModel.refreshOrderList(false)
            }
        }

    }






    override fun onResume() {
        super.onResume()
        // The "order" menu entry is selected on every resume, so it is highlighted again when the
        // user comes back from another screen.
        setSelectedMenuItem("order", this)
    }

    //Loader visibilty
    fun setLoaderVisible(visibility: Boolean) {
        if (visibility) {
            binding.progressLayout.container.bringToFront()
            binding.progressLayout.container.visibility = View.VISIBLE
        } else {
            binding.progressLayout.container.visibility = View.GONE
        }
    }


    companion object {

    }


}
