/*
 * Adjusts the product-listing header and side drawer to the user's registration state. The header
 * pass picks the prompt text and its anchor. For logged-in and partly registered users it shows
 * logout and observes the user-detail flow, while other states hide the details and re-anchor the
 * offer text to the user icon. The activity's drawer list is then cleared and rebuilt, a separator
 * may be inserted, the menu adapter is refreshed, and the session is refreshed when one exists.
 */
package com.mobile.gro247.newux.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.LineDrawerItem

private fun initObservers(ux: PLPBaseActivityNewUx, state: UserColdState){
    when(state){
        // The two partial-registration states differ only in prompt text, and both anchor the
        // prompt after the user-detail text.
        UserColdState.PARTIALLY_REGISTER -> {
            ux.plpBaseBinding.txtViewSignInRegister.text = ux.getString(R.string.reg_status)
            // Each layout change reads the current params, mutates them and assigns them back, so
            // the view is laid out again with the new constraints.
            val textViewLp = ux.plpBaseBinding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
            textViewLp.startToEnd = ux.plpBaseBinding.tvUserDetail.id
            ux.plpBaseBinding.txtViewSignInRegister.layoutParams = textViewLp
            AppUtils2.setVisible(ux.plpBaseBinding.txtViewSignInRegister)
            AppUtils2.setGone(ux.plpBaseBinding.offerTv)
        }
        UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
            ux.plpBaseBinding.txtViewSignInRegister.text = ux.getString(R.string.complete_registration)
            val textViewLp = ux.plpBaseBinding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
            textViewLp.startToEnd = ux.plpBaseBinding.tvUserDetail.id
            ux.plpBaseBinding.txtViewSignInRegister.layoutParams = textViewLp
            AppUtils2.setVisible(ux.plpBaseBinding.txtViewSignInRegister)
            AppUtils2.setGone(ux.plpBaseBinding.offerTv)
        }
        // Guests get the sign-in prompt placed after the user icon, since the user-detail text is
        // hidden for them below.
        UserColdState.GUESTUSER -> {
            ux.plpBaseBinding.txtViewSignInRegister.text = ux.getString(R.string.menu_sign)
            val textViewLp = ux.plpBaseBinding.txtViewSignInRegister.layoutParams as ConstraintLayout.LayoutParams
            textViewLp.startToEnd = ux.plpBaseBinding.userIcon.id
            ux.plpBaseBinding.txtViewSignInRegister.layoutParams = textViewLp
            AppUtils2.setVisible(ux.plpBaseBinding.txtViewSignInRegister)
            AppUtils2.setGone(ux.plpBaseBinding.offerTv)
        }
        else -> {
            // Any other state, including LOGGEDINUSE, shows the offer text instead of the prompt.
            AppUtils2.setVisible(ux.plpBaseBinding.offerTv)
            AppUtils2.setGone(ux.plpBaseBinding.txtViewSignInRegister)
        }
    }

    // These three states keep the icon above the user-detail text, while GUESTUSER and any other
    // state take the else branch.
    if (state == UserColdState.LOGGEDINUSE || state == UserColdState.PARTIALLY_REGISTER || state == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION){
        val menuButtonLp = ux.plpBaseBinding.userIcon.layoutParams as ConstraintLayout.LayoutParams
        menuButtonLp.bottomToTop=ux.plpBaseBinding.tvUserDetail.id
        ux.plpBaseBinding.userIcon.layoutParams = menuButtonLp
        AppUtils2.setVisible(ux.plpBaseBinding.tvLogout)
        ux.observe(ux.viewModel.userDetailFlow) { text ->
            if (text.isNullOrEmpty().not()) {
                ux.plpBaseBinding.tvUserDetail.apply {
                    visibility = View.VISIBLE
                }
                // Once details show, the offer text sits after them with zero margins.
                val largeTextViewLp = ux.plpBaseBinding.offerTv.layoutParams as ConstraintLayout.LayoutParams
                largeTextViewLp.startToEnd = ux.plpBaseBinding.tvUserDetail.id
                largeTextViewLp.setMargins(0, 0, 0, 0)
                ux.plpBaseBinding.offerTv.layoutParams = largeTextViewLp
                ux.plpBaseBinding.tvUserDetail.text = text
            }
        }
    }else{
        AppUtils2.setGone(ux.plpBaseBinding.tvLogout)
        ux.plpBaseBinding.tvUserDetail.visibility = View.GONE
        val largeTextViewLp = ux.plpBaseBinding.offerTv.layoutParams as ConstraintLayout.LayoutParams
        largeTextViewLp.startToEnd =ux. plpBaseBinding.userIcon.id
        // Without details, the offer text follows the icon with margins of 5 at top and bottom,
        // and the icon aligns to the header's bottom.
        largeTextViewLp.setMargins(0, 5, 0, 5)
        ux.plpBaseBinding.offerTv.layoutParams = largeTextViewLp
        val textViewLp = ux.plpBaseBinding.userIcon.layoutParams as ConstraintLayout.LayoutParams
        textViewLp.bottomToBottom = ux.plpBaseBinding.headerLayout.id
        ux.plpBaseBinding.userIcon.layoutParams = textViewLp
    }
    // Clearing first keeps repeated calls from duplicating entries.
    ux.drawerMenuItems.clear()
    if(state == UserColdState.GUESTUSER){
        ux.drawerMenuItems.add(DrawerMenuEvent.SIGNINANDREGISTER.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.MY_ORDER.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.SMART_LIST.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.CUSTOMER_SERVICE.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.EMPLOYEESIGNINANDREGISTER.getDrawerMenuInfo())
        ux.plpBaseBinding.tvGreeting.text = ux.getString(R.string.hello_guest)
        // Guests get five entries, no separator, the guest greeting and an empty detail text.
        ux.plpBaseBinding.tvUserDetail.text = ""
    }else if (state == UserColdState.PARTIALLY_REGISTER || state == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION){
        // Partial registrations get four entries, which does not exceed the separator threshold,
        // so no line is added.
        ux.drawerMenuItems.add(DrawerMenuEvent.MY_ACCOUNT.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.MY_ORDER.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.SMART_LIST.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.CUSTOMER_SERVICE.getDrawerMenuInfo())
        // A missing first name leaves the greeting as it was.
        if (ux.userPreferences.userFirstName.isNullOrEmpty().not()) {
            ux.plpBaseBinding.tvGreeting.text = String.format(
                ux.getString(R.string.hello_username),
                ux.userPreferences.userFirstName
            )
        }
    }else {

        // Remaining states get six entries, or seven with invoices enabled, so a separator always
        // lands at index 4 here.
        ux.drawerMenuItems.add(DrawerMenuEvent.MY_ACCOUNT.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.MY_PAST_ORDERS.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.SMART_LIST.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.CUSTOMER_SERVICE.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.ALERT_AND_NOTIFICATION.getDrawerMenuInfo())
        ux.drawerMenuItems.add(DrawerMenuEvent.MORE.getDrawerMenuInfo())
        if (AppUtils2.isManageInvoiceEnabled()){
            ux.drawerMenuItems.add(DrawerMenuEvent.MY_INVOICE.getDrawerMenuInfo())
        }

        // A user status of "0" gets the guest greeting despite a non-guest state.
        if("0" == ux.userPreferences.userStatus) {
            ux.plpBaseBinding.tvGreeting.text = ux.getString(R.string.hello_guest)
        }else{
            if (ux.userPreferences.userFirstName.isNullOrEmpty().not()) {
                ux.plpBaseBinding.tvGreeting.text = String.format(
                    ux.getString(R.string.hello_username),
                    ux.userPreferences.userFirstName
                )
            }
        }
    }
    // Separator line after the first four menu entries
    if(state != UserColdState.GUESTUSER && ux.drawerMenuItems.size>4) {
        // Inserting at 4 shifts later entries down by one, so seven entries become eight with the
        // line in fifth place.
        ux.drawerMenuItems.add(4, LineDrawerItem())
    }
    // The adapter is looked up by id and may be null, in which case nothing is redrawn.
    ux.findViewById<RecyclerView>(ViewIds.rvUserMenu).adapter?.notifyDataSetChanged()
    if (ux.activeSession != null) {
        // The refresh receives the same user preferences used above for the name and status.
        ux.viewModel.refreshUserSession(ux.userPreferences)
    }
}
