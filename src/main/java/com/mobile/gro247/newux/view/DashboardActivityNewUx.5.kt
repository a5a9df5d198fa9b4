package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DotIndicatorBinding
import app.binding.HomeScreenBinding
import app.binding.ProductSectionBinding
import app.home.ui.CategoryAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.newux.view.home.adapter.HomeOrderStatusHistoryAdapterNewUx
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.ItemSnapHelper
import com.mobile.gro247.utility.ProminentLayoutManager
import com.mobile.gro247.utility.dimenToPx
import com.mobile.gro247.utility.makeGone
import com.mobile.gro247.utility.makeVisible
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import homeadapter.CategoryProductAdapter
import homeadapter.QuickLinksAdapter
import app.cart.ui.ProductListAdapter
import logging.ErrorLogger
import java.util.Timer
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements
import listeners.ProductAdapter
import recommendationadapter.RecommendationAdapter

class DashboardActivityNewUx :
    BaseHomeScreenNewUx(),

    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    RecommendationAdapter.ItemListener,
    ProductAdapter.ProductListener,
    HomeQuickLinksAdapterNewUx.QuickLinkListener,

    QuickLinksAdapter.QuickLinkListener,
    CategoryAdapter.CategoryClickListener,
    CategoryProductAdapter.ProductListener,
    PolicyContentFragment.AcceptListener {

    lateinit var preferences2: Preferences

    lateinit var navigator: Navigator
    lateinit var pageTitle: String
    var hasLoaded: Boolean = false
    lateinit var binding: HomeScreenBinding
    var autoScrollTimer: Timer? = null

    var pendingRefresh: Boolean = false
    var indicatorWidth = 0

    var adapter1: ProductListAdapter? = ProductListAdapter(true, this)
    var adapter2: ProductListAdapter? = ProductListAdapter(true, this)
    var quickLinksAdapter: QuickLinksAdapter? = null
    var productItems2: List<Items>? = null
    var secondaryAdapter: ProductListAdapter? = ProductListAdapter(true, this)
    var recommendations2: List<Recommendations>? = null
    val orderStatusScrollListener = OrderStatusScrollListener()
    class IntentFactory {
        fun createIntent(context: Context): Intent =
            Intent(context, DashboardActivityNewUx::class.java)
    }

    // Returns the src of the mobile-only banner image and tags the view with the banner link.
    fun parseBannerImageSrc(img: ImageView, htmlSource: String?): String {

        // Stays empty for null or empty HTML, for HTML with no matching image, and on any parse
        // failure.
        var src = ""

        try {

            if (htmlSource != null) {

                if (htmlSource.isNotEmpty()) {

                    val doc: Document = Jsoup.parse(htmlSource)
                    val elements: Elements = doc.getElementsByTag("IMG")
                    // Links are read by splitting the raw HTML on "<a", not from the parsed
                    // document, so the href can come from text Jsoup would not treat as an anchor.
                    val resultArray = htmlSource.split("<a")
                    var href = ""
                    for (i in resultArray.indices) {
                        if (resultArray[i].contains("href=")) {
                            // The link is the text between the first and second double quote of
                            // that segment, and the last segment containing href= wins. For `
                            // href="/promo">`, splitting on quotes gives "/promo" at index 1. A
                            // segment with no quote throws here, and the catch below turns that
                            // into an empty result.
                            href = resultArray[i].split("\"")[1]
                        }
                    }

                    for (i in 0 until elements.size) {
                        // The class attribute must equal this value exactly, so an image with
                        // several classes does not match. When more than one image matches, the
                        // last one wins.
                        if ("pagebuilder-mobile-only" == elements[i].attr("class")) {
                            src = elements[i].attr("src")
                        }
                    }

                    // The tag is set even when no href was found, so it can be an empty string.
                    img.tag = href
                }
            }
        } catch (e: Exception) {
            // Any failure ends parsing, and the view's tag keeps whatever it held before.
            ErrorLogger.logError(e, toString(), " Empty banner response")

        }

        return src
    }

    fun getHomeBannersForSeller(): ArrayList<String> {

        val list: ArrayList<String> = arrayListOf()

        preferences2.storeConfigData?.website_cities?.forEach { item ->

            val sellerArray = arrayListOf<String>()

            val vendorList = item?.vendorIds?.split(",")
            if (!vendorList.isNullOrEmpty()) {
                // Vendor ids are compared exactly, without trimming. "12,34" matches seller "34",
                // but "12, 34" does not.
                val available =
                    vendorList.firstOrNull { it == preferences2.getSellerID() }
                available?.let {
                    sellerArray.addAll(
                        item?.homeBanners?.split(",").orEmpty()
                    )
                }
            } else {
                // split on a non-null string never gives an empty list, so this branch only runs
                // when vendorIds is null. equals on a null receiver is true only when
                // getSellerID() is also null.
                if (item?.vendorIds.equals(preferences2.getSellerID())) {
                    sellerArray.addAll(
                        item?.homeBanners?.split(",").orEmpty()
                    )
                }
            }

            // Banners from every matching city are appended in order, and duplicates are kept.
            list.addAll(sellerArray)

            list.isEmpty()
        }

        return list
    }

    fun initBestSeller(bestSeller: ProductSectionBinding) {

        showViews(bestSeller.root)

        if ("viup" == "th") {
            bestSeller.headerName.text = getString(R.string.best_sellers)
        } else {
            bestSeller.headerName.text = getString(R.string.best_seller_product)
        }

        bestSeller.headerName.setTextColor(getColor(R.color.white))
        bestSeller.viewMore.setTextColor(getColor(R.color.white))
        bestSeller.viewMore.compoundDrawableTintList = null
        bestSeller.viewMore.text = getString(R.string.view_more)
        bestSeller.viewMore.contentDescription = getString(
            R.string.view_all_contentdescription,
            getString(
                if ("viup".equals("th", true)) {
                    R.string.best_seller
                } else {
                    R.string.best_seller_product
                }
            )
        )

        bestSeller.viewMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_ux_arrow_white, 0
        )
        bestSeller.filterContainer.setBackgroundColor(getColor(R.color.new_colorPrimary))
        bestSeller.productList.setBackgroundColor(getColor(R.color.new_colorPrimary))

        bestSeller.viewMore.setOnClickListener {
            navigator.goToMaxListProductActivity(
                name = getString(R.string.best_seller_products),
                fromViewAll = true,
            )
        }

        // The indicator stays visible until one of the two observers fires. An error also hides
        // the whole section.
        bestSeller.progressIndicator.show()

        with(viewModel) {
            observe(bestSellerProducts) {
                bestSeller.progressIndicator.hide()
            }
            observe(bestSellerError) {
                bestSeller.progressIndicator.hide()
                bestSeller.root.makeGone()
            }
        }

    }

    fun initOrderHistory() {
        // The order section is shown only in this state. Every other state hides it.
        if (userColdState == UserColdState.LOGGEDINUSE) {
            binding.incOrderStatusLayout.root.makeVisible()
            binding.incOrderStatusLayout.tvTitle.text = getString(R.string.belvaren_order_status)
            binding.incOrderStatusLayout.tvViewAll.visibility = View.GONE
            binding.incOrderStatusLayout.tvViewAll.setOnClickListener {
                navigator.openOrderHistory()
            }
            with(viewModel) {
                observe(orderDetails) { response ->
                    val orderItems = response.data.customerOrders?.items
                    // An empty or missing order list hides the section, as the error observer
                    // does.
                    if (!orderItems.isNullOrEmpty()) {
                        // More than one order uses the prominent layout. A single order uses a
                        // one-row horizontal grid.
                        if (orderItems.size > 1) {
                            binding.incOrderStatusLayout.rvOrderStatus.layoutManager =
                                ProminentLayoutManager(this@DashboardActivityNewUx)
                        } else {
                            binding.incOrderStatusLayout.rvOrderStatus.layoutManager =
                                GridLayoutManager(this@DashboardActivityNewUx, 1, RecyclerView.HORIZONTAL, false)
                        }
                        val orderStatusAdapter =
                            HomeOrderStatusHistoryAdapterNewUx(orderItems, this@DashboardActivityNewUx)
                        binding.incOrderStatusLayout.rvOrderStatus.adapter = orderStatusAdapter
                        val snapHelper = ItemSnapHelper(1)
                        // attachToRecyclerView throws if another fling listener is already set.
                        // This check avoids that when the observer fires again for the same list.
                        if (binding.incOrderStatusLayout.rvOrderStatus.onFlingListener == null) {
                            snapHelper.attachToRecyclerView(binding.incOrderStatusLayout.rvOrderStatus)
                        }

                        // One dot per order, the first one shown as selected
                        val itemCount = orderStatusAdapter.itemCount
                        val indicatorLayout: ViewGroup = binding.incOrderStatusLayout.llIndicator
                        // Dots are cleared first so a repeated emission does not leave dots from
                        // the previous list.
                        indicatorLayout.removeAllViews()
                        // Dots are numbered from 1, so a dot's tag is its order's adapter position
                        // plus one.
                        for (i in 1..itemCount) {
                            val dot = DotIndicatorBinding.inflate(
                                LayoutInflater.from(this@DashboardActivityNewUx)
                            ).root
                            if (i == 1) {
                                dot.findViewById<View>(R.id.viewIndicator).background =
                                    ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.new_tab_indicator_selected_white,
                                        null
                                    )
                                indicatorWidth = dimenToPx(R.dimen.spacing_8)
                            } else {
                                dot.findViewById<View>(R.id.viewIndicator).background =
                                    ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.new_tab_indicator_unselected_faded_white,
                                        null
                                    )
                                indicatorWidth = dimenToPx(R.dimen.spacing_8)
                            }
                            dot.tag = i
                            val params = LinearLayout.LayoutParams(
                                indicatorWidth,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // These margins are raw pixels, not dp.
                            params.setMargins(4, 4, 4, 0)
                            dot.layoutParams = params
                            indicatorLayout.addView(dot)
                        }

                        binding.incOrderStatusLayout.rvOrderStatus.addOnScrollListener(orderStatusScrollListener)
                        // The RecyclerView carries its own indicator row in its tag.
                        binding.incOrderStatusLayout.rvOrderStatus.tag = binding.incOrderStatusLayout.llIndicator
                    } else {
                        binding.incOrderStatusLayout.root.makeGone()
                    }
                }
                observe(orderDetailsError) {
                    binding.incOrderStatusLayout.root.makeGone()
                }
            }
        } else {
            binding.incOrderStatusLayout.root.makeGone()
        }
    }


}
