/*
 * Adapts a SmartlistBaseActivityNewUx header and drawer menu to the user's cold state. It first
 * sets the sign-in or register prompt and its anchor. It then repositions the header, logout link
 * and user info, depending on whether the state counts as signed in. Finally it rebuilds the
 * activity's callbacks list of drawer entries and notifies the rvUserMenu adapter. A weak set of
 * activities lets the user-info observer be registered only once per activity across repeated
 * calls.
 */
package com.mobile.gro247.newux.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setMargins
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.isManageInvoiceEnabled
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.LineDrawerItem
import java.util.Collections
import java.util.WeakHashMap

/**
 * Weak keys let a finished activity be garbage-collected without being removed here. Because the
 * set is built with newSetFromMap, add returns false for an activity that is already present.
 */
private val userInfoObservedActivities: MutableSet<SmartlistBaseActivityNewUx> =
    Collections.newSetFromMap(WeakHashMap<SmartlistBaseActivityNewUx, Boolean>())

internal fun SmartlistBaseActivityNewUx.handleUserColdState(state: UserColdState) {

    when (state) {

        // Both partial-registration states place the prompt after tvUserInfo and hide offerTv in
        // its place.
        UserColdState.PARTIALLY_REGISTER -> {
            plpBaseBinding.txtViewSignInRegister.text = getString(R.string.reg_status)
            val params = plpBaseBinding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd = plpBaseBinding.tvUserInfo.id
            plpBaseBinding.txtViewSignInRegister.layoutParams = params
            plpBaseBinding.txtViewSignInRegister.visible()
            plpBaseBinding.offerTv.gone()
        }

        UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
            plpBaseBinding.txtViewSignInRegister.text = getString(R.string.complete_registration)
            val params = plpBaseBinding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd = plpBaseBinding.tvUserInfo.id
            plpBaseBinding.txtViewSignInRegister.layoutParams = params
            plpBaseBinding.txtViewSignInRegister.visible()
            plpBaseBinding.offerTv.gone()
        }

        // Guests have no user info line, so the prompt is anchored to userHeaderView instead.
        UserColdState.GUESTUSER -> {
            plpBaseBinding.txtViewSignInRegister.text = getString(R.string.menu_sign)
            val params = plpBaseBinding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd = plpBaseBinding.userHeaderView.id
            plpBaseBinding.txtViewSignInRegister.layoutParams = params
            plpBaseBinding.txtViewSignInRegister.visible()
            plpBaseBinding.offerTv.gone()
        }

        else -> {
            // Any other state, including LOGGEDINUSE, shows the offer text and hides the prompt.
            plpBaseBinding.offerTv.visible()
            plpBaseBinding.txtViewSignInRegister.gone()
        }
    }
    if (state == UserColdState.LOGGEDINUSE || state == UserColdState.PARTIALLY_REGISTER || state == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION) {
        // The header bottom moves above tvUserInfo. Unsetting bottomToBottom drops the anchor that
        // the else branch sets, so only one bottom constraint applies.
        val params = plpBaseBinding.userHeaderView.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = plpBaseBinding.tvUserInfo.id
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        plpBaseBinding.userHeaderView.layoutParams = params
        plpBaseBinding.tvLogout.visible()
        // The observer is registered once per activity. An empty or null user info value
        // leaves tvUserInfo with whatever text it had.
        if (userInfoObservedActivities.add(this)) observe(viewModel.userInfo) { sequence ->
            if (!sequence.isNullOrEmpty()) {
                plpBaseBinding.tvUserInfo.visibility = View.VISIBLE
                // Once there is text to show, offerTv follows tvUserInfo with all margins zero.
                val params = plpBaseBinding.offerTv.layoutParams as ConstraintLayout.LayoutParams
                params.startToEnd = plpBaseBinding.tvUserInfo.id
                val margin = 0
                params.setMargins(margin)
                plpBaseBinding.offerTv.layoutParams = params
                plpBaseBinding.tvUserInfo.text = sequence
            }
        }
    } else {
        // Non-signed-in states hide logout and user info. offerTv is reattached to userHeaderView
        // with 5-pixel top and bottom margins, and the header bottom is pinned to headerLayout
        // instead of tvUserInfo.
        plpBaseBinding.tvLogout.gone()
        plpBaseBinding.tvUserInfo.visibility = View.GONE
        val params = plpBaseBinding.offerTv.layoutParams as ConstraintLayout.LayoutParams
        params.startToEnd = plpBaseBinding.userHeaderView.id
        val margin = 5
        params.setMargins(0, margin, 0, margin)
        plpBaseBinding.offerTv.layoutParams = params
        val params1 = plpBaseBinding.userHeaderView.layoutParams as ConstraintLayout.LayoutParams
        params1.bottomToBottom = plpBaseBinding.headerLayout.id
        params1.bottomToTop = ConstraintLayout.LayoutParams.UNSET
        plpBaseBinding.userHeaderView.layoutParams = params1
    }

    // The list is rebuilt from empty on each call, so repeated state changes leave no stale or
    // duplicate entries.
    callbacks.clear()
    if (state == UserColdState.GUESTUSER) {
        callbacks.add(DrawerMenuEvent.SIGNINANDREGISTER.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.MY_ORDER.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.SMART_LIST.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.CUSTOMER_SERVICE.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.EMPLOYEESIGNINANDREGISTER.drawerMenuInfo)
        plpBaseBinding.tvGreeting.text = getString(R.string.hello_guest)
        // This clears any user info text left from an earlier signed-in state.
        plpBaseBinding.tvUserInfo.text = ""
    } else if (state == UserColdState.PARTIALLY_REGISTER || state == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION) {
        callbacks.add(DrawerMenuEvent.MY_ACCOUNT.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.MY_ORDER.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.SMART_LIST.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.CUSTOMER_SERVICE.drawerMenuInfo)
        // If the first name is null or empty, the greeting keeps whatever text it had before.
        if (preferences.userFirstName?.isNotEmpty() == true) {
            plpBaseBinding.tvGreeting.text =
                String.format(
                    getString(R.string.hello_username),
                    preferences.userFirstName
                )
        }

    } else {
        callbacks.add(DrawerMenuEvent.MY_ACCOUNT.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.MY_PAST_ORDERS.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.SMART_LIST.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.CUSTOMER_SERVICE.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.ALERT_AND_NOTIFICATION.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.TERMS_AND_CONDITIONS.drawerMenuInfo)
        callbacks.add(DrawerMenuEvent.MORE.drawerMenuInfo)
        if (isManageInvoiceEnabled()) {
            // MY_INVOICE is appended after MORE, so it is the last entry when it is enabled.
            callbacks.add(DrawerMenuEvent.MY_INVOICE.drawerMenuInfo)
        }
        // A userStatus of "0" greets as guest even in this signed-in branch.
        if ("0" == preferences.userStatus) {
            plpBaseBinding.tvGreeting.text = getString(R.string.hello_guest)
        } else {
            if (!preferences.userFirstName.isNullOrEmpty()) {
                plpBaseBinding.tvGreeting.text =
                    String.format(
                        getString(R.string.hello_username),
                        preferences.userFirstName
                    )
            }
        }
    }
    // Signed-in menus get a line item after the fourth entry
    if (state != UserColdState.GUESTUSER && callbacks.size > 4) {
        // Example: a logged-in user has seven entries, or eight with invoices, so the line goes
        // between CUSTOMER_SERVICE and ALERT_AND_NOTIFICATION. Partial registration has exactly
        // four entries, fails size > 4, and gets no line.
        val item = LineDrawerItem()
        callbacks.add(4, item)
    }

    // The RecyclerView is found by id on every call. If it has no adapter yet, nothing is
    // refreshed.
    val adapter = findViewById<RecyclerView>(ViewIds.rvUserMenu).adapter
    adapter?.notifyDataSetChanged()
    // Preferences are rebound only after the options menu exists.
    if (optionsMenu != null) {
        viewModel.bindPreferences(preferences)
    }
}
