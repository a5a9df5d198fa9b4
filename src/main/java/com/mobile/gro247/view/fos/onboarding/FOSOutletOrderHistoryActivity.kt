/*
 * Sets up a screen whose only content is an empty layout binding: onCreate inflates it, registers
 * the activity with the navigator and sets the binding's root as the content view. It holds no
 * other UI or state, and its one override returns a FosLocationTrackViewModel as the
 * location-track view model.
 */
package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.viewmodel.fos.FosLocationTrackViewModel
import com.mobile.gro247.viewmodel.fos.LocationTrackViewModel
import app.binding.EmptyLayoutBinding2
import javax.inject.Inject

class FOSOutletOrderHistoryActivity : BaseFosActivity() {

    lateinit var binding: EmptyLayoutBinding2
    /**
     * Built lazily through the injected factory, so it exists only after getLocationTrackViewModel
     * is first called.
     */
    private val viewModel: FosLocationTrackViewModel by lazy {
        ViewModelProvider(
            this, factory
        )[FosLocationTrackViewModel::class.java]
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var factory: ViewModelFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmptyLayoutBinding2.inflate(layoutInflater)
        navigator.registerActivityObserver(this)
        setContentView(binding.rootLayout)
    }


    override fun getLocationTrackViewModel(): LocationTrackViewModel = viewModel

}
