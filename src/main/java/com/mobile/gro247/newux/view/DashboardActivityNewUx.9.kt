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
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ImageUtils
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import listing.ItemAdapter
import listeners.ProductAdapter
import logging.ExceptionLogger
import products.ProductListAdapter
import java.util.Timer
import java.util.TimerTask

class DashboardActivityNewUx : BaseHomeScreenNewUx(),
    com.mobile.gro247.view.home.adapter.callback.ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,BannerPagerAdapter.BannerListener,HomeQuickLinksAdapterNewUx.QuickLinkClickListener,ItemAdapter.ItemListener,
    ProductListAdapter.ProductListener,ProductAdapter.ItemListener,PolicyContentFragment.AcceptListener    {

    class IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, DashboardActivityNewUx::class.java)
        }
    }

    var bannerPosition = 0
    private var bannersLoaded = false

    var timer: Timer? = null
    private var smartListModels: List<Recommendations>? = null
    var smartListModels2 : List<com.mobile.gro247.model.unbox.items.Recommendations>? = null

    private lateinit var title: String
    lateinit var imageLoader: ImageLoader
    val preferences: Preferences = Preferences(this)


    private fun openProductDetails(product: Any?, action: HomeScreenEvent) {
        // Guests never reach product details, and the view model handles them instead.
        if(userState== UserColdState.GUESTUSER)
        {
            viewModel.handleGuestUser()
        }else {
            val productDetails = PDPNavigatorUtils.createProductUIModel(
                product,
                viewModel.productConfig
            )

            val homeBundle = Bundle()
            with(homeBundle)
            {
                // These keys must match what the product details screen reads from the bundle.
                putSerializable("homescreenevent", action)
                putParcelable("product_details_bundle", productDetails)
            }
            navigator.navigateToProductDetails(homeBundle)
        }
    }

    private fun sendSmartListEvent(event: HomeScreenEvent) {
        viewModel.openSmartList(event, recommendedIds)
    }

    private fun openMyAccountEvent(event: HomeScreenEvent) {
        // The source screen is set before opening the account, so that call sees "My Account".
        viewModel.setSourceScreen("My Account")
        viewModel.openMyAccount(event, recommendedIds)

    }

    fun openWalletVouchers(context: Context?) {
        // Preferences are updated only for a non-null context, but the Intent below throws if
        // context is null.
        val pref = context?.let { Preferences(it) }
        pref?.saveLoyaltyPos(1)
        val requiredBundle = Bundle()
        requiredBundle.putBoolean("show_wallet", true)
        // The bundle is set both on the static intentBundle and as extras, so the target activity
        // can read either one.
        VoucherPointsLoyaltyActivity.intentBundle = requiredBundle
        val intent = Intent(context!!, VoucherPointsLoyaltyActivity::class.java).putExtras(requiredBundle)
        // CLEAR_TOP with SINGLE_TOP reuses an existing VoucherPointsLoyaltyActivity on the stack
        // instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        var pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            AppUtils2.getPendingIntentFlag
        )
        try {
            pendingIntent.send(context, 0, intent)
        } catch (e: PendingIntent.CanceledException) {
            println("Sending contentIntent failed: ")
        }
    }

    private fun loadBanner(view: ImageView, imageSrc: String?, bannerUrl: String?, bannerName: String?) {
        try {
            // A null imageSrc throws here. The exception is logged, and no click listener is
            // attached, so a failed banner is not tappable.
            val bannerSrc = parseBannerImageSrc(view, imageSrc!!)
            val imageUrl = ImageUtils.getImageUrl(this, bannerSrc)
            ImageUtils.loadImage(this, imageUrl, view, imageLoader)
            // The click listener captures this banner's URL and name, and onBannerSelected routes
            // on url_banner.
            view.setOnClickListener {
                val bannerBundle = Bundle()
                bannerBundle.putString("url_banner", bannerUrl)
                bannerBundle.putString("banner_name", bannerName)
                onBannerSelected(bannerBundle)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e, toString(), " Empty banner response")
        }
    }

    private fun showViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    fun startBannerAutoScroll(position: Int, arraylist: List<HeroBannersData>) {
        this.bannerPosition = position
        var currentPage = 0
        var loopCount = 0
        val handler = Handler()
        val shownBanners = ArrayList<HeroBannersData>()
        try {
            // advances the hero banner carousel by one page on each tick
            val update = Runnable {
                // A later call changes bannerPosition, so ticks from an older timer with a
                // different position return here without advancing. An empty list never advances.
                if (arraylist.isEmpty() || position != bannerPosition) return@Runnable
                // This wraps the carousel. With 3 banners the pages go 0, 1, 2, then reset to 0,
                // clear shownBanners and raise loopCount to 1.
                if (currentPage >= arraylist.size) {
                    currentPage = 0
                    shownBanners.clear()
                    loopCount++
                }
                shownBanners.add(arraylist[currentPage])
                currentPage++
            }
            // The first tick fires after 500 ms and then every 6000 ms. Only the newest Timer is
            // kept in timer, but older timers keep firing until they are cancelled.
            Timer().also { timer = it }.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread. Posting through the Handler runs
                    // update on the looper of the thread that called this method, so currentPage
                    // is only changed there.
                    handler.post(update)
                }
            }, 500L, 6000L)
        } catch (e: OutOfMemoryError) {
        } catch (e: Exception) {
        }
    }



    override fun onAccepted2(accept: Boolean, pageName: String) {
        val fieldList = preferences.loyaltyUserID
        if (!accept) {
            // This throws if the visibility flag is unset. When the flag is true, declining only
            // clears the flag and closes the dialog. When it is false, the agreement is recorded
            // anyway.
            if (preferences.getLoyaltyT_CVisibility()!!) {
                preferences.saveLoyaltyT_CVisibility(false)
                dismissTransparentDialog()
            } else {
                // This throws if the store config, its agreement version or loyaltyUserID is null.
                viewModel.acceptLoyaltyAgreement(
                    preferences.getStoreConfigData()!!.loyaltyAgreementVersion!!,
                    fieldList!!)
                preferences.setLoyaltyConsentAccepted(true)
                logConsentState(
                    preferences.isConsentAccepted,
                    preferences.isLoyaltyConsentAccepted,
                    preferences.isLoyaltyIntroAccepted, 8)
            }
        } else {
            viewModel.acceptLoyaltyAgreement(
                preferences.getStoreConfigData()!!.loyaltyAgreementVersion!!,
                fieldList!!)
            preferences.setLoyaltyConsentAccepted(true)
            logConsentState(preferences.isConsentAccepted,
                preferences.isLoyaltyConsentAccepted, preferences.isLoyaltyIntroAccepted, 8)
        }
    }


    override fun onBannerSelected(bundle: Bundle) {
        val data: BannerURLData? =
            bundle.getString("url_banner")
                ?.let { viewModel.parseBannerUrl(it) }
        val defaultUrl = data?.default
        // Branch order matters: the first substring match wins, so a URL containing both "id=" and
        // "offers" goes to handleBundleDelayed and never opens offers.
        if (!defaultUrl.isNullOrEmpty()&&defaultUrl.contains("id=", true)) {
            handleBundleDelayed(bundle)
        } else if (!defaultUrl.isNullOrEmpty()&&defaultUrl.contains("offers", true)) {
            // Only userStatus "1" or "2" may open offers. Any other status gets the account status
            // dialog with code "8".
            if ("1" == preferences.userStatus || "2" == preferences.userStatus) {
                viewModel.openOffers()
            } else {
                viewModel.showAccountStatusDialog("8")
            }

        } else if (!defaultUrl.isNullOrEmpty()&&defaultUrl.contains("smartList", true)) {
            if ("viup".equals("ph", true)){
              openMyAccountEvent(HomeScreenEvent.RECOMMENDED)
            }
            else {
                sendSmartListEvent(HomeScreenEvent.RECOMMENDED)
            }

        } else if (!defaultUrl.isNullOrEmpty()&&!data?.search.isNullOrEmpty()) {
            viewModel.searchProducts(
                ProductQueryType(
                    searchId = data?.search), false,
                false)
        } else
            if (!defaultUrl.isNullOrEmpty()&&defaultUrl.contains("loyalty-home", true)) {
            // Loyalty screens open only when a store config exists with loyalty enabled, the login
            // is not FOS, the loyalty customer status is true and userStatus is "1". Otherwise the
            // tap does nothing.
            if (preferences.getStoreConfigData() != null &&
                preferences.getStoreConfigData()!!
                    .isLoyaltyEnabled && !preferences.isFOSLogin && preferences.getLoyaltyCustomerStatus() == true && "1" == preferences.userStatus) {
                // Opt-in status "1" goes to the voucher screen. Any other value goes to
                // GRO_REWARDS.
                if ("1" == preferences.loyaltyOptInStatus) {
                    viewModel.navigate(viewModel.homeNavigation,
                        HomeScreenCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN)
                }
                else {
                    viewModel.navigate(viewModel.homeNavigation, HomeScreenCoordinatorDestinations.GRO_REWARDS)
                }}
        }  else if (!defaultUrl.isNullOrEmpty()&&defaultUrl.equals("loyalty", true)) {
            if (preferences.getStoreConfigData() != null &&
                preferences.getStoreConfigData()!!
                    .isLoyaltyEnabled && !preferences.isFOSLogin && preferences.getLoyaltyCustomerStatus() == true && "1" == preferences.userStatus) {
                if (preferences.loyaltyOptInStatus == "1") {
                    navigator.openLoyaltyVoucherScreen()
                }else {navigator.openGroRewards()}
            }


        }
        // intent redirect
        else if(!defaultUrl.isNullOrEmpty()){
            // A URL equal to the magentoendPoint config value, ignoring case, is not handed to an
            // external viewer, and nothing else happens for it.
            if (!defaultUrl.equals(BuildConfigConstants.config["magentoendPoint"], true)) {
                try {
                    // ACTION_VIEW on the raw URL. If no installed app can handle it, the user sees
                    // an error message instead of a crash.
                    val intentUrl = Intent(Intent.ACTION_VIEW, Uri.parse(defaultUrl))
                    startActivity(intentUrl)
                } catch (e: ActivityNotFoundException) {
                    AppUtils2.showMessage(
                        this,getString(R.string.error_open_url))
                }
            }
        }
        else{
            // Reached only when the default URL is null or empty, so the routing here depends on
            // the parsed type instead.
            if(!data?.default.isNullOrEmpty()) {
                handleBundleDelayed(bundle)
            }else if (data?.type?.equals("loyalty", true) == true){
                if (preferences.getStoreConfigData() != null &&
                    preferences.getStoreConfigData()!!
                        .isLoyaltyEnabled && !preferences.isFOSLogin && preferences.getLoyaltyCustomerStatus() == true && "1" == preferences.userStatus) {
                    if (preferences.loyaltyOptInStatus == "1") {
                        navigator.openLoyaltyVoucherScreen()
                    }else {navigator.openGroRewards()}
                }
            }
            else{
                handleBundleDelayed(bundle)
            }

        }


    }
}
