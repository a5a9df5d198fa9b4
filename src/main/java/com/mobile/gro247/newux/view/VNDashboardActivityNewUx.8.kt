package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import catalog.ProductListAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.ClickDispatcher3
import com.mobile.gro247.base.ShopClickDispatcher
import com.mobile.gro247.base.ViewMoreClickDispatcher
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.HomeScreenBinding2
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import kotlin.jvm.internal.Ref
import products.ClickDispatcher
import listeners.ProductAdapter
import products.RecommendationAdapter

class VNDashboardActivityNewUx : BaseHomeScreenNewUx(),
    ItemActionCallback<Any?, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    RecommendationAdapter.ItemListener,
    ProductListAdapter.ProductListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener {

    lateinit var binding: HomeScreenBinding2
    val preferences3: Preferences = Preferences(this)
    lateinit var staticBannerItems: List<StaticBannerItems>

    fun initDashboard() {

        preferences3.getStoreConfigData()

        // Observers are registered in this order, but each one fires only when its LiveData emits,
        // so registration order does not fix handling order.
        observe(viewModel.loyaltyJsonObject) { handleLoyaltyJsonObject(it) }

        startAutoSlide()
        observe(viewModel.firebaseConfig) { handleFirebaseConfig(it) }

        // Firebase config errors are observed but deliberately produce no UI reaction.
        observe(viewModel.firebaseConfigError) { }

        // Mutable holder shared with the touch listener
        val currentScrollYPosition = Ref.FloatRef()
        binding.drawerLayout.setOnTouchListener(BottomNavScrollTouchListener(currentScrollYPosition,this))
        val globalVisibleRect = Rect()
        // The hit rect is measured once here and handed to the scroll listener. This method never
        // refreshes it, so later layout changes to the drawer are not reflected in it.
        binding.drawerLayout.getHitRect(globalVisibleRect)
        binding.drawerLayout.setOnScrollChangeListener(DashboardScrollListener(this,globalVisibleRect))

        observe(viewModel.customerDetails) { handleCustomerDetails(it) }

        observe(viewModel.customerDetailsFailure) { handleCustomerDetailsFailure(it) }
        observe(viewModel.customerDetailsError) { handleCustomerDetailsError(it) }
        observe(viewModel.shoppingList) { handleShoppingList(it) }
        // The `2` passed here is forwarded unchanged to the toggle listener.
        baseBinding.navBar.navToggle.setOnClickListener(NavToggleClickListener(this, 2))

        observe(viewModel.cartProductsInfo) { handleCartProductsInfo(it) }
        observe(viewModel.cartProductsInfoError) { handleCartProductsInfoError(it) }
        observe(viewModel.cartProductsList) { handleCartProductsList(it) }
        observe(viewModel.cartProductsCount) { handleCartProductsCount(it) }
        observe(viewModel.cartProductsTotal) { handleCartProductsTotal(it) }
        observe(viewModel.updateCartProductsInfo) { handleUpdateCartProductsInfo(it) }
        observe(viewModel.updateCartProductsInfoError) { handleUpdateCartProductsInfoError(it) }
        observe(viewModel.showProgressBar) { handleShowProgressBar(it) }

        //Order status banner
        setupOrderStatusSection()

        /*Offer section*/
        binding.apply {
            incOfferLayout.apply {
                viewMore.apply {
                    text = getString(R.string.view_more)
                    // The content description combines the generic "view all" pattern with the
                    // section title so screen readers can tell the "view more" buttons apart.
                    // Every section below follows the same pattern.
                    contentDescription = getString(
                        R.string.view_all_contentdescription,
                        getString(R.string.belvaren_discount_text)
                    )
                }
                val state = UserColdState.GUESTUSER

                // The section is made visible and its shimmer started before any data arrives. The
                // offers and error handlers then replace or hide the placeholder.
                showViews(root)
                title.text = getString(R.string.belvaren_discount_text)
                background.setBackgroundColor(getColor(R.color.white))
                // Shimmer runs until a handler for the observed offers data or error takes over.
                shimmer.show()
                // The second argument selects which "view more" target the shared dispatcher
                // opens. The same number is reused by other dispatcher classes for different
                // sections (5 appears for new arrivals, brands and categories).
                viewMore.setOnClickListener(ViewClickDispatcher3(this@VNDashboardActivityNewUx,2))
                // The view model reference is captured once when the observer is registered, and
                // every later offers emission is handled against that same instance.
                val offersViewModel = viewModel
                observe(viewModel.offers) { handleOffers(it, offersViewModel) }
                observe(viewModel.offersError) { handleOffersError(it) }
            }
        }
        //get recomended products
        initRecommended()
        /*New Arrival sesion*/
        binding.apply {
            incNewArrivalLayout.apply {
                viewMore.apply {
                    text = getString(R.string.view_more)
                    setTextColor(getColor(R.color.new_colorPrimary))
                    contentDescription = getString(
                        R.string.view_all_contentdescription,
                        getString(R.string.new_arrivals)
                    )
                }
                showViews(root)
                title.text = getString(R.string.new_arrivals)
                background.setBackgroundColor(getColor(R.color.white))
                shimmer.show()
                viewMore.setOnClickListener(ViewMoreClickDispatcher(this@VNDashboardActivityNewUx,5))
                // The view model is captured at registration, as in the offers section, so
                // new-arrival updates always use this instance.
                val newArrivalViewModel = viewModel
                observe(viewModel.newArrivalProducts) { handleNewArrivalProducts(it, newArrivalViewModel) }
                observe(viewModel.newArrivalProductsError) { handleNewArrivalProductsError(it) }
            }
        }
        /*High margin section*/
        binding.incHighMarginLayout.apply {
            viewMore.apply {
                text = getString(R.string.view_more)
                contentDescription = getString(
                    R.string.view_all_contentdescription,
                    getString(R.string.high_margin)
                )
            }
            // The high-margin section gets its labels but is hidden, and this method registers no
            // observer for it.
            root.setGone()
        }
        /*hero banner images*/
        observe(viewModel.heroBanner) { handleHeroBanner(it) }
        observe(viewModel.heroBannerError) { handleHeroBannerError(it) }
        /*Static banner images*/
        initStaticBanner()
        /*brand banner images*/
        binding.incBrandLayout.apply {
            // This section is forced visible rather than using `showViews`, unlike the offers and
            // new-arrival sections.
            root.setVisible()
            title.text = getString(R.string.best_selling_brands)
            action.contentDescription = getString(
                R.string.view_all_contentdescription,
                getString(R.string.best_selling_brands)
            )
            // This overwrites the title set a few lines above, so `top_band` is what shows. The
            // earlier string survives only inside the action's content description.
            title.text = getString(R.string.top_band)
            // The action is hidden, yet it still gets its content description and click dispatcher
            // below. Those only take effect if something makes it visible again.
            action.visibility = View.GONE
            action.setOnClickListener(ActionClickDispatcher(this@VNDashboardActivityNewUx,5))
        }
        observe(viewModel.topBrands) { handleTopBrands(it) }
        observe(viewModel.topBrandsError) { handleTopBrandsError(it) }
        /*shop by category*/
        binding.incShopByCategoryLayout.apply {
            root.setVisible()
            title.text = getString(R.string.shop_by_category)
            viewMore.apply {
                text = getString(R.string.view_more)
                contentDescription = getString(
                    R.string.view_all_contentdescription,
                    getString(R.string.shop_by_category)
                )
            }
            viewMore.setOnClickListener(ClickDispatcher3(this@VNDashboardActivityNewUx,5))
        }
        observe(viewModel.shopByCategory) { handleShopByCategory(it) }
        observe(viewModel.shopByCategoryError) { handleShopByCategoryError(it) }
        /*shop by sellers*/
        binding.incShopBySellers.apply {
            showViews(root)
            viewMore.apply {
                text = getString(R.string.view_more)
                contentDescription = getString(
                    R.string.view_all_contentdescription,
                    getString(R.string.shop_by_sellers)
                )
            }
            // The `when` subject is a fixed string, so the `else` branch always runs and the title
            // is always `shop_by_sellers_bd`; the "th" branch never matches.
            title.text = when ("viup") {
                "th" -> getString(R.string.shop_by_sellers)
                else -> getString(R.string.shop_by_sellers_bd)
            }
            // This comparison is between two fixed strings and is always true, so the seller click
            // listener and both seller observers are always registered and the `else` branch that
            // hides the section never runs.
            if ("viup" != "ph") {
                viewMore.setOnClickListener(ShopClickDispatcher(this@VNDashboardActivityNewUx,3))
                observe(viewModel.shopBySeller) { handleShopBySeller(it) }
                observe(viewModel.shopBySellerError) { handleShopBySellerError(it) }
            } else root.setGone()
        }

        initRecentlyPurchased()
        /*shop by brand*/
        binding.incShopByBrandLayout.apply {
            showViews(root)
            title.text = getString(R.string.shop_brand)
            background.setBackgroundColor(getColor(R.color.white))
            viewMore.apply {
                text = getString(R.string.view_more)
                contentDescription = getString(
                    R.string.view_all_contentdescription,
                    getString(R.string.shop_by_brand)
                )
            }
            viewMore.setOnClickListener(ViewClickDispatcher(this@VNDashboardActivityNewUx,3))
        }
        observe(viewModel.shopByBrands) { handleShopByBrands(it) }
        observe(viewModel.shopByBrandsError) { handleShopByBrandsError(it) }
        observe(viewModel.addToCart) { handleAddToCart(it) }
        observe(viewModel.addToCartError) { handleAddToCartError(it) }
        observe(viewModel.addToCartFailure) { handleAddToCartFailure(it) }
        // The view model is captured at registration for the shopping-list handler.
        val shoppingListViewModel = viewModel
        observe(viewModel.addToShoppingList) { handleAddToShoppingList(it, shoppingListViewModel) }
        observe(viewModel.addToShoppingListError) { handleAddToShoppingListError(it) }
        binding.availableNowSection.apply {
            if(userState.equals(UserColdState.LOGGEDINUSE)) {
            }

            title.text = getString(R.string.available_now)
            background.setBackgroundColor(getColor(R.color.white))
            viewMore.apply {
                text = getString(R.string.view_more)
                contentDescription = getString(
                    R.string.view_all_contentdescription,
                    getString(R.string.available_now)
                )
            }
            viewMore.setOnClickListener(ClickDispatcher(this@VNDashboardActivityNewUx,4))
        }

        // The available-now shimmer is started after the section's labels and listener are in
        // place and before its data observers are registered, so the loading state shows first.
        binding.availableNowSection.shimmer.show()
        observe(viewModel.availableNow) { handleAvailableNow(it) }
        observe(viewModel.availableNowError) { handleAvailableNowError(it) }
        observe(viewModel.consent) { handleConsent(it) }
    }

    class IntentFactory {
        /**
         * Builds an explicit intent for this activity with no extras or flags. Callers add any
         * flags they need.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, VNDashboardActivityNewUx::class.java)
        }
    }
}
