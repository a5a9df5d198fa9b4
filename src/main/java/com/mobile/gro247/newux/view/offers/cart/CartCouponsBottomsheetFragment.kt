/*
 * Lets the user apply a coupon code to the cart or remove the one already applied. The caller
 * passes the applied code in the arguments and supplies a listener. Four view model LiveData
 * streams drive the rest. A success reports the input's current text to the listener and closes
 * the sheet. An error re-enables the button and shows a toast while the sheet stays open.
 */
package com.mobile.gro247.newux.view.offers.cart

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.binding.CartCouponsBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.viewmodel.cart.CartCouponsViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.LiveDataObserver
import progress.AppUtils
import javax.inject.Inject

/**
 * The cart's coupon sheet: the code typed is applied to the cart, or the applied one removed, and
 * the result goes back to the cart through [CouponSelectionListener].
 */
class CartCouponsBottomsheetFragment : BottomSheetDialogFragment(), LiveDataObserver {

    interface CouponSelectionListener {
        fun onCouponApplied(coupons: String)
        fun onCouponRemoved(coupons: String)
        fun onCouponCleared()
    }

    /**
     * The injection call in onAttach fills this in. The lazy viewModel first reads it in
     * onViewCreated, so touching viewModel any earlier would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    val viewModel: CartCouponsViewModel by lazy {
        ViewModelProvider(this, factory)[CartCouponsViewModel::class.java]
    }

    lateinit var binding: CartCouponsBottomsheetBinding
    private var listener: CouponSelectionListener? = null

    fun setListener(listener: CouponSelectionListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppUtils.injectFragment(this)
    }

    /**
     * The fragment itself is the lifecycle owner handed to LiveDataObserver for the observe calls
     * below.
     */
    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(CartCouponsShowListener(this@CartCouponsBottomsheetFragment)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CartCouponsBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The apply button is on only while a code is typed.
        binding.couponCodeInput.addTextChangedListener(CartCouponTextWatcher(this))
        // A non-empty applied code prefills the input and turns the button into Remove, so
        // "SAVE10" shows that code with the remove label. With nothing passed, the input is empty
        // and the button reads Apply.
        val applied = arguments?.getString("applied_coupons_text").orEmpty()
        binding.couponCodeInput.setText(applied)
        binding.applyButton.text = getString(if (applied.isEmpty()) R.string.apply else R.string.new_remove)
        observe(viewModel.applyCouponResult) {
            setLoading(false)
            // The code is read from the input when the result arrives, so the listener gets
            // whatever text the field holds at that moment.
            listener?.onCouponApplied(binding.couponCodeInput.text.toString())
            dismiss()
        }
        observe(viewModel.removeCouponResult) {
            setLoading(false)
            listener?.onCouponRemoved(binding.couponCodeInput.text.toString())
            dismiss()
        }
        observe(viewModel.applyCouponError) { setLoading(false); showFragmentToast(it) }
        observe(viewModel.removeCouponError) { setLoading(false); showFragmentToast(it) }
    }

    /** The apply button is off while a request runs. */
    fun setLoading(loading: Boolean) {
        binding.applyButton.isEnabled = !loading
    }

    /**
     * Same as setLoading: true disables the apply button and false enables it.
     */
    fun showProgress(visible: Boolean) = setLoading(visible)

    fun showFragmentToast(message: String) = AppUtils2.showFragmentToast(this, message)
}
