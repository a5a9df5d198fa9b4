/*
 * Shows a progress bar while the view model loads the cart. onViewCreated registers observers for
 * the cart result and the error stream, then starts the load, and either outcome hides the bar.
 * The whole view is that progress bar, kept in progress so showProgress can toggle it.
 */
package com.mobile.gro247.newux.view.offers.cart

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.newux.view.loyalty.BottomSheetShowListener
import com.mobile.gro247.newux.viewmodel.cart.CartPromotionViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.LiveDataObserver
import progress.AppUtils
import javax.inject.Inject

/** The cart's promotions sheet; it loads the cart and tells the cart through [listener] of a confirmed promotion. */
class CartPromotionBottomsheetFragment : BottomSheetDialogFragment(), LiveDataObserver {

    interface OnPromotionListener {
        fun onPromotionConfirmed()
    }

    /**
     * The injection call in onAttach sets this before the lazy viewModel first reads it in
     * onViewCreated.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    val viewModel: CartPromotionViewModel by lazy {
        ViewModelProvider(this, factory)[CartPromotionViewModel::class.java]
    }

    var listener: OnPromotionListener? = null
    /**
     * This stays null until onCreateView runs, so an earlier showProgress call does nothing.
     */
    private var progress: ProgressBar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppUtils.injectFragment(this)
    }

    /**
     * The fragment is the lifecycle owner for its own observe calls.
     */
    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetShowListener(this@CartPromotionBottomsheetFragment, 1)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext()).also { progress = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.cartDetailsEvents) { showProgress(false) }
        observe(viewModel.errorEvents) { showProgress(false) }
        viewModel.getCartInformation()
    }

    fun showProgress(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the sheet.
        progress?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
