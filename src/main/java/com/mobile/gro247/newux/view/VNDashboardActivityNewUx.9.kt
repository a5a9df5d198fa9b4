package com.mobile.gro247.newux.view

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import coil.ImageLoader
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import click.RecommendationAdapter
import listeners.ProductAdapter
import listeners.ProductItemAdapter
import logging.ErrorLogger
import java.util.ArrayList
import java.util.Timer
import kotlin.jvm.internal.Ref

class VNDashboardActivityNewUx :
    BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    ProductItemAdapter.ItemListener,
    RecommendationAdapter.ProductListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener {


    lateinit var imageLoader: ImageLoader
    var autoScrollTimer: Timer? = null
    var stateFlag : Boolean = false
    var bannerLoadCount : Int = 0
    var recommendations: List<Recommendations>?=null
    var unboxRecommendations: List<com.mobile.gro247.model.unbox.items.Recommendations>?=null
    val preferences3: Preferences = Preferences(this)

    class IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, VNDashboardActivityNewUx::class.java)
        }
    }

    fun openProductDetails(itemViewType: Any?, event: HomeScreenEvent?) {
        // Guests are prompted to log in rather than opening product details.
        if(userState == UserColdState.GUESTUSER)  {
            viewModel.promptGuestLogin()
        }
        else{
            val productPageHelper = PDPNavigatorUtils.createProductUIModel(itemViewType, viewModel.productConfig)
            val args = Bundle().apply {
                putSerializable("homescreenevent", event)
                putParcelable("product_details_bundle", productPageHelper)
            }
            navigator.openProductDetails(args)
        }
    }

    fun dispatchHomeEvent(homeScreenEvent: HomeScreenEvent?) {
        // recommendedIds is passed with every home event so the view model can act on the current
        // recommendation set.
        viewModel.handleHomeScreenEvent(homeScreenEvent, recommendedIds)
    }

    fun openMyAccount(homeScreenEvent: HomeScreenEvent?) {
        viewModel.trackEvent("My Account")
        viewModel.handleAccountEvent(homeScreenEvent, recommendedIds)
    }

    /**
     * Saves loyalty position 1, then opens the voucher screen with show_wallet set; the bundle is
     * also stored in VoucherPointsLoyaltyActivity.intentBundle.
     */
    fun showWalletNotification(context: Context?) {
        val shared: Preferences? = context?.let { Preferences(it) }

        shared?.saveLoyaltyPos(1)

        val bundle = Bundle().apply {
            putBoolean("show_wallet", true)
        }
        // Throws a NullPointerException on a null context, after the loyalty position step above
        // has already been skipped.
        context!!
        VoucherPointsLoyaltyActivity.intentBundle = bundle
        val notificationIntent = Intent(context, VoucherPointsLoyaltyActivity::class.java).putExtras(bundle)
        // CLEAR_TOP with SINGLE_TOP reuses an existing VoucherPointsLoyaltyActivity on the back
        // stack instead of stacking a new copy.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP

        val contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, AppUtils2.getPendingIntentFlag)

        try {
            contentIntent.send(context, 0, notificationIntent)
        } catch (e: PendingIntent.CanceledException) {
            println("Sending contentIntent failed: ")
        }
    }

    /**
     * Any exception here, including a null url from the !! below, is logged and the banner is left
     * without an image or click listener.
     */
    fun loadBannerImage(view: ImageView, url: String?, keyboardType: String?, search: String?) {
        try {
            var imageUrl= extractBannerImage(view, url!!)
            imageUrl = AppUtils.helper.buildResizedImageUrl(this, imageUrl)
            AppUtils.helper.loadImage(this, imageUrl, view, imageLoader)
            view.setOnClickListener(StaticBannerClickListener(this, search, keyboardType))
        } catch (e: Exception) {
            ErrorLogger.logException(e, this.toString(), " Empty banner response")
        }
    }

    fun showViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * inputTotalSlice is stored in bannerLoadCount and passed to SliderAdvanceTask; the page
     * counters start at zero and are shared through Ref holders so the repeating task can advance
     * them.
     */
    fun startBannerRotation(inputTotalSlice: Int, arraylist: List<HeroBannersData?>) {
        try{
            bannerLoadCount = inputTotalSlice
            val currentPage = Ref.IntRef()
            val currentSlice = Ref.IntRef()
            // The Timer fires on a background thread, so the slide change is posted through this
            // Handler, which is bound to the calling thread's Looper.
            val handler = Handler()
            val bannerList = ArrayList<HeroBannersData?>()
            val update: Runnable = SliderAdvanceTask(currentPage, inputTotalSlice, this, bannerList, currentSlice, arraylist)
            // A new Timer replaces autoScrollTimer here without cancelling any previous one.
            autoScrollTimer = Timer()
            // First slide change after 1.5 s, then every 6 s
            autoScrollTimer?.schedule(HandlerDelayedPostTask(handler, update), 1500L, 6000L)
        }catch (e: OutOfMemoryError) {

        }catch(e:Exception){

        }

    }




    override fun onAccepted2(accepted: Boolean, pageName: String) {
        val loyaltyUserID: String? = preferences3.loyaltyUserID
        // Declining while the T&C prompt is visible hides it and returns without recording
        // consent; declining when it is not visible falls through and still accepts the agreement.
        if(!accepted && preferences3.loyaltyT_CVisibility!!) {
            preferences3.saveLoyaltyT_CVisibility(false)
            dismissTransparentDialog()
            return
        }
        // Throws if storeConfigData, its agreement version, or loyaltyUserID is null, since each
        // is force-unwrapped.
        viewModel.acceptLoyaltyAgreement(preferences3.storeConfigData!!.loyaltyAgreementVersion!!, loyaltyUserID!!)
        preferences3.isLoyaltyConsentAccepted=true
        logConsentState(
            preferences3.isConsentAccepted,
            preferences3.isLoyaltyConsentAccepted ,
            preferences3.isLoyaltyIntroAccepted ,
            8
        )
    }

    /**
     * Branches are tested in order, so a URL matching more than one keyword takes the first: "id="
     * beats "offers", which beats "smartList", then a non-empty search term, then "loyalty-home",
     * then "loyalty".
     */
    override fun onBannerSelected(bundle: Bundle) {
        val bannerUrl = bundle.getString("url_banner")
        val bannerData = bannerUrl?.let { viewModel.parseBannerUrl(it) }
        if (bannerData != null && !bannerData.default.isNullOrEmpty()) {
            if (kotlin.text.m_2.j0(bannerData.default, "id=", true)) {
                handleDelayedBundle(bundle)
            }
            else if (kotlin.text.m_2.j0(bannerData.default, "offers", true)) {
                // Offers are shown only for userStatus "1" or "2"; any other value, including
                // null, goes to handleRestrictedUser.
                if(preferences3.userStatus != "1" && preferences3.userStatus != "2"){
                    viewModel.handleRestrictedUser("8")
                }else {
                    viewModel.openOffers()
                }
            }
            else if (kotlin.text.m_2.j0(bannerData.default, "smartList", true)) {
                dispatchHomeEvent(HomeScreenEvent.RECOMMENDED)
            }
            else if (!bannerData.search.isNullOrEmpty()) {
                viewModel.openProductList(ProductQueryType(searchTerm = bannerData.search), false, false)
            }
            else if (kotlin.text.m_2.j0(bannerData.default, "loyalty-home", true)) {
                // Loyalty screens open only for a non-FOS login whose store has loyalty enabled,
                // whose customer status is true and whose userStatus is "1"; otherwise the tap
                // does nothing.
                if (preferences3.storeConfigData?.isLoyaltyEnabled == true &&
                    !preferences3.isFOSLogin &&
                    preferences3.loyaltyCustomerStatus == true &&
                    "1" == preferences3.userStatus
                ) {
                    if (preferences3.loyaltyOptInStatus == "1") {
                        viewModel.navigate(
                            viewModel.navigationEvent,
                            HomeScreenCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN
                        )
                    } else {
                        viewModel.navigate(
                            viewModel.navigationEvent,
                            HomeScreenCoordinatorDestinations.GRO_REWARDS
                        )
                    }
                }
            }else if (kotlin.text.k_2.Y(bannerData.default, "loyalty", true)) {
                if (preferences3.storeConfigData?.isLoyaltyEnabled == true &&
                    !preferences3.isFOSLogin &&
                    preferences3.loyaltyCustomerStatus == true &&
                    "1" == preferences3.userStatus
                ) {
                    if (preferences3.loyaltyOptInStatus == "1") {
                        navigator.openLoyaltyVoucher()
                    } else {
                        navigator.openGroRewards()
                    }
                }
            }
            else {
                // External URLs open in a browser or other handler; URLs containing the configured
                // magentoendPoint value are skipped and nothing happens.
                if (!kotlin.text.k_2.Y(bannerData.default, BuildConfigConstants.config["magentoendPoint"], true)) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bannerData.default))
                        startActivity(intent)
                    } catch (activity: ActivityNotFoundException) {
                        val showErrorMessage = getString(R.string.error_open_url)
                        AppUtils2.showLongToast(this, showErrorMessage)
                    }
                }
            }
        }else if (bannerData?.default.isNullOrEmpty()) {
            if (bannerData?.type?.let { kotlin.text.k_2.Y(it, "loyalty", true) } == true ) {
                if (preferences3.storeConfigData?.isLoyaltyEnabled == true &&
                    !preferences3.isFOSLogin &&
                    preferences3.loyaltyCustomerStatus == true &&
                    "1" == preferences3.userStatus
                ) {
                    if (preferences3.loyaltyOptInStatus == "1") {
                        navigator.openLoyaltyVoucher()
                    } else {
                        navigator.openGroRewards()
                    }
                }
            }else  {
                handleDelayedBundle(bundle)
            }
        }
        else {
            handleDelayedBundle(bundle)
        }
    }
}
