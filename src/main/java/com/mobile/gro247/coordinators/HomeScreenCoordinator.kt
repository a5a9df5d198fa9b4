/*
 * Maps each home-screen destination to a navigation action. It either delegates to the shared
 * Navigator or starts an activity from the navigator's current activity. Branches that start
 * activities directly do nothing when there is no current activity. Several branches read extras
 * from companion state on destination or activity types, so whoever triggers the destination must
 * fill that state first. Destinations not listed fall into the empty else branch and are ignored.
 */
package com.mobile.gro247.coordinators

import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations.*
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX
import com.mobile.gro247.newux.view.home.YourGroActivityNewUx
import com.mobile.gro247.newux.view.smartlist.view.SmartListCoachmarkActivity
import com.mobile.gro247.newux.view.smartlist.view.SmartListHeaderActivity
import com.mobile.gro247.view.accountmanagement.AccountActivity
import com.mobile.gro247.view.deliverycart.OrderDetailsActivity
import com.mobile.gro247.view.deliverycart.SelectModifyActivity
import com.mobile.gro247.view.deliverycart.TROrderDetailsActivity
import com.mobile.gro247.view.guestuser.GuestUserLoginRequestActivity
import com.mobile.gro247.view.home.BarcodeSearchDialogFragment
import com.mobile.gro247.view.home.CustomerServiceActivity
import com.mobile.gro247.view.home.MyReportsActivity
import com.mobile.gro247.view.notification.NotificationActivity
import com.mobile.gro247.view.terms.TermsActivity
import com.mobile.gro247.view.unboxProductList.UnBoxNoResultPageActivity

class HomeScreenCoordinator : Coordinator<BaseHomeScreenCoordinatorDestinations> {

    /**
     * Must be set before navigate runs, since every branch except the empty else reads it.
     */
    lateinit var navigator : Navigator

    override fun navigate(destination: BaseHomeScreenCoordinatorDestinations) {
        when (destination){
            LOGIN -> {
                navigator.openLogin()
            }
            ACCOUNT_SCREEN -> {
                navigator.getCurrentActivity()?.let {
                    AccountActivity.start(it)
                }
            }
            ORDER_SCREEN -> {
                navigator.openOrderHistory()
            }
            SHOP_BY_CATEGORY -> {
                navigator.openShopByCategory()
            }
            SUPPORT_TO_FRESH_DESK -> {
                navigator.showFaq()
            }
            CART_SCREEN -> {
                navigator.getCurrentActivity()?.let {
                    it.startActivity(CartViewActivityNEWUX.createIntent(it))
                    // Passing 0 for both animations turns off the enter and exit transition for
                    // the cart screen.
                    it.overridePendingTransition(0, 0)
                }
            }
            MODIFY_CART ->{
                // The when below tests a fixed string literal that matches neither "tr" nor "th",
                // so only the else branch runs; the current activity therefore has to be a
                // SelectModifyActivity, whose launcher lets the cart result return to that screen.
                navigator.getCurrentActivity()?.let {
                    // the flavour value decides which activity owns the result launcher
                    when ("viup") {
                        "tr" -> (it as TROrderDetailsActivity).activityLauncher.launch(CartViewActivityNEWUX.createIntent(it))
                        "th" -> (it as OrderDetailsActivity).activityLauncher.launch(CartViewActivityNEWUX.createIntent(it))
                        else -> (it as SelectModifyActivity).activityLauncher.launch(CartViewActivityNEWUX.createIntent(it))
                    }

                }
            }
            PLP -> {
                navigator.openUnboxProductList()
            }
            MORE -> {
                navigator.getCurrentActivity()?.let {
                    TermsActivity.start(it)
                }
            }

            MY_REPORTS -> {
                // Extras come from MyReportsCoordinatorDestinations.singlebundle and are read
                // before checking for an activity.
                val extra = MyReportsCoordinatorDestinations.singlebundle
                navigator.getCurrentActivity()?.let {
                    MyReportsActivity.start(it,extra)
                }
            }

            OFFERS -> {
                navigator.openOffers()
            }
            OFFER_PERSONALIZATION -> {
                navigator.openVietnamOffer()
            }
            SCAN_PRODUCTS -> {
                navigator.getCurrentActivity()?.let {
                    // A new dialog instance is made for each scan request; its tag is still null
                    // before show, so it is added without a tag.
                    val barcodeDialogFragment = BarcodeSearchDialogFragment()
                    barcodeDialogFragment.show(it.supportFragmentManager, barcodeDialogFragment.tag)
                }
            }
            GUESTUSER_LOGIN_REQUEST -> {
                // The guest login bundle is built from GuestUserLoginDestinations before the
                // activity check, even if no activity is found.
                val extra = GuestUserLoginDestinations.toBundle()
                navigator.getCurrentActivity()?.let {
                    it.startActivity(GuestUserLoginRequestActivity.createIntent(it, extra))
                }
            }

            MY_INVOICE -> {
                navigator.openInvoice()
            }

            // HOME and HOME_POST_LOGOUT both open the dashboard as a new task, while HOMEAPPICON
            // uses the plain openDashboard.
            HOME -> navigator.openDashboardNewTask()

            HOMEAPPICON -> navigator.openDashboard()

            HOME_POST_LOGOUT -> navigator.openDashboardNewTask()

            MY_PROFILE -> {
                navigator.openMyProfile()
            }
            FOS_LANDING_PAGE -> {
                navigator.openRetailer()
            }

            NOTIFICATION_SCREEN -> {
                navigator.getCurrentActivity()?.let {
                    NotificationActivity.start(it)
                }
            }

            FOS_LOGIN -> {
                navigator.openFosLogin()
            }
            CUSTOMER_SERVICE_SCREEN -> {
                // Extras are taken from state kept on CustomerServiceActivity itself.
                val extra = CustomerServiceActivity.savedBundle
                navigator.getCurrentActivity()?.let {
                    CustomerServiceActivity.start(
                        it,
                        extra
                    )
                }
            }

            SMART_LIST_PLP -> {
                navigator.openUnboxSmartList()
            }

            NORESULTPAGE -> {
                navigator.getCurrentActivity()?.let {
                    // Passes the shared bundle kept on BaseHomeScreenCoordinatorDestinations.
                    UnBoxNoResultPageActivity.start(it,BaseHomeScreenCoordinatorDestinations.bundle)
                }
            }

            SEARCH_SCREEN -> {
                navigator.openSearch()
            }

            YOUR_GRO_SCREEN -> {
                navigator.getCurrentActivity()?.let {
                    YourGroActivityNewUx.start(it)
                }
            }

            MOBILE_REGISTRATION_STATUS_SCREEN -> {
                navigator.openRegistrationStatusWithBase()
            }

            MOBILE_REGISTRATION_SCREEN -> {
                navigator.openMobileRegistrationWithBase()
            }

            GRO_REWARDS -> {
                navigator.openShoppingVoucherLoyalty()
            }

            LOYALTY_VOUCHER_SCREEN -> {
                // GRO_REWARDS and LOYALTY_VOUCHER_SCREEN lead to different navigator methods; this
                // branch always passes false.
                navigator.openVoucherPointsWithWallet(false)
            }

            SMARTLIST_ONBOARDING -> {
                navigator.openSmartlistOnboarding()
            }

            SMARTLIST_NEW -> {
                // openSmartListHeader() builds the extras before the activity check, so it runs
                // even when no activity is current.
                val extra = HomeScreenCoordinatorDestinations.openSmartListHeader()
                navigator.getCurrentActivity()?.let {
                    SmartListHeaderActivity.start(it,extra)
                }
            }

            SMARTLIST_COACHMARK -> {
                navigator.getCurrentActivity()?.let {
                    SmartListCoachmarkActivity.start(it)
                }
            }

            LAUNCH_SOCIAL_URL -> {
                // The social URI is read from companion state and handed to the navigator as a
                // string.
                navigator.openSocialUrl(BaseHomeScreenCoordinatorDestinations.socialURi.toString())
            }

            else -> {}
        }
    }
}
