/*
 * Builds the offers screen from four data streams: hero banners, coupons, promotions and the cart.
 * In onPostCreate the activity wires the coupon and promotion lists and observes the view model's
 * success and error events, then calls initApiCall to start loading. Promotions arrive in two
 * lists, which refreshPromotions merges, caps and sorts for one adapter. Each cart update rewrites
 * the cart totals saved in preferences and then shows them again, and it refreshes the coupons so
 * their apply or remove state follows the cart. Banner taps are routed through onBannerSelected
 * and handleLink to bottom sheets, in-app screens or an external browser.
 */
package com.mobile.gro247.newux.view.offers.newoffers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.VietnamOfferCoordinator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.vnoffer.banners.OfferHeroBannersData
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.newux.view.cart.CartClickListenerB
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.promotions.FirstPagePromotionComparator as PromotionComparator
import com.mobile.gro247.newux.view.loyalty.wallet.WalletTimerTask as BannerRotationTask
import com.mobile.gro247.newux.view.offers.terms_conditions.BannerTermConditionBottomSheetFragments
import com.mobile.gro247.newux.view.offers.terms_conditions.PromotionsTermConditionBottomSheetFragments
import com.mobile.gro247.newux.viewmodel.offers.VietnamOffersViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.showToast
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

import java.util.Timer
import javax.inject.Inject

import app.binding.PairedItemBinding

import adapters2.BannerSliderAdapter
import adapters2.CouponsAdapter
import adapters2.PromotionOfferAdapter

class VietnamOfferActivity : OffersBaseActivityNewUx(), BannerSliderAdapter.BannerClickListener {

    /**
     * Injected members are only safe to use after injection has run, which must happen before
     * onPostCreate touches them.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    override lateinit var preferences: Preferences


    @Inject
    lateinit var coordinator: VietnamOfferCoordinator

    /**
     * Inflated in onCreate, so it must not be used before super.onCreate and this inflation have
     * run.
     */
    lateinit var binding: PairedItemBinding

    lateinit var couponAdapter: CouponsAdapter

    /**
     * Drives banner auto-scroll. It is replaced on each startBannerRotation and cancelled in
     * onDestroy.
     */
    var bannerTimer: Timer? = null
    /**
     * Set to the ViewPager2 page on every page change, and also set to the banner count when
     * rotation starts.
     */
    var currentBannerIndex: Int = 0

    /**
     * Holds the coupon last tapped in the coupon list, whether it was applied or removed.
     */
    var pageCoupons: VnOfferPageCoupons? = null
    /**
     * Holds the latest cart from cartDetailsEvent. Each updateCoupons call receives it so the
     * coupon cards can reflect the cart, and updateCartSummary reads its items, coupons and
     * totals.
     */
    var cartDetailsResponse: CartDetailsResponse? = null

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The factory is used lazily, so the view model is only built on first access, after field
     * injection has filled factory.
     */
    override val viewModel: VietnamOffersViewModel by lazy {
        ViewModelProvider(this, factory)[VietnamOffersViewModel::class.java]
    }

    /**
     * The property's own getter already compiles to getViewModel(), so this function gets a
     * different JVM name to avoid a signature clash; Java callers see it as offersViewModel().
     */
    @JvmName("offersViewModel")
    fun getViewModel() = viewModel

    lateinit var promotionadapter: PromotionOfferAdapter
    /**
     * Filled from promotionsEvent, while secondaryPromotions is filled from
     * buyXGetYPromotionsEvent. Both are replaced wholesale on each emission and read together by
     * refreshPromotions.
     */
    var primaryPromotions = ArrayList<OfferPagePromotions>()
    var secondaryPromotions = ArrayList<OfferPagePromotions>()
    /**
     * Working list rebuilt on every refreshPromotions call. displayedPromotions is its sorted copy
     * that the adapter receives.
     */
    private val mergedPromotions = ArrayList<OfferPagePromotions>()
    private val displayedPromotions = ArrayList<OfferPagePromotions>()
    /**
     * Taken from the shared cartBundle under "cart_string" and passed to initApiCall. It stays
     * empty when no bundle was set.
     */
    var cartString: String = ""

    var couponList = ArrayList<VnOfferPageCoupons>()
    var heroBanners = ArrayList<OfferHeroBannersData>()
    /**
     * Reset on every cart update and then set to the first applied coupon code, if any.
     */
    var appliedCouponCode: String = ""

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and outlives any single
         * activity. Another screen can set it before this one starts.
         */
        var cartBundle: Bundle? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PairedItemBinding.inflate(layoutInflater)
        // Places the inflated layout inside the base activity's container rather than calling
        // setContentView, so mainScreenBinding views from the base stay available.
        super.addView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // init() runs first so base-class setup is done before the observers and click handlers
        // below are attached.
        init()

        viewModel.destinationEvent.observeWith(coordinator)
        navigator.registerActivityObserver(this)

        //Coupon section
        binding.incCouponLayout.apply {
            root.visibility = View.VISIBLE
            viewMore.text = getString(R.string.view_more)
            viewMore.setTextColor(getColor(R.color.new_colorPrimary))
            headerName.text = getString(R.string.coupons_for_you)
            filterContainer.setBackgroundColor(getColor(R.color.white))
            progressIndicator.show()
            viewMore.setOnClickListener(ViewClickDispatcher(this@VietnamOfferActivity, 9))
        }
        couponAdapter = CouponsAdapter(this)
        // Only the exact strings "apply" and "remove" trigger a request, and any other value just
        // records the tapped coupon. A null coupon sends an empty code.
        couponAdapter.onCouponClick = { coupon, isApply ->
            pageCoupons = coupon
            if (isApply == "apply") {
                viewModel.applyCoupons(coupon?.coupon_code.orEmpty())
            } else if (isApply == "remove") {
                viewModel.removeCoupons(coupon?.coupon_code.orEmpty())
            }
        }
        binding.incCouponLayout.productList.run {
            layoutManager = baseContext.createHorizontalLayoutManager()
            adapter = couponAdapter
        }

        //Promotion Section
        binding.incPromotionLayout.apply {
            root.visibility = View.VISIBLE
            viewMore.text = getString(R.string.view_more)
            viewMore.setTextColor(getColor(R.color.new_colorPrimary))
            headerName.text = getString(R.string.promotions)
            filterContainer.setBackgroundColor(getColor(R.color.white))
            progressIndicator.show()
            viewMore.setOnClickListener(CartClickListenerB(this@VietnamOfferActivity, 7))
        }
        promotionadapter = PromotionOfferAdapter(this)
        promotionadapter.itemClickListener = PromotionClickListener(this)
        binding.incPromotionLayout.productList.run {
            layoutManager = baseContext.createHorizontalLayoutManager()
            adapter = promotionadapter
        }

        // Any task-list result only hides the loader. Its payload is ignored.
        viewModel.taskListEvent.observe {
            showLoader(false)
        }

        viewModel.taskListErrorEvent.observe { message ->
            showBannerError(message)
        }

        // Replaces only the primary list. refreshPromotions then merges it with whatever secondary
        // list is already held, so both lists end up merged whichever arrives first.
        viewModel.promotionsEvent.observe { list ->
            binding.incPromotionLayout.progressIndicator.hide()
            primaryPromotions.clear()
            primaryPromotions.addAll(list)
            refreshPromotions()
        }

        viewModel.bannersEvent.observe { banners ->
            heroBanners = ArrayList(banners)

            binding.incBannerLayout.apply {
                root.visibility = View.VISIBLE
                val adapter = BannerSliderAdapter(this@VietnamOfferActivity, heroBanners, this@VietnamOfferActivity)
                vpImageStepper.adapter = adapter

                // Keeps currentBannerIndex in step with swipes as well as timed scrolls.
                vpImageStepper.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        currentBannerIndex = position
                    }
                })

                // Dot indicators and auto-rotation are only worth having with two or more banners.
                // With one banner the indicator row is hidden and no timer starts.
                if (heroBanners.size > 1) {
                    TabLayoutMediator(tlIndicator, vpImageStepper) { _, _ -> }.attach()
                    startBannerRotation(heroBanners.size)
                } else {
                    tlIndicator.visibility = View.GONE
                }
            }
        }

        viewModel.bannersErrorEvent.observe { errorMessage ->
            errorMessage?.let { showBannerError(it) }
        }

        // showPromotionsError returns Unit, which is non-null, so the run block is reached only
        // when the message itself is null. A null error hides the whole promotion section, while a
        // message shows the error strip instead.
        viewModel.promotionsErrorEvent.observe { errorMessage ->
            errorMessage?.let { showPromotionsError(it) }
                ?: run {
                binding.incPromotionLayout.root.setGone()
            }
        }

        viewModel.buyXGetYPromotionsEvent.observe { list ->
            secondaryPromotions.clear()
            secondaryPromotions.addAll(list)
            refreshPromotions()
        }

        viewModel.buyXGetYPromotionsErrorEvent.observe { errorMessage ->
            errorMessage?.let { showPromotionsError(it) }
                ?: run {
                binding.incPromotionLayout.root.setGone()
            }
        }

        // Pushes the coupons together with the current cart, which may still be null if the cart
        // has not loaded yet; a later cart update pushes them again.
        viewModel.couponsEvent.observe { coupons ->
            binding.incCouponLayout.progressIndicator.hide()
            couponList.clear()
            couponList.addAll(coupons)
            couponAdapter.updateCoupons(couponList, cartDetailsResponse)
        }

        // A coupon failure removes the coupon section entirely rather than showing an error text.
        viewModel.couponsErrorEvent.observe {
            binding.incCouponLayout.root.setGone()
        }

        viewModel.couponsPromotionsErrorEvent.observe { errorMessage ->
            errorMessage?.let { showPromotionsError(it) }
        }

        viewModel.couponsPromotionsEvent.observe { }

        // Stores the cart before updateCartSummary runs, because that method reads
        // cartDetailsResponse instead of the list it is given.
        viewModel.cartDetailsEvent.observe { cart ->
            cartDetailsResponse = cart
            updateCartSummary(cart?.data?.customerCart?.items?.toList())
        }

        viewModel.cartErrorEvent.observe { }

        viewModel.applyCouponEvent.observe { successMessage ->
            showApplySuccess(successMessage)
        }

        viewModel.applyCouponErrorEvent.observe { errorMessage ->
            showApplyError(errorMessage)
        }

        viewModel.removeCouponEvent.observe { successMessage ->
            showRemoveSuccess(successMessage)
        }

        viewModel.removeCouponErrorEvent.observe { errorMessage ->
            showRemoveError(errorMessage)
        }

        viewModel.loaderEvent.observe { isLoading ->
            showLoader(isLoading)
        }

        // A null place-order flag counts as false. In that case the empty view is shown, and the
        // empty image and bottom navigation are hidden; a true flag inverts all three.
        mainScreenBinding.emptyState.emptyView.isVisible =
            !(preferences.getISPlaceOrderClicked() ?: false)
        mainScreenBinding.emptyState.emptyImage.isVisible =
            preferences.getISPlaceOrderClicked() ?: false
        mainScreenBinding.bottomNavigation.isVisible =
            preferences.getISPlaceOrderClicked() ?: false

        cartBundle?.let {
            cartString = it.getString("cart_string", "")
        }

        // Runs after every observer above is attached, so responses to this first load find their
        // handlers in place.
        viewModel.initApiCall(cartString)
        mainScreenBinding.cartSummary.cartButton.setOnClickListener { onCartSummaryClick() }
    }

    override fun onResume() {
        super.onResume()
        if (preferences != null) {
            // The badge shows only when the saved count is non-null, non-empty and not "0"; the
            // "0" check is case-sensitive.
            val count = preferences.getCartItemsCount()
            if (!count.equals("0", false) && count != null) {
                if (count.isNotEmpty()) {
                    mainScreenBinding.cartSummary.cartBadge.visibility = View.VISIBLE
                } else {
                    mainScreenBinding.cartSummary.cartBadge.visibility = View.GONE
                }
            } else {
                mainScreenBinding.cartSummary.cartBadge.visibility =
                    View.GONE // cart is empty or not added
            }
        } else {
            mainScreenBinding.cartSummary.cartBadge.visibility = View.VISIBLE
        }
        logScreenView("Offers", this@VietnamOfferActivity)
        // One-shot flags: each triggers a reload and is then reset to false, so later resumes do
        // not reload again until something sets it.
        if (preferences.getDoRefreshHome()!!) {
            viewModel.refreshOffers()
            preferences.setDoRefreshHome(false)
        }
        if (preferences.getToUpdateOffersCartInfo()!!) {
            viewModel.getCoupons()
            preferences.saveToUpdateOffersCartInfo(false)
        }
    }

    override fun onDestroy() {
        // Stops the rotation timer so no further scroll ticks target this activity's views after
        // it is destroyed.
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroy()
    }

    /**
     * The action string picks the response. "slab_more" and "progress_more" open terms sheets that
     * carry the banner itself, and "normal_more" opens one carrying scope, link and button label
     * plus a listener that routes its link back through handleLink. "plp" follows the banner link
     * directly, and any other string does nothing. Missing fields default to "".
     */
    override fun onBannerSelected(data: OfferHeroBannersData?, string: String) {
        when (string) {
            "slab_more" -> {
                val bannerTermsConditionBottomSheetFragments = BannerTermConditionBottomSheetFragments().apply {
                    arguments = Bundle().apply {
                        putString("TermsResponse", data?.promotion_tnc ?: "")
                        putParcelable("BannerSLab", data)
                    }
                }
                bannerTermsConditionBottomSheetFragments.show(supportFragmentManager, bannerTermsConditionBottomSheetFragments.tag)

            }
            "progress_more" -> {
                val promotionTermConditionBottomSheetFragments = PromotionsTermConditionBottomSheetFragments().apply {
                    arguments = Bundle().apply {
                        putString("TermsResponse", data?.promotion_tnc ?: "")
                        putParcelable("BannerTerm", data)
                    }
                }
                promotionTermConditionBottomSheetFragments.show(supportFragmentManager, promotionTermConditionBottomSheetFragments.tag)

            }
            "normal_more" -> {
                val promotionTermConditionBottomSheetFragments = PromotionsTermConditionBottomSheetFragments().apply {
                    arguments = Bundle().apply {
                        putString("TermsResponse", data?.promotion_tnc ?: "")
                        putString("offer_scope", data?.banner_scope ?: "")
                        putString("linkage_url", data?.url_banner ?: "")
                        putString("button_label", data?.button_label ?: "")
                    }
                }
                promotionTermConditionBottomSheetFragments.setTermsLinkListener(object : PromotionsTermConditionBottomSheetFragments.TermsLinkListener {
                    override fun onLinkClicked(links: String) {
                        handleLink(links)
                    }
                })
                promotionTermConditionBottomSheetFragments.show(supportFragmentManager, promotionTermConditionBottomSheetFragments.tag)
            }
            "plp" -> {
                handleLink(data?.url_banner ?: "")
            }
        }
    }

    /**
     * The runnable shows pages 0, 1, … and wraps once currentPage reaches bannerCount. With 3
     * banners it shows 0, 1, 2, 0 and so on. The timer is first handed the task after 1000 ms and
     * then every 6000 ms. Any earlier timer is cancelled first, so repeated banner events do not
     * stack timers.
     */
    fun startBannerRotation(bannerCount: Int) {
        currentBannerIndex = bannerCount
        var currentPage = 0
        val handler = Handler()

        // Moves to the next banner and wraps around after the last one
        val autoScroll = Runnable {
            if (currentPage == bannerCount) {
                currentPage = 0
            }
            binding.incBannerLayout.vpImageStepper.setCurrentItem(currentPage++, true)
        }

        bannerTimer?.cancel()
        bannerTimer = Timer()
        bannerTimer?.schedule(BannerRotationTask(handler, autoScroll), 1000, 6000)
    }

    /**
     * Shows the loader first; every branch either hides it directly or reaches navigateWithDelay,
     * which hides it later. Checks run in a fixed order on the parsed default link, all
     * case-insensitive. "id=" is checked first, then "offers", "smartList", a non-empty search
     * term, "loyalty-home" and an exact "loyalty". Order decides overlaps: "offers?id=5" goes to
     * offer products, not the offers screen. A remaining link that differs from the configured
     * shop endpoint opens in an external app, and one that equals it does nothing further.
     */
    private fun handleLink(url: String?) {
        val bundle = Bundle()
        bundle.putString("url_banner", url ?: "")
        showLoader(true)
        val bannerUrlData = viewModel.getBannerUrlData(url ?: "")
        val link = bannerUrlData?.default
        if (bannerUrlData != null && !link.isNullOrEmpty()) {
            if (link.contains("id=", true)) {
                navigateWithDelay(bundle, null, null)
                return
            }
            if (link.contains("offers", true)) {
                viewModel.openOffers()
                showLoader(false)
                return
            }
            if (link.contains("smartList", true)) {
                showLoader(false)
                viewModel.onHomeScreenEvent(HomeScreenEvent.RECOMMENDED, homeEventPayload)
                return
            }
            val search = bannerUrlData.search
            if (!search.isNullOrEmpty()) {
                viewModel.openProductList(ProductQueryType(searchString = search))
                showLoader(false)
                return
            }
            if (link.contains("loyalty-home", true)) {
                // Loyalty navigation needs all five conditions: loyalty enabled in store config,
                // not a FOS login, a loyalty customer and user status "1". If any fails the tap
                // only hides the loader.
                if (preferences.getStoreConfigData() != null
                    && preferences.getStoreConfigData()!!.getIsLoyaltyEnabled()
                    && !preferences.isFOSLogin()
                    && preferences.getLoyaltyCustomerStatus() == true
                    && "1" == preferences.getUserStatus()
                ) {
                    // Opted-in users go to loyalty home and the rest to the rewards destination.
                    // This branch routes through the view model, while the exact "loyalty" branch
                    // below calls the navigator directly.
                    if (preferences.getLoyaltyOptInStatus() == "1") {
                        viewModel.navigateToLoyaltyHome()
                    } else {
                        viewModel.setEventValue(
                            viewModel.destinationEvent,
                            VietnamOfferCoordinator.VietnamOfferCoordinatorDestinations.GRO_REWARDS
                        )
                    }
                }
                showLoader(false)
                return
            }
            if (link.equals("loyalty", true)) {
                showLoader(false)
                if (preferences.getStoreConfigData() != null
                    && preferences.getStoreConfigData()!!.getIsLoyaltyEnabled()
                    && !preferences.isFOSLogin()
                    && preferences.getLoyaltyCustomerStatus() == true
                    && "1" == preferences.getUserStatus()
                ) {
                    if (preferences.getLoyaltyOptInStatus()?.equals("1")!!) {
                        navigator.navigateToLoyaltyHome()
                        return
                    }
                    navigator.navigateToGroRewards()
                    return
                }
                return
            }
            showLoader(false)
            // Links outside the shop's own endpoint open in an external app
            if (!link.equals(BuildConfigConstants.configMap["magentoendPoint"], true)) {
                try {
                    // If no installed app can handle the URI, the exception is caught and a toast
                    // is shown instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    return
                } catch (e: ActivityNotFoundException) {
                    showToast(this, getString(R.string.error_open_url))
                    return
                }
            }
            return
        }
        // With no default link, a "loyalty" type gets the same gated loyalty routing. Everything
        // else, including a null parse result, goes to the offer-products screen with the raw URL
        // in the bundle.
        if (link.isNullOrEmpty()) {
            if (bannerUrlData?.type?.equals("loyalty", true) == true) {
                showLoader(false)
                if (preferences.getStoreConfigData() != null
                    && preferences.getStoreConfigData()!!.getIsLoyaltyEnabled()
                    && !preferences.isFOSLogin()
                    && preferences.getLoyaltyCustomerStatus() == true
                    && "1" == preferences.getUserStatus()
                ) {
                    if (preferences.getLoyaltyOptInStatus()?.equals("1")!!) {
                        navigator.navigateToLoyaltyHome()
                    } else {
                        navigator.navigateToGroRewards()
                    }
                }
            } else {
                navigateWithDelay(bundle, null, null)
            }
        } else {
            navigateWithDelay(bundle, null, null)
        }
    }

    /**
     * Posts to the main looper after 1000 ms and then hides the loader before navigating, so the
     * loader shown by handleLink stays up for at least that second. The bundle, promotion and
     * coupon are passed through unchanged.
     */
    internal fun navigateWithDelay(bundle: Bundle, promotions: OfferPagePromotions?, coupons: VnOfferPageCoupons?) {
        Handler(Looper.getMainLooper()).postDelayed({
            showLoader(false)
            viewModel.navigateToOfferProducts(bundle, promotions, coupons)
        }, 1000)
    }

    /**
     * Worked cases: primary 4 and secondary 0 keeps all 4. Primary 4 and secondary 3 (total 7)
     * takes 3 + 2. Primary 1 and secondary 6 takes primary.take(2), which yields the 1 item, plus
     * 3, so 4 in all. Primary 6 and secondary 1 falls to the last else and keeps all 7. When both
     * lists are empty, the total of 0 adds nothing and the section is then hidden.
     */
    fun refreshPromotions() {
        mergedPromotions.clear()
        val primary = primaryPromotions
        val secondary = secondaryPromotions

        // At most five promotions are shown, mixed from both lists
        when {
            secondary.isEmpty() && primary.isNotEmpty() -> {
                mergedPromotions.addAll(primary)
            }

            primary.isEmpty() && secondary.isNotEmpty() -> {
                mergedPromotions.addAll(secondary)
            }

            else -> {
                val totalSize = primary.size + secondary.size
                when {
                    totalSize <= 5 -> {
                        mergedPromotions.addAll(primary)
                        mergedPromotions.addAll(secondary)
                    }

                    // Any input matching this case also matches the next one, which selects the
                    // same 3 + 2 items.
                    primary.size >= 5 && secondary.size >= 5 -> {
                        mergedPromotions.addAll(primary.subList(0, 3))
                        mergedPromotions.addAll(secondary.subList(0, 2))
                    }

                    primary.size >= 3 && secondary.size >= 2 -> {
                        mergedPromotions.addAll(primary.subList(0, 3))
                        mergedPromotions.addAll(secondary.subList(0, 2))
                    }

                    // take(2) is used here because primary may hold fewer than two items, where
                    // subList(0, 2) would throw.
                    primary.size < 3 && secondary.size > 3 -> {
                        mergedPromotions.addAll(primary.take(2))
                        mergedPromotions.addAll(secondary.subList(0, 3))
                    }

                    else -> {
                        mergedPromotions.addAll(primary)
                        mergedPromotions.addAll(secondary)
                    }
                }
            }
        }

        setupMergedPromotions(mergedPromotions)
    }

    /**
     * An empty merge hides the promotion section. Otherwise the list is sorted by
     * PromotionComparator into displayedPromotions, which is cleared first so no earlier items
     * remain, and handed to the adapter.
     */
    private fun setupMergedPromotions(mPromotions: ArrayList<OfferPagePromotions>) {
        displayedPromotions.clear()

        if (mPromotions.isEmpty()) {
            binding.incPromotionLayout.root.setGone()
        } else {
            displayedPromotions.addAll(mPromotions.sortedWith(PromotionComparator()))

            promotionadapter.updateLists(displayedPromotions)

        }
    }

    /**
     * Both paths first save the total and item count to preferences, and the two labels at the end
     * are then read back from preferences. Those saves therefore have to come before the reads. In
     * the non-empty path, count and coupon data come from cartDetailsResponse, not from the list
     * argument.
     */
    fun updateCartSummary(list: List<CartItems?>?) {
        appliedCouponCode = ""
        if (list.isNullOrEmpty()) {
            updateCartItemsText(getString(R.string.txt_zero))
            couponAdapter.updateCoupons(couponList, cartDetailsResponse)
            preferences.saveCartTotal(getString(R.string.txt_zero))
            preferences.saveCartItemsCount("0")
            mainScreenBinding.cartLayout.visibility = View.GONE

        } else {
            val result: List<CartItems>? =
                cartDetailsResponse?.data?.customerCart?.items?.toList()
            val activeSet = cartDetailsResponse?.data?.customerCart?.applied_coupons ?: emptyArray()
            if (activeSet.isNotEmpty()) {
                // Only the first applied coupon code is kept, even if the cart lists several.
                appliedCouponCode = activeSet.firstOrNull()?.code ?: ""
            }

            updateCartItemsText(result?.size.toString())
            // A grand total that exists is formatted through MarketConstants.formatAmount before
            // saving.
            preferences.saveCartTotal(cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value?.let { it1 ->
                MarketConstants.formatAmount(it1.toDouble())
            })
            couponAdapter.updateCoupons(couponList, cartDetailsResponse)
            preferences.saveCartItemsCount(cartDetailsResponse?.data?.customerCart?.items?.size.toString())
            mainScreenBinding.cartLayout.visibility = View.VISIBLE
        }
        // Commas in the saved total are replaced with dots for display, so "1,250" shows as
        // "1.250".
        mainScreenBinding.cartSummary.cartTotalText.text =
            preferences.getCartTotal()?.replace(",", ".")
        mainScreenBinding.cartSummary.cartItemsText.text =
            "( ${preferences.getCartItemsCount()} ${getString(R.string.fab_cart_items)} )"
    }

    /**
     * The error strip is only shown here. Hiding it is left to the view model call that follows.
     */
    fun showPromotionsError(errorMessage: String?) {
        mainScreenBinding.promotionErrorLayout.llErrorReloadLayout.visibility = View.VISIBLE
        mainScreenBinding.promotionErrorLayout.textErrorHandle.text = errorMessage
        viewModel.hideDelayedErrorOrSuccessLayout()
    }

    /**
     * Uses the error strip inside the search bar, which also carries task-list errors.
     */
    private fun showBannerError(errorMessage: String) {
        mainScreenBinding.searchBar.llErrorReloadLayout.visibility = View.VISIBLE
        mainScreenBinding.searchBar.textErrorHandle.text = errorMessage
        viewModel.hideDelayedErrorOrSuccessLayout()
    }
}
