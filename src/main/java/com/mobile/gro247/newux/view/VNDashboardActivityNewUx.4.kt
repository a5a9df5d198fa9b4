package com.mobile.gro247.newux.view

import listeners.ProductAdapter
import adapter.RecommendationAdapter
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.ProductListAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.DispatchingClickListener
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.promotion.WebCities
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.newux.view.home.adapter.HomeOrderStatusHistoryAdapterNewUx
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.GravitySnapHelper
import com.mobile.gro247.utility.ProminentLayoutManager
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.DotIndicatorBinding
import app.binding.HomeScreenBinding2
import app.binding.ProductSectionBinding
import sections.SectionAdapter
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter

class VNDashboardActivityNewUx :
    BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.NewUxQuickLinksClickListener,
    RecommendationAdapter.ItemListener,
    ProductListAdapter.ProductListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener {

    private lateinit var navigator: Navigator

    private lateinit var binding: HomeScreenBinding2

    private var indicatorWidth: Int = 0

    class IntentFactory {
        fun createIntent(context: Context) =
            Intent(context, VNDashboardActivityNewUx::class.java)
    }

    private var firstSectionAdapter: SectionAdapter? = null
    private var secondSectionAdapter: SectionAdapter? = null

    private var productList: MutableList<Items> = mutableListOf()
    private var hasNavigated = false

    private lateinit var cartAdapter: RecommendationAdapter
    private var unboxRecommendations: List<Recommendations> = listOf()

    private val preferences = Preferences(this)
    private var dashboardActivity: VNDashboardActivityNewUx? = null

    private fun getHomeBanners(): ArrayList<String> {
        val list = ArrayList<String>()
        val storeConfigData = preferences.getStoreConfigData()
        // A missing store config falls back to an empty city list, so find returns null and no
        // banners are added.
        val webCities: ArrayList<WebCities?>? = storeConfigData?.website_cities ?: arrayListOf()
        // Guests match banners by the selected city id, other users by the master id of their
        // city; the two keys come from different preferences.
        when (userState) {
            UserColdState.GUESTUSER -> {
                val selectedCityBanners = webCities?.find {
                    it?.city_id == preferences.selectedCityID
                }?.homeBanners
                // homeBanners is one comma-separated string; "a,b" gives two entries. An empty
                // string still yields one empty entry, and no matching city returns an empty list.
                selectedCityBanners?.split(",")?.let {
                    list.addAll(it)
                }
            }

            else -> {
                val selectedCityBanners = webCities?.find {
                    it?.city_master_id == preferences.userCity
                }?.homeBanners
                selectedCityBanners?.split(",")?.let {
                    list.addAll(it)
                }
            }
        }
        return list
    }

    private fun setupBestSellerSection(cd1: ProductSectionBinding) {

        showViews(cd1.root)

        // Both sides are fixed literals, so this comparison is always false and the best seller
        // product string is used.
        cd1.headerName.text = if ("viup" == "th")
            getString(R.string.best_sellers)
        else getString(R.string.best_seller_product)

        cd1.headerName.setTextColor(getColor(R.color.white))

        cd1.viewMore.setTextColor(getColor(R.color.white))
        // Clearing the tint keeps the white arrow drawable in its own colours against the
        // primary-coloured background.
        cd1.viewMore.compoundDrawableTintList = null
        cd1.viewMore.text = getString(R.string.view_more)
        cd1.viewMore.contentDescription = getString(
            R.string.view_all_contentdescription,
            (if ("viup".equals("th", ignoreCase = true)) R.string.best_seller else R.string.best_seller_product).let {
                getString(it)
            }
        )
        cd1.viewMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_ux_arrow_white,
            0
        )
        cd1.filterContainer.setBackgroundColor(getColor(R.color.new_colorPrimary))
        cd1.productList.setBackgroundColor(getColor(R.color.new_colorPrimary))

        // Set up view more click listener
        cd1.viewMore.setOnClickListener(ViewClickHandler(this, 3))

        // The indicator is shown before observing, so it stays visible until one of the two
        // observers below handles data or an error.
        cd1.progressIndicator.show()
        val model = getViewModel()

        observe(model.bestSellerProducts, initBestSellerObserver1(cd1, model, this))
        observe(model.bestSellerError, initBestSellerObserver2(cd1, this))
    }

    private fun setupOrderStatusSection() {
        // Only logged-in users see order status; guests and other states hide the section at once
        // and never observe order history.
        if (userState == UserColdState.LOGGEDINUSE) {
            AppUtils2.setVisible(binding.incOrderStatusLayout.root)
            binding.incOrderStatusLayout.title.text = getString(R.string.belvaren_order_status)
            binding.incOrderStatusLayout.viewAll.visibility = View.GONE

            // Set up view more click listener
            binding.incOrderStatusLayout.viewAll.setOnClickListener(DispatchingClickListener(this, 3))
            observe(getViewModel().orderHistory) {
                // A null or empty order list hides the whole section rather than showing an empty
                // carousel.
                if (it.data.customerOrders != null && !it.data.customerOrders?.items.isNullOrEmpty()) {
                    // More than one order uses the prominent carousel layout; a single order gets
                    // a one-row horizontal grid so it is not laid out as a carousel.
                    if ((it.data.customerOrders?.items?.size ?: 0) > 1) {
                        binding.incOrderStatusLayout.recyclerView.layoutManager = ProminentLayoutManager(this)
                    } else {
                        binding.incOrderStatusLayout.recyclerView.layoutManager =
                            GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
                    }
                    val orderHistoryAdapter = HomeOrderStatusHistoryAdapterNewUx(
                        it.data.customerOrders?.items,
                        this
                    )

                    binding.incOrderStatusLayout.recyclerView.adapter = orderHistoryAdapter

                    val snapHelper = GravitySnapHelper(1)
                    // attachToRecyclerView fails if the list already has a fling listener, which a
                    // second emission of orderHistory would have left behind, so the snap helper
                    // is attached only once.
                    if (binding.incOrderStatusLayout.recyclerView.onFlingListener == null)
                        snapHelper.attachToRecyclerView(binding.incOrderStatusLayout.recyclerView)

                    val pageCount = orderHistoryAdapter.itemCount
                    val llIndicator = binding.incOrderStatusLayout.llIndicator
                    // The observer can run again with new data; clearing first keeps one dot per
                    // order instead of adding to the old row.
                    llIndicator.removeAllViews()

                    // 1..pageCount is empty when pageCount is 0, so no dots are added; with 3
                    // orders the tags are 1, 2, 3.
                    for (i in 1..pageCount) {
                        // Add a small dot view for each item
                        val indicatorBinding = DotIndicatorBinding.inflate(LayoutInflater.from(this))
                        val view: View = indicatorBinding.root

                        // The first order starts selected, matching the list's opening scroll
                        // position before any scroll event.
                        if (i == 1) {
                            view.findViewById<View>(R.id.viewIndicator).background =
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.new_tab_indicator_selected_white,
                                    null
                                )
                            indicatorWidth = AppUtils2.getDimensionOffset(this, R.dimen.spacing_8)
                            // Selected indicator
                        } else {
                            view.findViewById<View>(R.id.viewIndicator).background =
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.new_tab_indicator_unselected_faded_white,
                                    null
                                )
                            indicatorWidth = AppUtils2.getDimensionOffset(this, R.dimen.spacing_8)
                        }
                        view.tag = i // Set the tag to the position (index + 1)

                        // The same width is used for selected and unselected dots, so the row does
                        // not shift when the selection moves.
                        val layoutParams = LinearLayout.LayoutParams(indicatorWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.setMargins(4, 4, 4, 0)
                        view.layoutParams = layoutParams

                        llIndicator.addView(view)
                    }
                    // Adding the listener on every emission stacks copies of the same object; each
                    // copy repaints identical dots, so the result does not change.
                    binding.incOrderStatusLayout.recyclerView.addOnScrollListener(scrollListener)
                    binding.incOrderStatusLayout.recyclerView.tag = binding.incOrderStatusLayout.llIndicator
                } else {
                    AppUtils2.setGone(binding.incOrderStatusLayout.root)
                }
            }
            // Any order status message, not only an error, hides the section.
            observe(getViewModel().orderStatusMessage) {

                AppUtils2.setGone(binding.incOrderStatusLayout.root)

            }
        } else {
            AppUtils2.setGone(binding.incOrderStatusLayout.root)
        }
    }

    // Moves the selected dot to the order card shown after scrolling
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            // The indicator row is taken from the list's own tag, set when the order list binds,
            // so this listener needs no reference to the binding; a list without that tag is
            // ignored.
            val indicators = recyclerView.tag as? ViewGroup ?: return
            // Only a LinearLayoutManager (or subclass) gives the completely-visible lookup; any
            // other manager skips the update. During a fling or drag nothing changes, so the dot
            // moves once per settled scroll.
            val position = (recyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition() ?: return
            // NO_POSITION comes back when no card is fully on screen, for example mid-snap or with
            // cards wider than the list; the dots keep their last state then.
            if (position == RecyclerView.NO_POSITION) return
            // The dot at index 0 matches adapter position 0, so position and child index line up
            // directly, unlike the 1-based view tags.
            for (index in 0 until indicators.childCount) {
                val drawable = if (index == position) R.drawable.new_tab_indicator_selected_white
                else R.drawable.new_tab_indicator_unselected_faded_white
                indicators.getChildAt(index).findViewById<View>(R.id.viewIndicator).background =
                    ResourcesCompat.getDrawable(resources, drawable, null)
            }
        }
    }

}
