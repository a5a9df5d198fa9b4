/*
 * Shows the loyalty sign-up screen: a bold title, a caption with the starting points, a list of
 * shopping vouchers and an auto-scrolling banner pager. In onCreate, observers on the view model
 * fill the views and build the adapters. The adapters call back into the activity through
 * onRewardsCounted and onBannerSelected. A banner tap is routed by the text of its link to an
 * in-app screen, the product list or an outside viewer, and navigation events reach the
 * coordinator. One Timer field drives the banner scrolling; it is replaced on each new banner list
 * and cancelled in onDestroy.
 */
package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TypefaceSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.ShoppingVoucherCoordinatorDestinations
import com.mobile.gro247.model.loyalty.ResponseData
import com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher.ShoppingVoucherViewModelLoyalty
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT

import app.cart.ui.LoyaltyBannerAdapter
import app.navigation.ShoppingVoucherCoordinator
import app.binding.TabLayoutBinding
import app.ui.rewards.RewardsAdapter

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class ShoppingVoucherLoyaltyActivity : BaseActivity(), RewardsAdapter.RewardActionListener, LoyaltyBannerAdapter.BannerListener {
    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var binding: TabLayoutBinding
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var shoppingVoucherCoordinator: ShoppingVoucherCoordinator
    /**
     * Created lazily on first use, so factory must already be injected, which holds by the time
     * onCreate reads it.
     */
    val viewModel: ShoppingVoucherViewModelLoyalty by lazy {
        ViewModelProvider(this, factory)[ShoppingVoucherViewModelLoyalty::class.java]
    }
    private val eventLiveData = EventFlow<Any>()
    private val _optionDataLiveData = arrayListOf<Any>()

    private var voucherAdapter: RewardsAdapter? = null
    private var responseData: ResponseData? = null
    private val preferences = Preferences(this)
    /**
     * Read by the scroll runnable on every tick, so each new banner list changes where the
     * wrap-around happens.
     */
    var bannerCount:Int = 0
    /**
     * Holds the only live scroll timer, so a previous one can be cancelled before another starts.
     */
    private var bannerTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TabLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The coordinator observes navigation events here, before any fetch or tap can emit one.
        observeWith(viewModel.navigationEvents, shoppingVoucherCoordinator)
        navigator.registerActivityObserver(this)

        //loyalty title
        val bold = getString(R.string.loyalty_title_1)
        binding.subtitleText.text = TextUtils.concat(
            makeBoldSpannable(bold),
            " ",
            getString(R.string.loyalty_title_2)
        )

        //loyalty description
        val groPoints = if (preferences.storeConfigData!!.initialLoyaltyPoints != null) preferences.storeConfigData!!.initialLoyaltyPoints else "0"
        // groPoints falls back to "0" when the store config has no initial points, so the message
        // never formats a null.
        val msg = getString(R.string.loyalty_signup_msg_points, groPoints)
        binding.captionText.text = TextUtils.concat(
            getString(R.string.loyalty_signup_msg),
            makeBoldSpannable(msg),
            " ",
            getString(R.string.loyalty_signup_msg_instantly)
        )

        observe(viewModel.isLoading){
            setProgressVisible(it)
        }

        observe(viewModel.voucher){
            // Loading is cleared on every emission, even one without responseData; in that case
            // the list already shown stays.
            viewModel.setStateValue(viewModel.isLoading,false)
            if (it?.responseData != null){
                responseData = it.responseData
                // A new adapter is built on each emission instead of updating the old one; it
                // reports its item count back through onRewardsCounted.
                voucherAdapter = RewardsAdapter(this, responseData, false, this)
                binding.let { binding ->
                    binding.voucherRecVw.let {
                        it.layoutManager = AppUtils2.createVerticalLayoutManager(applicationContext)
                        it.adapter = voucherAdapter
                    }
                }
            }
        }

        binding.positiveButton.setOnClickListener {
            scrollToLayout(binding.shoppingVoucherLayout, binding.loyaltyVoucherDetailsDrawerLayout)
        }
        binding.closeImage.setOnClickListener {
            scrollToLayout(binding.loyaltyVoucherDetailsDrawerLayout, binding.shoppingVoucherLayout)
        }
        binding.negativeButton.setOnClickListener {
            buildShare(this)
        }
        viewModel.run {
            // Uses the stored points when their string form is non-empty, otherwise the store's
            // initial points; the vouchers are fetched after either case.
            if (preferences.yourGroPoints.toString().isNotEmpty()){
                updatePoints(preferences.yourGroPoints.toString())
            }else{
                preferences.storeConfigData!!.initialLoyaltyPoints.toString().let { updatePoints(it) }
            }
            fetchShoppingVouchers()
        }

        viewModel
        observe(viewModel.banners) { banners ->
            val mDealsList = banners.orEmpty()
            binding.vpImageStepper.apply {
                visibility = View.VISIBLE
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
            val bannerAdapter = LoyaltyBannerAdapter(this@ShoppingVoucherLoyaltyActivity, mDealsList)
            System.out.print("loyalty banner" + mDealsList)
            binding.vpImageStepper.adapter = bannerAdapter
            // Keeps every banner page attached, so the pager holds no fewer pages than there are
            // banners.
            binding.vpImageStepper.offscreenPageLimit = mDealsList.size
            // The strategy sets no text, so each tab acts as a plain page indicator linked to the
            // pager.
            val indicatorFactory = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
            TabLayoutMediator(
                binding.tabLayout, binding.vpImageStepper,
                indicatorFactory
            ).attach()
            //banner automatic scroll
            bannerCount = mDealsList.size
            var currentPage = 0
            var timer: Timer? = null
            // The first tick comes after 500 ms and each later tick after 3000 ms; with 3 banners
            // the pages shown run 0, 1, 2, 0, 1...
            val DELAY_MS: Long = 500//delay in milliseconds before task is to be executed
            val PERIOD_MS: Long = 3000 // time in milliseconds between successive task executions.
            // Handler() binds to the looper of the thread running this observer, and Update is
            // posted there.
            val handler = Handler()
            // Runs on the main thread because ViewPager2 may only be changed from the UI thread.
            // It resets the index to 0 once it reaches bannerCount, then moves to currentPage
            // and increments it.
            val Update = Runnable {
                if (currentPage >= bannerCount) {
                    currentPage = 0
                }
                binding.vpImageStepper.setCurrentItem(currentPage++, true)
            }
            // A new banner list would otherwise leave the old timer ticking beside the new one.
            bannerTimer?.cancel()
            timer = Timer() // This will create a new Thread
            bannerTimer = timer
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // The timer thread only posts; the page itself changes on the handler's
                    // thread.
                    handler.post(Update)
                }
            }, DELAY_MS, PERIOD_MS)
        }

        observe(viewModel.bannersError) {
            AppUtils2.setGone(binding.vpImageStepper)
        }
    }

    override fun onDestroy() {
        // Stops the ticks, so no page change is posted after the views are gone.
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroy()
    }

    private fun setProgressVisible(isLoading: Boolean) {

        if(isLoading) {
            binding.progressLottie.container.bringToFront()
            binding.progressLottie.container.visibility = View.VISIBLE
        }


        else
            binding.progressLottie.container.visibility = View.GONE

    }

    /**
     * Required by RewardsAdapter.RewardActionListener.
     */
    override fun onRedeem(
        rmn: String?,
        validityMsg: String?,
        points: String?,
        policy: String?,
        id: String?,
        tier: String?,
        validity: String?
    ) {
        // No redeem action on this screen
    }

    /**
     * A count of 0 swaps the content area for the title and empty message; any other count does
     * the reverse.
     */
    override fun onRewardsCounted(count: Int) {
        if(count != 0){
            binding.contentLayout.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
        }else{
            binding.contentLayout.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
        }
    }

    fun makeBoldSpannable(text: String): SpannableString {
        // Builds a bold typeface from the bundled font resource.
        val boldfont = Typeface.create(
            ResourcesCompat.getFont(this, R.font.noto_sans_bold),
            Typeface.BOLD
        )

        val span = SpannableString(text)
        // TypefaceSpan(Typeface) needs API 28
        if (Build.VERSION.SDK_INT >= 28)
            span.setSpan(
                TypefaceSpan(boldfont),
                0,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        return span
    }

    /**
     * The progress overlay is shown first and hidden in every branch, or one second later for the
     * delayed branches.
     */
    override fun onBannerSelected(bundle: Bundle) {
        setProgressVisible(true)
        val urlStr = bundle.getString(ARG_BANNER_URL)
        val urlData = urlStr?.let { viewModel.parseBannerUrl(it) }
        // A missing link or an empty default goes to the product list via the delayed handler.
        if (urlData == null || urlData.default.isNullOrEmpty()) {
            handleAfterDelay(bundle)
        }else{
            // Order matters: a default such as "offers?id=5" hits the "id=" branch first, and
            // search is checked only when default holds neither "id=" nor "offers".
            when{
                urlData.default!!.contains("id=", true) -> {
                    handleAfterDelay(bundle)
                }
                urlData.default!!.contains("offers", true) -> {
                    // Only userStatus "1" or "2" reaches the offers screen; any other status goes
                    // to guest login.
                    if (( "1" == preferences.userStatus) ||
                        ( "2" == preferences.userStatus) ) {
                        viewModel.setEventValue(viewModel.navigationEvents, ShoppingVoucherCoordinatorDestinations.OFFERS)
                    }else{
                        viewModel.navigateToGuestLogin("8")
                    }
                    setProgressVisible(false)
                }
                // Matching on search is case sensitive only in being non-empty; default is not
                // read here.
                !urlData.search.isNullOrEmpty() -> {
                    viewModel.navigateToProductList(ProductQueryType(
                        PRODUCTSORT.EMPTY_SORT,
                        urlData.search!!,
                    ),"imageUrl")
                    setProgressVisible(false)
                }
                urlData.default!!.contains("loyalty-home", true) -> {
                    if (("1" == preferences.userStatus) ||
                        ("2" == preferences.userStatus)) {
                        // With loyalty opt-in "1" the voucher screen opens, otherwise the rewards
                        // screen.
                        if ("1" == preferences.loyaltyOptInStatus)
                            viewModel.setEventValue(viewModel.navigationEvents, ShoppingVoucherCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN)
                        else viewModel.setEventValue(viewModel.navigationEvents, ShoppingVoucherCoordinatorDestinations.GRO_REWARDS)
                    }else{
                        viewModel.navigateToGuestLogin("8")
                    }
                    setProgressVisible(false)
                }
                else -> {
                    // Any other default is handed to whatever app handles ACTION_VIEW; with none
                    // installed a toast is shown instead.
                    setProgressVisible(false)
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlData.default)))
                    } catch (e: ActivityNotFoundException) {
                        val toastMessage = this.getString(R.string.error_open_url)
                        AppUtils2.showLongToast(this, toastMessage)
                    }
                }
            }
        }

    }
    private fun handleAfterDelay(bundle: Bundle) {


        // Posted to the main looper with a 1000 ms delay, so the overlay stays visible for that
        // second.
        Handler(Looper.getMainLooper()).postDelayed({
            Handlers().hanlders(bundle)
        }, 1000)
    }

    /** Shows the first layout and hides the second (the voucher list or the programme's details). */
    private fun scrollToLayout(show: View, hide: View) {
        hide.visibility = View.GONE
        show.visibility = View.VISIBLE
    }

    /** Shares the programme's title through the apps that take plain text. */
    private fun buildShare(activity: ShoppingVoucherLoyaltyActivity) {
        val text = activity.getString(R.string.loyalty_title_1) + " " + activity.getString(R.string.loyalty_title_2)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        try {
            activity.startActivity(Intent.createChooser(send, null))
        } catch (e: ActivityNotFoundException) {
            AppUtils2.showLongToast(activity, activity.getString(R.string.error_open_url))
        }
    }

    /** A banner whose link names no screen opens the product list of its id. */
    inner class Handlers {
        /**
         * Missing "bannerID" or "imageUrl" keys are passed on as empty strings.
         */
        fun hanlders(bundle: Bundle) {
            viewModel.navigateToProductList(
                ProductQueryType(PRODUCTSORT.EMPTY_SORT, bundle.getString("bannerID") ?: ""),
                bundle.getString("imageUrl") ?: ""
            )
            setProgressVisible(false)
        }
    }

    companion object {
        /**
         * Bundle key under which a tapped banner's link reaches onBannerSelected.
         */
        const val ARG_BANNER_URL = "url_banner"
    }
}
