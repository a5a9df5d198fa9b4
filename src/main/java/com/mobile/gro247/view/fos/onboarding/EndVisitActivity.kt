package com.mobile.gro247.view.fos.onboarding

import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.BaseFosActivity
import com.mobile.gro247.viewmodel.fos.OutletLandingScreenViewModel
import javax.inject.Inject

/**
 * The end-of-visit screen that the outlet visit starts while a visit runs. Its only caller launches it
 * with no extras, so nothing more of it is known.
 */
class EndVisitActivity : BaseFosActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by lazy { ViewModelProvider(this, factory)[OutletLandingScreenViewModel::class.java] }

    override fun getLocationTrackViewModel() = viewModel
}
