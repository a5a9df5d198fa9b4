package com.mobile.gro247.newux.view

import android.os.Handler
import android.os.Looper
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState

/**
 * Base of the new-UX screens that carry the home chrome (the dashboards and the product cards).
 * Each screen holds its own view model (a [BaseHomeNewViewModel]) and preferences and hands them
 * to the base through [viewModel] and [preferences]; the base's handlers, written as extension
 * functions in this package, work through these two.
 */
abstract class BaseHomeScreenNewUx : BaseActivity() {

    /** The screen's view model; the base's handlers open screens and send events through it. */
    abstract val viewModel: BaseHomeNewViewModel

    /** The app's stored settings and session, as the screen reads them. */
    abstract val preferences: Preferences

    /**
     * The signed-in state of the user (guest, partly registered, logged in, ...), set from the
     * view model's user-state events; the screens show prices, cart actions and banners by it.
     * Until the first event it is the view model's state for no stored login (a guest), since the
     * screens bind what they hold before they observe the events.
     */
    var userState: UserColdState = UserColdState.GUESTUSER

    /** Runs the base's delayed work (hiding messages and dialogs) on the main thread. */
    val handler = Handler(Looper.getMainLooper())
}
