package com.mobile.gro247.base

import android.app.Activity
import android.app.Application

/**
 * An application that offers a help centre to its screens (the registration screen's chat button
 * opens it through [zendeskManager]).
 */
abstract class BaseApplication : Application() {

    abstract val zendeskManager: HelpCenterManager

    /** Opens the help centre over the given screen. */
    interface HelpCenterManager {
        fun showHelpCenter(activity: Activity)
    }
}
