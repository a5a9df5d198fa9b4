package com.mobile.gro247.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.mobile.gro247.utility.preferences.LiveDataObserver
import progress.AppUtils

/**
 * Base of the app's full-screen dialogs: injected once attached (as the other fragments are) and
 * observing flows for as long as it lives.
 */
abstract class BaseDialogFragment : DialogFragment(), LiveDataObserver {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppUtils.injectFragment(this)
    }

    override fun getLifecycleOwner(): LifecycleOwner = this
}
