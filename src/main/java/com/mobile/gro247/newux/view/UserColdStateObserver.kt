/*
 * Sets up the home screen's header, app bar and drawer menu for the user's registration state. A
 * when block sets the sign-in/register label text, its anchor and the offer text for each state. A
 * second check gives logged-in and partially registered users the logout link and location
 * anchoring, and other states a reduced header. A third step rebuilds menuItems from scratch. The
 * drawer list is then refreshed, and the notification count and cart details are requested when
 * their conditions hold.
 */
package com.mobile.gro247.newux.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.LineDrawerItem

suspend fun BaseHomeScreenNewUx.onUserColdState(state: UserColdState){
    setUserState(state)
    when(state){
        // Both partial-registration states share this layout and differ only in label text. The
        // label is anchored after the location text, and the offer text is hidden.
        UserColdState.PARTIALLY_REGISTER -> {
            updateLocationButtonLayout(this)
            getBaseBinding().txtViewSignInRegister.text= getString(R.string.reg_status)
            val params = getBaseBinding().txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd= getBaseBinding().tvUserLocation.id
            getBaseBinding().txtViewSignInRegister.layoutParams = params
            AppUtils2.setVisible(getBaseBinding().txtViewSignInRegister)
            AppUtils2.setGone(getBaseBinding().offerTv)
        }
        UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
            updateLocationButtonLayout(this)
            getBaseBinding().txtViewSignInRegister.text= getString(R.string.complete_registration)
            val params = getBaseBinding().txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd= getBaseBinding().tvUserLocation.id
            getBaseBinding().txtViewSignInRegister.layoutParams = params
            AppUtils2.setVisible(getBaseBinding().txtViewSignInRegister)
            AppUtils2.setGone(getBaseBinding().offerTv)
        }
        // Guests get the change-location button and the expanded user image pinned to the app
        // bar's top-start corner. Their label anchors after the user icon, not the location text.
        UserColdState.GUESTUSER -> {
            AppUtils2.setVisible(getBaseBinding().incAppbar.btnChangeLocation)
            // Cloning the current app bar constraints first means only the two connections below
            // change when the set is applied.
            val constraintSet= ConstraintSet()
            constraintSet.clone(getBaseBinding().incAppbar.appbarLayout)
            constraintSet.connect(R.id.imageViewUserExpanded,
                ConstraintSet.START, ConstraintSet.PARENT_ID,
                ConstraintSet.START)
            constraintSet.connect(R.id.imageViewUserExpanded,
                ConstraintSet.TOP, ConstraintSet.PARENT_ID,ConstraintSet.TOP)
            constraintSet.applyTo(getBaseBinding().incAppbar.appbarLayout)
            getBaseBinding().txtViewSignInRegister.text= getString(R.string.menu_sign)
            val params = getBaseBinding().txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd= getBaseBinding().ivUserIcon.id
            getBaseBinding().txtViewSignInRegister.layoutParams = params
            AppUtils2.setVisible(getBaseBinding().txtViewSignInRegister)
            AppUtils2.setGone(getBaseBinding().offerTv)
        }
        else -> {
            // Every state not matched above, LOGGEDINUSE included, shows the offer text in place
            // of the sign-in label.
            updateLocationButtonLayout(this)
            AppUtils2.setVisible(getBaseBinding().offerTv)
            AppUtils2.setGone(getBaseBinding().txtViewSignInRegister)
        }
    }

    // LOGGEDINUSE and the two partial states show logout and keep the icon above the location
    // line. Guests and any other state hide logout and location, and the icon is anchored to the
    // header's bottom.
    if( (state == UserColdState.LOGGEDINUSE
                || state==UserColdState.PARTIALLY_REGISTER
                || state == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION))
    {

        val params = getBaseBinding().ivUserIcon.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop=getBaseBinding().tvUserLocation.id
        getBaseBinding().ivUserIcon.layoutParams = params
        AppUtils2.setVisible(getBaseBinding().tvLogout)
        observe(getViewModel().locationText, locationTextObserver(this))
    }else{
        AppUtils2.setGone(getBaseBinding().tvLogout)
        getBaseBinding().tvUserLocation.visibility=View.GONE
        val params = getBaseBinding().offerTv.layoutParams as ConstraintLayout.LayoutParams
        params.startToEnd=getBaseBinding().ivUserIcon.id
        // setMargins takes pixel values, so these top and bottom margins of 5 are not scaled by
        // screen density.
        params.setMargins(0, 5, 0, 5)
        getBaseBinding().offerTv.layoutParams = params
        val params1 = getBaseBinding().ivUserIcon.layoutParams as ConstraintLayout.LayoutParams
        params1.bottomToBottom=getBaseBinding().userHeaderLayout.id
        getBaseBinding().ivUserIcon.layoutParams = params1
    }
    // The list is cleared before it is rebuilt, so repeated state changes never leave duplicate or
    // stale drawer entries.
    menuItems.clear()
    if (state==UserColdState.GUESTUSER) {
        menuItems.add(DrawerMenuEvent.SIGNINANDREGISTER.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.MY_ORDER.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.SMART_LIST.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.CUSTOMER_SERVICE.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.EMPLOYEESIGNINANDREGISTER.getDrawerMenuInfo())
        getBaseBinding().tvUserGreeting.text = getString(R.string.hello_guest)
        getBaseBinding().tvUserLocation.text = ""
    } else if (state== UserColdState.PARTIALLY_REGISTER || state == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION){
        menuItems.add(DrawerMenuEvent.MY_ACCOUNT.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.MY_ORDER.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.SMART_LIST.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.CUSTOMER_SERVICE.getDrawerMenuInfo())
        // When the first name is null or empty, the greeting keeps whatever text it already had.
        if(!preferences.userFirstName.isNullOrEmpty()) {
            getBaseBinding().tvUserGreeting.text = String.format(
                getString(R.string.hello_username),
                preferences.userFirstName
            )
        }
    }else{
        menuItems.add(DrawerMenuEvent.MY_ACCOUNT.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.MY_PAST_ORDERS.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.SMART_LIST.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.CUSTOMER_SERVICE.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.TERMS_AND_CONDITIONS.getDrawerMenuInfo())
        menuItems.add(DrawerMenuEvent.MORE.getDrawerMenuInfo())
        // When enabled, the invoice entry is added last, which makes 7 entries instead of 6.
        if(AppUtils2.isManageInvoiceEnabled()){
            menuItems.add(DrawerMenuEvent.MY_INVOICE.getDrawerMenuInfo())
        }
        // A stored userStatus of "0" forces the guest greeting even in this logged-in branch,
        // ahead of any first name.
        if("0".equals(preferences.userStatus)){
            getBaseBinding().tvUserGreeting.text = getString(R.string.hello_guest)
        }
        else if(!preferences.userFirstName.isNullOrEmpty()) {
            getBaseBinding().tvUserGreeting.text = String.format(
                getString(R.string.hello_username),
                preferences.userFirstName
            )
        }
    }
    // Line item inserted after the first four menu entries
    if(state!=UserColdState.GUESTUSER && menuItems.size>4){
        // Partial states add exactly 4 entries, so they get no divider. Logged-in states have 6 or
        // 7 entries, so the divider goes at index 4 and pushes TERMS_AND_CONDITIONS to index 5.
        menuItems.add(4, LineDrawerItem())
    }
    // Refreshes the drawer list after the rebuild. The safe call means nothing happens if the
    // RecyclerView has no adapter yet.
    findViewById<RecyclerView>(ViewIds.rvUserMenu).adapter?.notifyDataSetChanged()
    // The notification count is fetched only once the options menu exists.
    if(optionsMenu!=null){
        getViewModel().getNotificationCount(preferences)
    }
    // Cart details are requested only when userState is LOGGEDINUSE.
    if(userState==UserColdState.LOGGEDINUSE) {
        getViewModel().getCartDetails()
    }
}
