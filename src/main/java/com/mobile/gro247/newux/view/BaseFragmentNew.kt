/*
 * Abstract base for fragments that runs AppUtils.injectFragment on attach, serves as its own
 * lifecycle owner for LiveDataObserver, and turns off instance retention on create.
 */
package com.mobile.gro247.newux.view

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.mobile.gro247.utility.preferences.LiveDataObserver
import progress.AppUtils

abstract class BaseFragmentNew : Fragment(), LiveDataObserver {
    /**
     * Final, so subclasses cannot skip the injection step.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        AppUtils.injectFragment(this)
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With retention off, the fragment is destroyed and recreated on configuration changes.
        retainInstance = false
    }
}
