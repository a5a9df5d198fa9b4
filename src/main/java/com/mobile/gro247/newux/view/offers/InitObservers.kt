/*
 * Sets up the drawer header and menu for the user's registration state. initObservers first sets
 * the sign-in or registration label and the offer text visibility. It then rewires
 * ConstraintLayout anchors for the name, loyalty and offer views, and observes reward points for
 * logged-in and partial states. Finally it clears the shared drawerMenu list, lets addMenu refill
 * it and set the greeting, may insert a divider, and notifies the menu RecyclerView's adapter.
 */
package com.mobile.gro247.newux.view.offers

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.LineDrawerItem

/**
 * Drawer Creation based on the user type.
 *
 * @param state
 */
private fun OffersBaseActivityNewUx.addMenu(state: UserColdState) {
    // The two partial-registration states share one four-entry menu, and GUESTUSER gets five
    // entries with sign-in options. Every other state, including logged-in users, gets the longer
    // menu. Entries are only appended, so the caller clears drawerMenu first.
    when (state) {

        UserColdState.PARTIALLY_REGISTER, UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
            drawerMenu.add(
                DrawerMenuEvent.MY_ACCOUNT.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.MY_ORDER.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.SMART_LIST.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.CUSTOMER_SERVICE.getDrawerMenuInfo()
            )
            // The greeting is replaced only when a non-empty first name is stored; otherwise the
            // header keeps its previous text.
            appPreferences.getUserFirstName()?.takeIf { it.isNotEmpty() }?.let {
                plpBaseBinding.tvHelloUser.text = String.format(
                    getString(R.string.hello_username),
                    appPreferences.getUserFirstName()
                )
            }
        }
        UserColdState.GUESTUSER -> {
            drawerMenu.add(
                DrawerMenuEvent.SIGNINANDREGISTER.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.MY_ORDER.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.SMART_LIST.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.CUSTOMER_SERVICE.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.EMPLOYEESIGNINANDREGISTER.getDrawerMenuInfo()
            )
            plpBaseBinding.tvHelloUser.text = getString(R.string.hello_guest)
            // Guests see no loyalty value, so any text left from an earlier state is cleared.
            plpBaseBinding.tvLoyaltyValue.text = ""
        }

        else -> {
            drawerMenu.add(
                DrawerMenuEvent.MY_ACCOUNT.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.MY_PAST_ORDERS.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.SMART_LIST.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.CUSTOMER_SERVICE.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.ALERT_AND_NOTIFICATION.getDrawerMenuInfo()
            )
            drawerMenu.add(
                DrawerMenuEvent.MORE.getDrawerMenuInfo()
            )
            var invoiceIsEnable: Boolean? = null
            // If no market config is returned, or the flag inside it is null, invoiceIsEnable
            // stays null and the invoice entry is not added.
            MarketConfigUtils.getMarketConfig(this, "viup")?.let { marketConfig ->
                invoiceIsEnable = marketConfig.config?.checkout?.isManageInvoiceEnabled
            }
            // With the flag true, MY_INVOICE becomes the seventh entry after the six added above.
            if (invoiceIsEnable == true)
                drawerMenu.add(
                    DrawerMenuEvent.MY_INVOICE.getDrawerMenuInfo()
                )
            // A user status of "0" still gets the guest greeting in this branch. Any other status,
            // null included, falls through to the first-name greeting.
            if ("0" == appPreferences.getUserStatus()) {
                plpBaseBinding.tvHelloUser.text =
                    getString(R.string.hello_guest)
            } else {
                appPreferences.getUserFirstName()?.takeIf { it.isNotEmpty() }
                    ?.let {
                        plpBaseBinding.tvHelloUser.text = String.format(
                            getString(R.string.hello_username),
                            appPreferences.getUserFirstName()
                        )
                    }
            }
        }


    }
}

/**
 * Updates the drawer header and menu for the given user state.
 *
 */
internal fun OffersBaseActivityNewUx.initObservers(state: UserColdState) {
    // Each of the three listed states shows the sign-in or registration label with its own text
    // and hides the offer text. The partial states anchor the label after the loyalty value, and
    // the guest state anchors it after the name layout.
    when (state) {

        UserColdState.PARTIALLY_REGISTER -> {
            plpBaseBinding.txtViewSignInRegister.text = getString(R.string.reg_status)
            // Layout params are copied, changed and set back, so the new constraint takes effect
            // on the view.
            val params = plpBaseBinding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams

            params.startToEnd = plpBaseBinding.tvLoyaltyValue.id
            plpBaseBinding.txtViewSignInRegister.layoutParams = params
            plpBaseBinding.txtViewSignInRegister.visible()
            plpBaseBinding.offerTv.gone()


        }
        UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
            plpBaseBinding.txtViewSignInRegister.text = getString(R.string.complete_registration)
            val params = plpBaseBinding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams

            params.startToEnd = plpBaseBinding.tvLoyaltyValue.id
            plpBaseBinding.txtViewSignInRegister.layoutParams = params
            plpBaseBinding.txtViewSignInRegister.visible()
            plpBaseBinding.offerTv.gone()

        }
        UserColdState.GUESTUSER -> {
            plpBaseBinding.txtViewSignInRegister.text = getString(R.string.menu_sign)
            val params = plpBaseBinding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd = plpBaseBinding.userNameLayout.id
            plpBaseBinding.txtViewSignInRegister.layoutParams = params
            plpBaseBinding.txtViewSignInRegister.visible()
            plpBaseBinding.offerTv.gone()
        }
        else -> {
            plpBaseBinding.offerTv.visible()
            plpBaseBinding.txtViewSignInRegister.gone()

        }
    }
    // This switch runs after the first one for every state. LOGGEDINUSE therefore gets the offer
    // text shown by the first switch's else branch plus the loyalty layout here.
    when (state) {
        UserColdState.LOGGEDINUSE, UserColdState.PARTIALLY_REGISTER,UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
            val param = plpBaseBinding.userNameLayout.layoutParams as ConstraintLayout.LayoutParams
            param.bottomToTop = plpBaseBinding.tvLoyaltyValue.id
            plpBaseBinding.userNameLayout.layoutParams = param
            plpBaseBinding.tvLogout.visible()
            // Null or empty points leave the loyalty value and the offer text anchor unchanged.
            // Otherwise the value is shown and the offer text is placed right after it with zero
            // margins.
            observe(viewModel.getRewardPoint) { point ->
                if (!point.isNullOrEmpty()){
                    plpBaseBinding.tvLoyaltyValue.visibility = View.VISIBLE
                    val paramsQT =
                        plpBaseBinding.offerTv.layoutParams as ConstraintLayout.LayoutParams
                    paramsQT.startToEnd = plpBaseBinding.tvLoyaltyValue.id
                    paramsQT.setMargins(
                        0, 0, 0,
                        0
                    )
                    plpBaseBinding.offerTv.layoutParams = paramsQT
                    plpBaseBinding.tvLoyaltyValue.text = point
                }
            }
        }
        else -> {
            // Guests and any unlisted state hide the loyalty value and logout. The name layout's
            // bottom is tied to the loyalty card, and the offer text sits after the name with 5
            // pixel top and bottom margins.
            plpBaseBinding.tvLoyaltyValue.visibility = View.GONE
            plpBaseBinding.tvLogout.gone()
            val param = plpBaseBinding.userNameLayout.layoutParams as ConstraintLayout.LayoutParams
            param.bottomToBottom = plpBaseBinding.clLoyaltyCard.id
            plpBaseBinding.userNameLayout.layoutParams = param

            val params = plpBaseBinding.offerTv.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd = plpBaseBinding.userNameLayout.id
            params.setMargins(
                0, 5, 0,
                5
            )
            plpBaseBinding.offerTv.layoutParams = params


        }
    }

    // Clearing first stops entries from piling up when this runs again for a new state.
    drawerMenu.clear()
    addMenu(state)

    // For non-guest states, a divider goes in at index 4, after the first four entries. For
    // example, a logged-in menu of seven items becomes eight. Partial-registration menus have
    // exactly four entries, so they get no divider.
    if (state != UserColdState.GUESTUSER && drawerMenu.size > 4) {
        drawerMenu.add(4, LineDrawerItem())
    }
    // The whole list is redrawn because every entry was removed and re-added. If the RecyclerView
    // has no adapter yet, nothing is notified.
    findViewById<RecyclerView>(ViewIds.rvUserMenu).adapter?.notifyDataSetChanged()
    // User details are refreshed only when textToSpeech is non-null.
    textToSpeech?.let {
        viewModel.refreshUserDetails(appPreferences)
    }
}
