package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.viewmodel.fos.OutletLandingScreenViewModel
import javax.inject.Inject

/**
 * The outlet visit's tasks tab, written from its dispatcher case and comparator: it keeps the outlet's
 * focus SKUs in priority order, and its focus-SKU link opens the product list of those SKUs.
 */
class OutletTaskFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    val viewModel by lazy { ViewModelProvider(requireActivity(), factory)[OutletLandingScreenViewModel::class.java] }

    val focusSkus = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.focusedSkuFlow) { skus ->
            focusSkus.clear()
            skus.sortedBy { it.priority.toInt() }.mapTo(focusSkus) { it.sku }
        }
    }
}
