/*
 * Rebuilds the home screen's header and side-drawer menu to match each UserColdState it is invoked
 * with. Three when passes run in order over the same response. The first anchors the profile icon
 * and shows or hides logout. The second sets the sign-in/register button against offerTv, and the
 * third refills screen.menuItems and the greeting. The file-level set attaches
 * loggedInUserObserver to a screen's cityPinCodeState only the first time that screen reaches a
 * signed-in or partly registered state.
 */
package com.mobile.gro247.view.basehomescreen

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.isManageInvoiceEnabled
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.LineDrawerItem
import java.util.Collections
import java.util.WeakHashMap

/**
 * Backed by a WeakHashMap, so the set keeps no screen alive, and a screen drops out once nothing
 * else references it. add returns true only for a screen not yet present, which limits the city
 * and pin code observer to one registration per screen.
 */
private val cityPinCodeObservedScreens: MutableSet<BaseHomeScreen> =
    Collections.newSetFromMap(WeakHashMap<BaseHomeScreen, Boolean>())

class UserColdStateObserver(private val screen: BaseHomeScreen) {

    suspend operator fun invoke(response: UserColdState) {
        when (response) {

            // The profile icon moves above tvUserInfo. bottomToBottom is unset so the icon does
            // not also stay pinned to the header bottom. The params are assigned back because
            // editing them in place does not make the view lay out again.
            UserColdState.LOGGEDINUSE, UserColdState.PARTIALLY_REGISTER, UserColdState.PATIALLY_UNCOMPLETE_REGISTATION-> {
                val loginLayoutParams = screen.binding.profileIcon.layoutParams as ConstraintLayout.LayoutParams
                loginLayoutParams.bottomToTop = screen.binding.tvUserInfo.id
                loginLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                screen.binding.profileIcon.layoutParams = loginLayoutParams

                setVisible(screen.binding.tvLogout)
                // The observer on the user's city and pin code is registered once per screen.
                if (cityPinCodeObservedScreens.add(screen)) screen.observe(screen.viewModel.cityPinCodeState, loggedInUserObserver(screen))
            }
            else->{
                // Every other state, GUESTUSER included, pins the icon to the header bottom and
                // hides the info line. offerTv then starts right after the icon, with 5-pixel top
                // and bottom margins.
                val loginLayoutParams = screen.binding.profileIcon.layoutParams as ConstraintLayout.LayoutParams
                loginLayoutParams.bottomToBottom = screen.binding.headerLayout.id
                loginLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                screen.binding.profileIcon.layoutParams = loginLayoutParams

                setGone(screen.binding.tvLogout)
                screen.binding.tvUserInfo.visibility=View.GONE
                val logoutLayoutParams=screen.binding.offerTv.layoutParams as ConstraintLayout.LayoutParams
                logoutLayoutParams.startToEnd=screen.binding.profileIcon.id
                logoutLayoutParams.setMargins(0, 5, 0, 5)
                screen.binding.offerTv.layoutParams = logoutLayoutParams
            }
        }

        // Only the two partial states and GUESTUSER show txtViewSignInRegister in place of
        // offerTv. The partial states place it after tvUserInfo, and the guest state places it
        // after the profile icon. Every other state hides the button and shows offerTv.
        when (response) {
            UserColdState.PARTIALLY_REGISTER -> {
                screen.binding.txtViewSignInRegister.text = screen.getString(R.string.reg_status)

                val loginButtonLayoutParams=screen.binding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
                loginButtonLayoutParams.startToEnd=screen.binding.tvUserInfo.id
                screen.binding.txtViewSignInRegister.layoutParams=loginButtonLayoutParams

                setVisible(screen.binding.txtViewSignInRegister)
                setGone(screen.binding.offerTv)
            }
            UserColdState.PATIALLY_UNCOMPLETE_REGISTATION->{

                screen.binding.txtViewSignInRegister.text = screen.getString(R.string.complete_registration)
                val loginButtonLayoutParams=screen.binding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
                loginButtonLayoutParams.startToEnd=screen.binding.tvUserInfo.id
                screen.binding.txtViewSignInRegister.layoutParams=loginButtonLayoutParams
                setVisible(screen.binding.txtViewSignInRegister)
                setGone(screen.binding.offerTv)
            }
            UserColdState.GUESTUSER -> {
                screen.binding.txtViewSignInRegister.text = screen.getString(R.string.menu_sign)
                val signInButtonLayoutParams=screen.binding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
                signInButtonLayoutParams.startToEnd =screen.binding.profileIcon.id
                screen.binding.txtViewSignInRegister.layoutParams = signInButtonLayoutParams
                setVisible(screen.binding.txtViewSignInRegister)
                setGone(screen.binding.offerTv)

            }
            else-> {
                setGone(screen.binding.txtViewSignInRegister)
                setVisible(screen.binding.offerTv)
            }
        }

        // Clearing first stops repeated calls from piling up entries, so the list holds only the
        // current state's items.
        screen.menuItems.clear()
        when {
            response == UserColdState.GUESTUSER ->{

                screen.menuItems.add(DrawerMenuEvent.SIGNINANDREGISTER.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.MY_ORDER.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.SMART_LIST.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.CUSTOMER_SERVICE.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.EMPLOYEESIGNINANDREGISTER.drawerMenuInfo)
                screen.binding.tvGreeting.text =
                    screen.getString(R.string.hello_guest)
                // Empties any city and pin code that loggedInUserObserver wrote during an earlier
                // signed-in state.
                screen.binding.tvUserInfo.text =  ""
            }

            // Partly registered users get four entries. The greeting changes only when a first
            // name is stored; otherwise the earlier greeting text stays.
            response == UserColdState.PARTIALLY_REGISTER||response == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
                screen.menuItems.add(DrawerMenuEvent.MY_ACCOUNT.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.MY_ORDER.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.SMART_LIST.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.CUSTOMER_SERVICE.drawerMenuInfo)

                if (!screen.preferences.userFirstName.isNullOrEmpty()) {
                    screen.binding.tvGreeting.text = String.format(
                        screen.getString(R.string.hello_username),
                        screen.preferences.userFirstName
                    )
                }
            }

            else -> {
                // Any remaining state gets six entries, plus MY_INVOICE as a seventh when
                // isManageInvoiceEnabled() is true. A userStatus of "0" shows the guest greeting
                // despite this menu. With no first name, the greeting is left as it was.
                screen.menuItems.add(DrawerMenuEvent.MY_ACCOUNT.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.MY_PAST_ORDERS.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.SMART_LIST.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.CUSTOMER_SERVICE.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.ALERT_AND_NOTIFICATION.drawerMenuInfo)
                screen.menuItems.add(DrawerMenuEvent.MORE.drawerMenuInfo)
                if(isManageInvoiceEnabled()){
                    screen.menuItems.add(DrawerMenuEvent.MY_INVOICE.drawerMenuInfo)
                }
                if("0" == screen.preferences.userStatus){
                    screen.binding.tvGreeting.text =
                        screen.getString(R.string.hello_guest)
                } else if (!screen.preferences.userFirstName.isNullOrEmpty()) {
                    screen.binding.tvGreeting.text =
                        String.format(
                            screen.getString(R.string.hello_username),
                            screen.preferences.userFirstName
                        )
                }

            }
        }

        // Signed-in menus get a separator line after the fourth entry
        if(response!= UserColdState.GUESTUSER)
        {
            // Worked case: the partial states hold exactly 4 entries, so no line is added. The
            // fuller menu holds 6 or 7, so the line goes in at index 4, between CUSTOMER_SERVICE
            // and ALERT_AND_NOTIFICATION, giving 7 or 8 items. Guests are excluded, although their
            // 5 entries would pass the size test.
            if(screen.menuItems.size>4)
            {
                var lineItem= LineDrawerItem()

                screen.menuItems.add(4,lineItem)
            }

        }
        (screen.findViewById<RecyclerView>(ViewIds.rvUserMenu).adapter)?.notifyDataSetChanged()
        // The notification count is requested from the view model only once screen.menu has been
        // set; with no menu the call is skipped.
        if (screen.menu != null) {
            screen.viewModel.getNotificationCount(screen.preferences)
        }
    }
    }

/** The signed-in header's info line: the user's city and pin code. */
fun loggedInUserObserver(screen: BaseHomeScreen): suspend (String) -> Unit = { location ->
    screen.binding.tvUserInfo.text = location
    screen.binding.tvUserInfo.visibility = View.VISIBLE
}
