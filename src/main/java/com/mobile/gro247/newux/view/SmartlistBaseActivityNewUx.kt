package com.mobile.gro247.newux.view

import android.app.Activity
import android.view.MenuItem
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.home.UserColdState

/**
 * Base of the smart list page (`view.unboxProductList.UnboxSmartListPageActivity`). The page sits in
 * the signed-in screens' frame, as the product list page does ([PLPBaseActivityNewUx]): it adds its
 * content with [addView], calls [init] once created and reads the frame through [baseBinding]. The
 * page keeps the user's state in [userColdState]; the base's handlers are extension functions in
 * this package.
 */
abstract class SmartlistBaseActivityNewUx : BaseHomeScreen() {

    var userColdState: UserColdState = UserColdState.GUESTUSER
    var searchQuery = ""
    var contextActivity: Activity? = null

    fun setLoader(visible: Boolean) = showBaseLoader(visible)

    fun setLoaderFromActivity(visible: Boolean) = showBaseLoader(visible)

    companion object {
        /** The cart icon's action view hands its tap on as the menu item's selection. */
        @JvmStatic
        fun onCartMenuClick(screen: SmartlistBaseActivityNewUx, item: MenuItem) {
            screen.onOptionsItemSelected(item)
        }
    }
}
