package com.mobile.gro247.newux.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import callbacks.ScrollListener
import click.RecommendationAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.HomeScreenBinding
import listeners.ProductAdapter
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import listeners.RecommendationAdapter as ItemRecommendationAdapter

/**
 * Home dashboard screen. It implements every item, banner, category, quick-link, product,
 * recommendation and policy-accept callback, so the section adapters can report user actions
 * straight back to this activity.
 */
class DashboardActivityNewUx : BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    BannerPagerAdapter.BannerListener,
    CategoryAdapter.CategoryClickListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    ProductAdapter.ItemListener,
    RecommendationAdapter.ProductListener,
    ItemRecommendationAdapter.ItemListener,
    PolicyContentFragment.AcceptListener {

    /**
     * Must be assigned before initDashboard runs, because nearly every step below reads a view
     * from it.
     */
    lateinit var binding: HomeScreenBinding

    /**
     * Built while the activity instance is constructed, with the activity itself as the context.
     */
    val preferences: Preferences = Preferences(this)

    companion object {
        // Plain explicit intent with no extras or flags. Callers add whatever the screen needs.
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, DashboardActivityNewUx::class.java)
            return intent
        }
    }

    /**
     * Lint is suppressed because the touch listener below never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initDashboard() {
        // Store config is read first, before any section is set up.
        preferences.getStoreConfigData()
        with(getViewModel()) {
            observe(firebaseSuccess) { }
            observe(firebaseFailure) { }
        }

        // Holds the y position of the latest finger-down on the drawer layout. It is captured by
        // the touch listener's closure.
        var downY = 0.0f
        binding.drawerLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                downY = event.y
            }
            // Returning false leaves the event unconsumed, so the drawer layout still gets its
            // normal touch handling.
            false
        }
        // The hit rectangle is measured once, here. The ScrollListener gets this single snapshot,
        // not a value that is recomputed on each scroll.
        val hitRect = Rect()
        binding.drawerLayout.getHitRect(hitRect)

        binding.drawerLayout.setOnScrollChangeListener(
            ScrollListener(this, hitRect)
        )

        observe(getViewModel().customerDetails) { }
        observe(getViewModel().customerDetailsError) { }
        observe(getViewModel().customerDetailsFailure) { }

        observe(getViewModel().loyaltyJson) { }

        startAutoScroll()

        observe(getViewModel().shoppingList) { }

        baseBinding.searchBar.searchIcon.setOnClickListener { }

        with(getViewModel()) {
            observe(getViewModel().cartInfo) { }
            observe(getViewModel().cartInfoError) { }
            observe(cartInfoFailure) { }
            observe(cartCount) { }
            observe(cartData) { }
            observe(getViewModel().cartDataError) { }
            observe(getViewModel().cartState) { }
            observe(getViewModel().cartStateError) { }
        }

        with(getViewModel()) {
            observe(updateCartProducts) { }
            observe(updateCartProductsError) { }
        }

        observe(getViewModel().showProgressBar) { }

        initOrderHistory()
        with(binding.incOfferLayout) {
            // Each section builds its accessibility description from one template plus that
            // section's own name, such as the discount text here.
            viewMore.text = getString(R.string.view_more)

            viewMore.contentDescription = getString(R.string.view_all_contentdescription,
                getString(R.string.belvaren_discount_text))

            val type = UserColdState.GUESTUSER
            showViews(root)
            title.text =
                if ("viup".equals("th", ignoreCase = true)) getString(R.string.todays_deal)
                else getString(R.string.belvaren_discount_text)
            background.setBackgroundColor(getColor(R.color.white))
            shimmer.show()
            viewMore.setOnClickListener { }
            with(getViewModel()) {
                observe(getViewModel().offers) { }
                observe(getViewModel().offersError) { }
            }
        }
        initRecommended()
        with(binding.incNewArrivalLayout) {
            viewMore.text = getString(R.string.view_more)
            viewMore.setTextColor(getColor(R.color.new_colorPrimary))
            viewMore.contentDescription = (getString(R.string.view_all_contentdescription,
                getString(R.string.new_arrivals)))
            showViews(root)
            title.text = getString(R.string.new_arrivals)
            background.setBackgroundColor(getColor(R.color.white))
            shimmer.show()
            viewMore.setOnClickListener { }
            with(getViewModel()) {
                observe(getViewModel().newArrivalProducts) { }
                observe(getViewModel().newArrivalProductsError) { }
            }
        }
        with(binding.incHighMarginLayout) {

            viewMore.text = getString(R.string.view_more)
            viewMore.contentDescription = (getString(R.string.view_all_contentdescription,
                getString(R.string.high_margin)))
            // This section starts hidden. The hero banner observers are still registered under it.
            root.gone()
            getViewModel()
            observe(getViewModel().heroBanner) { }
            observe(getViewModel().heroBannerError) { }
        }
        getViewModel()
        observe(getViewModel().staticBanner) { }
        observe(getViewModel().staticBannerError) { }
        with(binding.incBrandLayout) {
            // The title is assigned twice in this block. The later top_band string is the one
            // shown.
            root.visible()
            title.text = getString(R.string.best_selling_brands)
            viewMore.contentDescription = (getString(R.string.view_all_contentdescription,
                getString(R.string.best_selling_brands)))
            title.text = getString(R.string.top_band)
            // The "view more" control is hidden, so its click listener below has no visible
            // target.
            viewMore.visibility = View.GONE

            viewMore.setOnClickListener { }

            getViewModel()
            observe(getViewModel().topBrands) { }
            observe(getViewModel().topBrandsError) { }
        }
        with(binding.incShopByCategoryLayout) {
            root.visible()

            title.text = getString(R.string.shop_by_category)

            viewMore.text = getString(R.string.view_more)
            viewMore.contentDescription = (getString(R.string.view_all_contentdescription,
                getString(R.string.shop_by_category)))
            viewMore.setOnClickListener { }
            getViewModel()
            observe(getViewModel().shopByCategory) { }
            observe(getViewModel().shopByCategoryError) { }
        }

        with(binding.incShopBySellers) {
            showViews(root)
            viewMore.text = getString(R.string.view_more)
            viewMore.contentDescription = (getString(R.string.view_all_contentdescription,
                getString(R.string.shop_by_sellers)))

            if ("viup" == "th") {
                title.text = getString(R.string.shop_by_sellers)
            } else {
                title.text = getString(R.string.shop_by_sellers_bd)
            }

            // Observers for sellers are registered only in this branch. In the other branch the
            // section is hidden and never subscribes.
            if ("viup" != "ph") {
                viewMore.setOnClickListener { }
                getViewModel()
                observe(getViewModel().shopBySeller) { }
                observe(getViewModel().shopBySellerError) { }
            } else {
                root.gone()
            }
        }
        initRecentlyPurchased()

        // The brand section follows recently purchased, so the setup order matches the order of
        // sections on screen.
        with(binding.incShopByBrandLayout) {
            showViews(root)
            title.text = getString(R.string.shop_brand)
            background.setBackgroundColor(getColor(R.color.white))
            viewMore.text = getString(R.string.view_more)
            viewMore.contentDescription = getString(R.string.view_all_contentdescription,
                getString(R.string.shop_by_brand))
            viewMore.setOnClickListener { }
            getViewModel()
            observe(getViewModel().shopByBrands) { }
            observe(getViewModel().shopByBrandsError) { }
        }
        // Add-to-cart results are observed once for the whole screen, not per section, because
        // several sections can raise the same action.
        with(getViewModel()) {
            observe(addToCart) { }
            observe(addToCartError) { }
            observe(addToCartFailure) { }
        }
        with(getViewModel()) {
            observe(addToShoppingList) { }
            observe(addToShoppingListError) { }
        }

        userState.equals(UserColdState.LOGGEDINUSE)
        with(binding.availableNowSection) {
            title.text = getString(R.string.available_now)
            background.setBackgroundColor(getColor(R.color.white))
            viewMore.text = getString(R.string.view_more)
            viewMore.contentDescription =
                (getString(R.string.view_all_contentdescription,
                    getString(R.string.available_now)))

            viewMore.setOnClickListener { }
            getViewModel()
            shimmer.show()
            observe(getViewModel().availableNow) { }
            observe(getViewModel().availableNowError) { }
        }

        observe(getViewModel().consent) { }
    }
}
