/*
 * Runs the offers screen: a hero-banner carousel, quick links, coupons, favourites, offers ending
 * soon, three thematic offer rows and an all-offers row, each fed by its own NewOffersViewModel
 * stream. onCreate inflates TabPagerBinding into the base layout, and onPostCreate registers every
 * observer before it calls loadOffers. Cart emissions are stored in cartResponse and pushed into
 * each row's adapter by updateCartItems and updateCartItemsRecommendations. Taps on products,
 * banners and quick links either open product details through navigator or call view-model methods
 * such as searchProducts, openFavourites and openOffers. AppSettings.selectedUom and selectedSku
 * are global state: they are cleared on entry, set on each product tap and read again when the
 * adapters refresh.
 */
package com.mobile.gro247.newux.view.offers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import banner.HeroBannerAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.offers.OfferDisplay
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.viewmodel.offers.NewOffersViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showToast
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.binding.TabPagerBinding
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ProductAdapter
import app.navigation.OffersDestinationHandler
import app.click.RecommendationAdapter

/**
 * Passes itself as the listener to the quick-link, banner, product and recommendation adapters, so
 * all of their callbacks come back to the methods below.
 */
class NewOfferActivity :
    OffersBaseActivityNewUx(),
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    HeroBannerAdapter.BannerActionListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    ProductAdapter.ItemListener,
    RecommendationAdapter.ProductListener {
    /**
     * Read only when _viewModel is first built, so injection has to finish before anything touches
     * viewModel.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Assigned in onCreate. The setup in onPostCreate and the cleanup in onDestroy both rely on
     * it, and any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TabPagerBinding

    @Inject
    lateinit var navigator: Navigator

    /**
     * Receives the view model's navigationEvents, which are wired up in onPostCreate.
     */
    @Inject
    lateinit var coordinator: OffersDestinationHandler

    /**
     * Holds the cart-refresh flag read in onResume, the product labels and the user status checked
     * on banner taps.
     */
    @Inject
    override lateinit var preferences: Preferences

    /**
     * At most one timer is kept: startBannerAutoScroll cancels the previous timer before
     * scheduling a new one, and onDestroy cancels the last one.
     */
    var bannerTimer: Timer? = null

    /**
     * Set to the banner count by each startBannerAutoScroll call.
     */
    var bannerIndex: Int = DEFAULT_INDEX

    /**
     * Written from an IO coroutine in readMarketSpecificData, so it stays null until that
     * coroutine completes.
     */
    var productLabels: ProductLabels? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each row adapter stays null until its row's first product emission; the cart refresh methods
     * skip any adapter that is still null.
     */
    var favouriteAdapter: ProductAdapter? = null
    var recommendationsAdapter: RecommendationAdapter? = null
    var offersEndingAdapter: ProductAdapter? = null
    var thematicAdapter1: ProductAdapter? = null
    var thematicAdapter2: ProductAdapter? = null
    private var thematicAdapter3: ProductAdapter? = null
    var offerDisplays: ArrayList<OfferDisplay> = arrayListOf()

    /**
     * The last cart from cartDetails or cartUpdated. getCartTotalText dereferences it with !!, so
     * a total update that arrives before any cart emission throws.
     */
    var cartResponse: CartDetailsResponse? = null

    lateinit var couponsAdapter: CouponAdapter

    /**
     * Built on first access through the injected factory; ViewModelProvider keeps one instance for
     * this activity's lifetime.
     */
    private val _viewModel: NewOffersViewModel by
        lazy {
            ViewModelProvider(
                this,
                factory,
            )[NewOffersViewModel::class.java]
        }

    override val viewModel: NewOffersViewModel
        get() = _viewModel

    /**
     * Kotlin already generates a getViewModel getter for the viewModel property; renaming this
     * function on the JVM avoids a clash between the two signatures.
     */
    @JvmName("newOffersViewModel")
    fun getViewModel() = viewModel

    /** The cart's item ids, handed along with the favourites' home event. */
    val productIds get() = homeEventPayload

    /** The cart's item ids the smart list opens with (favourites, recommendations). */
    val sourceScreen get() = homeEventPayload

    /** The home destinations go through [coordinator]. */
    override val routesHomeDestinations = false

    /**
     * Goes through the same searchProducts call as the view-more buttons, with both flags false.
     */
    fun openProductList(productQuery: ProductQueryType) = applyProductQuery(productQuery)

    /**
     * Inflates the layout and hands its root to the base activity. binding must exist before
     * onPostCreate builds the rows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding.inflate(layoutInflater)
        super.addView(binding.root)
    }

    /**
     * The order matters: selections are reset first, then every observer is registered, and only
     * after that does loadOffers run, so no emission arrives before its observer exists.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        // Clears any unit and SKU picked on another screen. Otherwise the cart refresh would pass
        // them to onUnitSelected and onUomChanged.
        AppSettings.selectedUom = ""
        AppSettings.selectedSku = ""

        // Does not block setup; productLabels fills in later.
        readMarketSpecificData()

        // Each userState emission refetches the cart, which then flows through the cartDetails
        // observer.
        initUserState()

        initSections()
        initCoupons()

        // Navigation requests from the view model are handled by coordinator rather than by this
        // activity.
        observeWith(viewModel.navigationEvents, coordinator)

        navigator.attach(this)
        // The sections' loads start once their observers are registered, as the offers hub starts its own.
        viewModel.loadOffers()
    }

    /**
     * Logs a screen view on every resume. The cart is refetched only when the flag is set, and the
     * flag is then cleared so later resumes skip the fetch.
     */
    override fun onResume() {
        super.onResume()
        logScreenView("Offers", this)
        // The !! throws if the preference yields null.
        val toUpdateOffersCartInfo = preferences.getToUpdateOffersCartInfo()!!
        if (toUpdateOffersCartInfo) {
            viewModel.fetchCartDetails()
            preferences.saveToUpdateOffersCartInfo(false)
        }
    }

    /**
     * Cancelling the timer stops its task from posting more page changes after the activity is
     * gone. Only the offers-ending list has its adapter detached here.
     */
    override fun onDestroy() {
        bannerTimer?.cancel()
        bannerTimer = null
        binding.incOffersEndingLayout.productRecyclerView.adapter = null
        super.onDestroy()
    }

    /**
     * The coroutine runs in GlobalScope on the IO dispatcher, so it is not tied to this activity's
     * lifecycle.
     */
    private fun readMarketSpecificData() {
        GlobalScope.launch(Dispatchers.IO) {
            productLabels = preferences.getProductLabels()
        }
    }

    /**
     * The emitted value is ignored; only the signal is used, and it triggers a cart fetch.
     */
    private fun initUserState() {
        observe(viewModel.userState) {
            viewModel.fetchCartDetails()
        }
    }

    /**
     * Each coupon action hands over the item as Any; the cast to CouponDisplayDTO throws if the
     * item has another type.
     */
    private fun initCoupons() {
        val adapter = CouponAdapter()
        couponsAdapter = adapter
        adapter.onCouponAction = { it, action ->
            val tag = it as CouponDisplayDTO
            when (action) {
                CouponView.Action.COPY_CODE -> {
                    // A null code is replaced by an empty string before copying.
                    viewModel.copyCouponCode(tag.code.orEmpty())
                }
                CouponView.Action.MORE_INFO -> {
                    // showNow commits the sheet synchronously. The tnc text falls back to empty
                    // when it is null.
                    TncBottomSheet().apply {
                        withArgs(tnc = tag.tnc.orEmpty())
                    }.showNow(supportFragmentManager, TncBottomSheet.TAG)
                }
                else -> Unit
            }
        }
        binding.incCouponsLayout.rvCoupons.adapter = couponsAdapter
    }

    /**
     * The quick links appear in the order they are added to the list. The section initialisers
     * that follow register observers only, so their order only decides which observer is added
     * first.
     */
    fun initSections() {
        val quickLink =
            mutableListOf<HomeQuickLinksAdapterNewUx.OrderStatus>().apply {
                add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS_FAVORITES)
                add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS_OFFER_ENDING_SOON)
                add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS_COUPONS)
                add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS_ALL)
            }

        binding.rvQuickLinks.adapter = HomeQuickLinksAdapterNewUx(baseContext, quickLink, this)

        initTopBanner()
        initFavourite()
        initOffersEnding()
        initOffer()
        initAllOffersProducts()
        initCartResponse()
    }

    /**
     * errorEvent is also observed by initOffer, so a single error both hides the banner block and
     * is passed to OfferErrorHandler.
     */
    private fun initTopBanner() {
        with(viewModel) {
            observe(errorEvent) {
                binding.clTopBanners.gone()
            }

            observe(heroBanners) {
                binding.clTopBanners.visible()
                // Every banner emission restarts auto-scroll with the new count; the previous
                // timer is cancelled inside.
                startBannerAutoScroll(it.size, it)
            }
        }
    }

    /**
     * The row is shown with a spinner until one of two outcomes: a failure hides the whole row, or
     * products arrive. Each product emission builds a fresh adapter that replaces the previous
     * one.
     */
    private fun initFavourite() {
        with(binding) {
            showViews(incFavouriteLayout.root)
            incFavouriteLayout.viewMore.text = getString(R.string.view_more)
            incFavouriteLayout.viewMore.setTextColor(getColor(R.color.new_colorPrimary))
            incFavouriteLayout.headerName.text = getString(R.string.your_favourite)
            incFavouriteLayout.filterContainer.setBackgroundColor(getColor(R.color.white))
            incFavouriteLayout.progressIndicator.show()
            incFavouriteLayout.viewMore.setOnClickListener {
                // Passes sourceScreen, the same payload used by the favourites quick link.
                viewModel.openFavourites(HomeScreenEvent.FAVOURITE, sourceScreen)
            }

            with(viewModel) {
                observe(favouriteLoadFailed) {
                    incFavouriteLayout.progressIndicator.hide()
                    incFavouriteLayout.root.gone()
                }

                observe(favouriteProducts) {
                    incFavouriteLayout.progressIndicator.hide()
                    this@NewOfferActivity.favouriteAdapter = ProductAdapter(it, this@NewOfferActivity)
                    incFavouriteLayout.productRecyclerView.adapter = this@NewOfferActivity.favouriteAdapter
                }
            }
        }
    }

    /**
     * Uses the same show, spinner, fail-hide and replace-adapter pattern as the favourites row.
     * View more runs an unsorted product query filtered by OFFERS_ENDING with FilterData(0), the
     * same query as the matching quick link.
     */
    private fun initOffersEnding() {
        with(binding) {
            showViews(incOffersEndingLayout.root)
            incOffersEndingLayout.viewMore.text = getString(R.string.view_more)
            incOffersEndingLayout.viewMore.setTextColor(getColor(R.color.new_colorPrimary))
            incOffersEndingLayout.headerName.text = getString(R.string.offer_ending_soon)
            incOffersEndingLayout.filterContainer.setBackgroundColor(getColor(R.color.white))
            incOffersEndingLayout.progressIndicator.show()
            incOffersEndingLayout.viewMore.setOnClickListener {
                applyProductQuery(
                    ProductQueryType(
                        sortType = PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(PRODUCTFILTER.OFFERS_ENDING to FilterData(0)),
                    ),
                )
            }

            with(viewModel) {
                observe(offersEndingLoadFailed) {
                    incOffersEndingLayout.progressIndicator.hide()
                    incOffersEndingLayout.root.gone()
                }

                observe(offersEndingProducts) {
                    incOffersEndingLayout.progressIndicator.hide()
                    this@NewOfferActivity.offersEndingAdapter = ProductAdapter(it, this@NewOfferActivity)
                    incOffersEndingLayout.productRecyclerView.adapter = this@NewOfferActivity.offersEndingAdapter
                }
            }
        }
    }

    private fun initOffer() {
        with(viewModel) {
            // Each offer-data emission builds a new OfferDataLoader from this activity and the
            // receiver in scope, then invokes it with the emitted value.
            observe(offerDataEvents) { OfferDataLoader(this@NewOfferActivity, this)(it) }

            observe(errorEvent) { OfferErrorHandler(this@NewOfferActivity)(it) }
        }
    }

    // The first three offers fill the three thematic sections in order
    internal fun initThematicPages(list: ArrayList<OfferDisplay>) {
        // A list shorter than three leaves the later rows without an offer. For example, with two
        // offers the third row gets null and is hidden.
        initThematicPage1(list)
        initThematicPage2(list)
        initThematicPage3(list)
    }

    /**
     * Row one shows only when the first offer exists and its status is true. The header and the
     * view-more text are white on the primary colour.
     */
    private fun initThematicPage1(list: ArrayList<OfferDisplay>) {
        // For an empty list, offerDisplay is null: the row is hidden, the title becomes empty and
        // a view-more tap does nothing.
        val offerDisplay = if (list.size > 0 && list[0] != null) list[0] else null
        with(binding) {
            if (offerDisplay != null && offerDisplay.status) {
                binding.incThematicOffer1Layout.root.visible()
            } else {
                binding.incThematicOffer1Layout.root.gone()
            }
            incThematicOffer1Layout.viewMore.text = getString(R.string.view_more)
            // Removing the tint lets the white arrow drawable keep its own colour.
            incThematicOffer1Layout.viewMore.compoundDrawableTintList = null
            incThematicOffer1Layout.headerName.setTextColor(getColor(R.color.white))
            incThematicOffer1Layout.viewMore.setTextColor(getColor(R.color.white))
            incThematicOffer1Layout.headerName.text = offerDisplay?.title ?: ""
            incThematicOffer1Layout.viewMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_ux_arrow_white,
                0,
            )
            incThematicOffer1Layout.filterContainer.setBackgroundColor(getColor(R.color.new_colorPrimary))
            incThematicOffer1Layout.headerBackground.setBackgroundColor(getColor(R.color.new_colorPrimary))
            incThematicOffer1Layout.progressIndicator.show()
            incThematicOffer1Layout.viewMore.setOnClickListener {
                offerDisplay?.let { viewModel.openThematicOffer(it) }
            }

            // Each call to initThematicPage1 adds new observers. So every emission of
            // offerDataEvents registers another pair of observers.
            with(viewModel) {
                observe(thematicOffer1LoadFailed) {
                    incThematicOffer1Layout.progressIndicator.hide()
                    incThematicOffer1Layout.root.gone()
                }

                observe(thematicOffer1Products) {
                    incThematicOffer1Layout.progressIndicator.hide()
                    this@NewOfferActivity.thematicAdapter1 = ProductAdapter(it, this@NewOfferActivity)
                    incThematicOffer1Layout.productRecyclerView.adapter = this@NewOfferActivity.thematicAdapter1
                }
            }
        }
    }

    /**
     * Works the same way as initThematicPage1, but for the offer at index 1 and the thematicOffer2
     * streams.
     */
    private fun initThematicPage2(list: ArrayList<OfferDisplay>) {
        val offerDisplay = if (list.size > 1 && list[1] != null) list[1] else null
        with(binding) {
            if (offerDisplay != null && offerDisplay.status) {
                binding.incThematicOffer2Layout.root.visible()
            } else {
                binding.incThematicOffer2Layout.root.gone()
            }
            incThematicOffer2Layout.viewMore.text = getString(R.string.view_more)
            incThematicOffer2Layout.viewMore.compoundDrawableTintList = null
            incThematicOffer2Layout.headerName.setTextColor(getColor(R.color.white))
            incThematicOffer2Layout.viewMore.setTextColor(getColor(R.color.white))
            incThematicOffer2Layout.headerName.text = offerDisplay?.title ?: ""
            incThematicOffer2Layout.viewMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_ux_arrow_white,
                0,
            )
            incThematicOffer2Layout.filterContainer.setBackgroundColor(getColor(R.color.new_colorPrimary))
            incThematicOffer2Layout.headerBackground.setBackgroundColor(getColor(R.color.new_colorPrimary))
            incThematicOffer2Layout.progressIndicator.show()
            incThematicOffer2Layout.viewMore.setOnClickListener {
                offerDisplay?.let { viewModel.openThematicOffer(it) }
            }

            with(viewModel) {
                observe(thematicOffer2LoadFailed) {
                    incThematicOffer2Layout.progressIndicator.hide()
                    incThematicOffer2Layout.root.gone()
                }

                observe(thematicOffer2Products) {
                    incThematicOffer2Layout.progressIndicator.hide()
                    this@NewOfferActivity.thematicAdapter2 = ProductAdapter(it, this@NewOfferActivity)
                    incThematicOffer2Layout.productRecyclerView.adapter = this@NewOfferActivity.thematicAdapter2
                }
            }
        }
    }

    /**
     * Works the same way as initThematicPage1, but for the offer at index 2 and the thematicOffer3
     * streams.
     */
    private fun initThematicPage3(list: ArrayList<OfferDisplay>) {
        val offerDisplay = if (list.size > 2 && list[2] != null) list[2] else null
        with(binding) {
            if (offerDisplay != null && offerDisplay.status) {
                binding.incThematicOffer3Layout.root.visible()
            } else {
                binding.incThematicOffer3Layout.root.gone()
            }
            incThematicOffer3Layout.viewMore.text = getString(R.string.view_more)
            incThematicOffer3Layout.viewMore.compoundDrawableTintList = null
            incThematicOffer3Layout.headerName.setTextColor(getColor(R.color.white))
            incThematicOffer3Layout.viewMore.setTextColor(getColor(R.color.white))
            incThematicOffer3Layout.headerName.text = offerDisplay?.title ?: ""
            incThematicOffer3Layout.viewMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_ux_arrow_white,
                0,
            )
            incThematicOffer3Layout.filterContainer.setBackgroundColor(getColor(R.color.new_colorPrimary))
            incThematicOffer3Layout.headerBackground.setBackgroundColor(getColor(R.color.new_colorPrimary))
            incThematicOffer3Layout.progressIndicator.show()
            incThematicOffer3Layout.viewMore.setOnClickListener {
                offerDisplay?.let { viewModel.openThematicOffer(it) }
            }

            with(viewModel) {
                observe(thematicOffer3LoadFailed) {
                    incThematicOffer3Layout.progressIndicator.hide()
                    incThematicOffer3Layout.root.gone()
                }

                observe(thematicOffer3Products) {
                    incThematicOffer3Layout.progressIndicator.hide()
                    this@NewOfferActivity.thematicAdapter3 = ProductAdapter(it, this@NewOfferActivity)
                    incThematicOffer3Layout.productRecyclerView.adapter = this@NewOfferActivity.thematicAdapter3
                }
            }
        }
    }

    /**
     * Unlike the other rows, this row uses RecommendationAdapter, so its cart state is refreshed
     * by updateCartItemsRecommendations rather than by updateCartItems.
     */
    private fun initAllOffersProducts() {
        with(binding) {
            showViews(incAllOfferLayout.root)
            incAllOfferLayout.viewMore.text = getString(R.string.view_more)
            incAllOfferLayout.viewMore.setTextColor(getColor(R.color.new_colorPrimary))
            incAllOfferLayout.headerName.text = getString(R.string.all_offer_personal)
            incAllOfferLayout.filterContainer.setBackgroundColor(getColor(R.color.white))
            incAllOfferLayout.progressIndicator.show()
            incAllOfferLayout.viewMore.setOnClickListener {
                applyProductQuery(
                    ProductQueryType(
                        sortType = PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(PRODUCTFILTER.All_OFFERS to FilterData(0)),
                    ),
                )
            }

            with(viewModel) {
                observe(allOffersLoadFailed) {
                    incAllOfferLayout.progressIndicator.hide()
                    incAllOfferLayout.root.gone()
                }

                observe(allOffersProducts) {
                    incAllOfferLayout.progressIndicator.hide()
                    this@NewOfferActivity.recommendationsAdapter = RecommendationAdapter(it, this@NewOfferActivity)
                    incAllOfferLayout.productRecyclerView.adapter = this@NewOfferActivity.recommendationsAdapter
                }
            }
        }
    }

    /**
     * Both cartDetails and cartUpdated replace cartResponse and refresh the rows in place.
     * cartRefreshNeeded forces a full rebind against the cart that is already stored.
     * cartTotalUpdated only rewrites the total text.
     */
    private fun initCartResponse() {
        baseBinding.cartGoToCart.btnGoToCart.setOnClickListener {
            navigator.navigateToCart()
        }

        with(viewModel) {
            observe(cartDetails) {
                this@NewOfferActivity.cartResponse = it
                updateCartItems(false)
                updateCartItemsRecommendations(false)
            }

            observe(cartTotalUpdated) {
                baseBinding.cartGoToCart.totalAmount.text = getCartTotalText()
            }

            observe(cartRefreshNeeded) {
                updateCartItems(true)
                updateCartItemsRecommendations(true)
            }

            observe(cartUpdated) {
                this@NewOfferActivity.cartResponse = it
                updateCartItems(false)
                updateCartItemsRecommendations(false)
            }
        }
    }

    /**
     * A missing data, cart, prices or grand_total level becomes 0.0 before formatting. For
     * example, a cart without prices is formatted as 0.0.
     */
    private fun getCartTotalText(): String {
        val total = cartResponse!!.data?.customerCart?.prices?.grand_total?.value ?: 0.0
        return MarketConstants.formatPrice(total)
    }

    /**
     * Records the tapped SKU and clears the unit before routing, so a later cart refresh sees this
     * selection. The six row events open product details; any other event is ignored.
     */
    override fun onItemAction(
        position: Int,
        t: Any,
        item: HomeScreenEvent,
        selectedSKU: String,
    ) {
        AppSettings.selectedUom = ""
        AppSettings.selectedSku = selectedSKU
        when (item) {
            HomeScreenEvent.OFFER_ENDING -> {
                openProductDetails(t, item)
            }

            HomeScreenEvent.FAVOURITE -> {
                openProductDetails(t, item)
            }

            HomeScreenEvent.ALL_OFFERS -> {
                openProductDetails(t, item)
            }

            HomeScreenEvent.THEMATIC1 -> {
                openProductDetails(t, item)
            }

            HomeScreenEvent.THEMATIC2 -> {
                openProductDetails(t, item)
            }

            HomeScreenEvent.THEMATIC3 -> {
                openProductDetails(t, item)
            }

            else -> {
            }
        }
    }

    /**
     * Converts the tapped item with the view model's labelConfig. The bundle carries the event
     * under homescreenevent and the product model under product_details_bundle.
     */
    private fun openProductDetails(
        t: Any,
        item: HomeScreenEvent,
    ) {
        val productUIModel =
            PDPNavigatorUtils.createProductUIModel(t, viewModel.labelConfig)
        val bundle = Bundle()
        bundle.putSerializable("homescreenevent", item)
        bundle.putParcelable("product_details_bundle", productUIModel)
        navigator.navigateToPdp(bundle)
    }

    fun showViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    // Refreshes the product rows of every section against the current cart
    private fun updateCartItems(forceUpdate: Boolean) {
        // Adapters that are still null are skipped, and with no cart every adapter is skipped. A
        // forced update rebinds the whole adapter and moves on to the next one.
        for (item in arrayOf(
            favouriteAdapter,
            offersEndingAdapter,
            thematicAdapter1,
            thematicAdapter2,
            thematicAdapter3,
        )) {
            if (item == null) {
                continue
            }
            val response = cartResponse ?: continue
            item.updateCartData(response, arrayListOf(), arrayListOf())
            if (forceUpdate) {
                item.notifyDataSetChanged()
                continue
            }
            val list = item.products
            // Every pair of cart item and product is visited. With 2 cart items, 3 products and a
            // non-null selectedSku, that gives 6 onUnitSelected calls and 6 notifyItemChanged
            // calls. A matching SKU triggers the calls even when selectedSku is null.
            if (cartResponse?.data?.customerCart?.items != null &&
                cartResponse?.data?.customerCart?.items!!.isNotEmpty()
            ) {
                val cartItems = cartResponse?.data?.customerCart?.items ?: return
                cartItems.forEach { cartItemsItem ->
                    list.forEachIndexed { i, product ->
                        if (product.sku.equals(cartItemsItem?.product?.sku, true)) {
                            item.onUnitSelected(
                                AppSettings.selectedUom,
                                AppSettings.selectedSku,
                            )
                            item.notifyItemChanged(i)
                        } else {
                            if (AppSettings.selectedSku != null) {
                                item.onUnitSelected(
                                    AppSettings.selectedUom,
                                    AppSettings.selectedSku,
                                )
                                item.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
            // A non-empty cart was already handled above. A null or empty item list falls through
            // to one unit update and a full rebind.
            if (cartResponse?.data?.customerCart?.items != null &&
                cartResponse?.data?.customerCart?.items!!.isNotEmpty()
            ) {
                continue
            }
            item.onUnitSelected(
                AppSettings.selectedUom,
                AppSettings.selectedSku,
            )
            item.notifyDataSetChanged()
        }
    }

    /**
     * Follows the same flow as updateCartItems, but for the all-offers adapter: it walks
     * recommendations and calls onUomChanged.
     */
    private fun updateCartItemsRecommendations(forceUpdate: Boolean) {
        for (item in arrayOf(recommendationsAdapter)) {
            if (item != null) {
                val response = cartResponse
                if (response != null) {
                    item.updateCartData(response, arrayListOf(), arrayListOf())
                    if (forceUpdate) {
                        item.notifyDataSetChanged()
                    } else {
                        val list = item.recommendations
                        if (cartResponse?.data?.customerCart?.items != null &&
                            cartResponse?.data?.customerCart?.items!!.isNotEmpty()
                        ) {
                            val cartItems = cartResponse?.data?.customerCart?.items ?: return
                            cartItems.forEach { cartItemsItem ->
                                list.forEachIndexed { i, recommendation ->
                                    if (recommendation.sku.equals(cartItemsItem?.product?.sku, true)) {
                                        item.onUomChanged(
                                            AppSettings.selectedUom,
                                            AppSettings.selectedSku,
                                        )
                                        item.notifyItemChanged(i)
                                    } else {
                                        if (AppSettings.selectedSku != null) {
                                            item.onUomChanged(
                                                AppSettings.selectedUom,
                                                AppSettings.selectedSku,
                                            )
                                            item.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                        }
                        // The two branches together rebind fully whenever the cart's item list is
                        // null or empty, which matches the condition at the end of
                        // updateCartItems.
                        if (cartResponse?.data?.customerCart?.items != null) {
                            if (cartResponse?.data?.customerCart?.items!!.isEmpty()) {
                                item.onUomChanged(
                                    AppSettings.selectedUom,
                                    AppSettings.selectedSku,
                                )
                                item.notifyDataSetChanged()
                            }
                        } else {
                            item.onUomChanged(
                                AppSettings.selectedUom,
                                AppSettings.selectedSku,
                            )
                            item.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * index is the page count. The runnable advances one page per tick and wraps to page 0 at
     * index. For example, with 3 banners the pages go 0, 1, 2, 0, 1 every 3 seconds after a
     * 0.5-second delay.
     */
    fun startBannerAutoScroll(
        index: Int,
        arraylist: List<HeroBannersData>,
    ) {
        bannerIndex = index

        var currentPage = 0
        var previousPage = 0
        // Handler() binds to the calling thread's looper, so the Timer thread only posts and the
        // pager moves on the thread that called this method. That thread must have a looper.
        val handler = Handler()
        val shownPages = ArrayList<Int>()
        // Moves the banner pager one page ahead and wraps after the last page
        val update =
            Runnable {
                if (currentPage == index) {
                    currentPage = 0
                }
                if (!shownPages.contains(currentPage)) {
                    shownPages.add(currentPage)
                }
                previousPage = currentPage
                binding.vpImageStepper.setCurrentItem(currentPage++, true)
            }
        // Cancelling first keeps a repeated banner emission from leaving two timers that both move
        // the pager.
        bannerTimer?.cancel()
        val timer = Timer()
        bannerTimer = timer
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    handler.post(update)
                }
            },
            500L,
            3000L,
        )
    }

    // Routes a banner tap by the kind of link it carries
    override fun onBannerClick(bundle: Bundle) {
        // Every exit hides the loader again, either directly or through openBannerProduct after
        // its one-second delay.
        showLoader(true)
        val bannerUrl = bundle.getString("url_banner")
        val data: BannerURLData? =
            if (bannerUrl == null) {
                null
            } else {
                viewModel.parseBannerUrl(bannerUrl)
            }
        if (data != null && !data.default.isNullOrEmpty()) {
            val url = data.default
            // This check runs first, so a default link that contains both id= and offers opens the
            // product details.
            if (url.contains("id=", true)) {
                openBannerProduct(bundle)
                return
            }
            if (url.contains("offers", true)) {
                // Only user statuses "1" and "2" may open the offers; any other value, including
                // null, goes to showUserStatusError instead.
                if ("1" != preferences.getUserStatus() && "2" != preferences.getUserStatus()) {
                    viewModel.showUserStatusError("8")
                } else {
                    viewModel.openOffers()
                }
                showLoader(false)
                return
            }
            if (url.contains("smartList", true)) {
                showLoader(false)
                viewModel.openRecommendations(HomeScreenEvent.RECOMMENDED, sourceScreen)
                return
            }
            // Reached only when the default link contains none of the keywords checked above.
            if (!data.search.isNullOrEmpty()) {
                viewModel.searchProducts(ProductQueryType(searchString = data.search), false, false)
                showLoader(false)
                return
            }
            showLoader(false)
            // Any other link is opened as an ACTION_VIEW intent; when no app can handle it, a
            // toast is shown instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return
            } catch (e: ActivityNotFoundException) {
                showToast(getString(R.string.error_open_url))
                return
            }
        }
        // Reached when there is no url_banner, the parse returns null or the default link is
        // empty.
        openBannerProduct(bundle)
    }

    override fun onQuickLinkClick(link: HomeQuickLinksAdapterNewUx.OrderStatus) {
        when (link) {
            HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS_COUPONS -> {
                // Scrolls only when the coupons block is visible. Posting waits for layout, so top
                // holds the block's laid-out position.
                if (binding.incCouponsLayout.root.visibility == View.VISIBLE) {
                    binding.nsMain.post {
                        binding.nsMain.smoothScrollTo(0, binding.incCouponsLayout.root.top)
                    }
                }
            }

            HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS_FAVORITES -> {
                viewModel.openFavourites(
                    HomeScreenEvent.FAVOURITE,
                    sourceScreen,
                )
            }

            HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS_ALL -> {
                // Sends the same unsorted All_OFFERS query as the all-offers view-more button.
                applyProductQuery(
                    ProductQueryType(
                        sortType = PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(PRODUCTFILTER.All_OFFERS to FilterData(0)),
                    ),
                )
            }

            // Sends the same OFFERS_ENDING query as the offers-ending view-more button.
            HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS_OFFER_ENDING_SOON -> {
                applyProductQuery(
                    ProductQueryType(
                        sortType = PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(PRODUCTFILTER.OFFERS_ENDING to FilterData(0)),
                    ),
                )
            }

            else -> {
            }
        }
    }

    /**
     * Waits one second on the main looper before navigating, and the loader stays visible until
     * then. The same bundle received from the banner is passed on to the product-details
     * navigation.
     */
    internal fun openBannerProduct(bundle: Bundle) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showLoader(false)
                navigator.navigateToPdp(bundle)
            },
            1000L,
        )
    }

    /**
     * Both flags are always false here, matching the search branch of onBannerClick.
     */
    internal fun applyProductQuery(productQuery: ProductQueryType) {
        viewModel.searchProducts(productQuery, false, false)
    }
}
