package com.mobile.gro247.newux.view.placeorder.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentNpsNewuxBinding
import com.mobile.gro247.base.BaseVieModelBottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.placeorder.PlaceOrderViewModelNewUx
import com.mobile.gro247.utility.ViewModelFactory
import javax.inject.Inject

/**
 * The order-confirmation feedback sheet: the user picks a 0-10 score on the seek bar, may add a
 * comment and submits it as the order's rating; the listener hears when the rating was accepted
 * (onConfirm) or the sheet was closed (onDismiss).
 */
class NewUXNpsFragment : BaseVieModelBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var binding: FragmentNpsNewuxBinding

    lateinit var listener: NpsListener

    // No score until the user picks one on the seek bar.
    var ratingValue: Int? = null
    var orderId = ""

    /** Shared with the confirmation screen that shows this sheet. */
    val viewModel: PlaceOrderViewModelNewUx by lazy {
        ViewModelProvider(requireActivity(), factory)[PlaceOrderViewModelNewUx::class.java]
    }

    @JvmName("setNpsListener") // the listener property's own setter has the JVM name setListener
    fun setListener(listener: NpsListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNpsNewuxBinding.inflate(inflater)
        return binding.root
    }

    override fun getLifecycleOwner(): LifecycleOwner = requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            orderId = it.getString("orderID", "")
        }
        binding.ratingBar.setOnSeekBarChangeListener(NpsSeekBarListener(this, binding))
        binding.ivClose.setOnClickListener {
            listener.onDismiss()
            dismiss()
        }
        // As the first commit's TR sheet does, nothing is sent without a pick.
        binding.btnSubmit.setOnClickListener {
            ratingValue?.let { viewModel.submitOrderRating(orderId, it.toFloat(), binding.etComments.text.toString().trim()) }
        }
        observe(viewModel.ratingResponseEvents) {
            listener.onConfirm()
            dismiss()
        }
    }

    /** The submit button is held while the rating is on its way. */
    fun showProgress(show: Boolean) {
        binding.btnSubmit.isEnabled = !show
    }

    interface NpsListener {
        fun onSubmit() {}
        fun onConfirm()
        fun onDismiss()
    }
}
