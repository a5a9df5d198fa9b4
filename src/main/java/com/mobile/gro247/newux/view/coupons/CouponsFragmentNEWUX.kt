package com.mobile.gro247.newux.view.coupons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.IncCouponsLayoutBinding
import app.coupons.CouponsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.newux.viewmodel.coupons.CouponsViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.LiveDataObserver
import progress.AppUtils
import javax.inject.Inject

/**
 * The cart's coupon sheet: lists the coupons of the cart it is handed under "cart_details" and
 * applies or removes the one picked on the cart; each result goes back to [listener].
 */
class CouponsFragmentNEWUX : BottomSheetDialogFragment(), CouponsAdapter.CouponListener, LiveDataObserver {

    /** The cart screen's side of the sheet. */
    interface CouponListener {
        /** [success] is true once [coupons_] is applied, false once it is removed. */
        fun onCouponResult(success: Boolean, coupons_: String)

        /** True while a coupon is being applied, false once the server has answered. */
        fun onCouponToggled(isChecked: Boolean)
    }

    @Inject
    lateinit var factory: ViewModelFactory

    var listener: CouponListener? = null
    lateinit var binding: IncCouponsLayoutBinding

    val viewModel: CouponsViewModelNEWUX by lazy {
        ViewModelProvider(this, factory)[CouponsViewModelNEWUX::class.java]
    }

    // The code of the last apply or remove, which the answers report.
    private var couponCode = ""

    /** The cart whose coupons the sheet lists. */
    var cartDetails: CartDetailsResponse? = null

    @JvmName("couponsViewModel")
    fun getViewModel() = viewModel

    fun showProgress(show: Boolean) {
        listener?.onCouponToggled(show)
    }

    /** Lists the cart's coupons, the applied ones marked. */
    fun updateCartDetails(details: CartDetailsResponse?) {
        cartDetails = details
        val cart = details?.data?.customerCart
        binding.rvCoupons.adapter = CouponsAdapter(requireContext(), this,
            ArrayList(cart?.coupon_list?.toList().orEmpty()), ArrayList(cart?.applied_coupons?.toList().orEmpty()),
            arrayListOf(), details)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppUtils.injectFragment(this)
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IncCouponsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cartDetails = arguments?.getParcelable("cart_details")
        binding.rvCoupons.layoutManager = LinearLayoutManager(requireContext())
        updateCartDetails(cartDetails)
        observe(viewModel.applyCouponResponse) {
            listener?.onCouponToggled(false)
            listener?.onCouponResult(true, couponCode)
            dismiss()
        }
        observe(viewModel.removeCouponResponse) {
            // The coupon picked in place of an applied one (the row's couponSelected and
            // appliedCouponCode) is applied once the old one is off the cart.
            val adapter = binding.rvCoupons.adapter as CouponsAdapter
            if (adapter.couponSelected) {
                adapter.couponSelected = false
                applyCoupon(adapter.appliedCouponCode)
                return@observe
            }
            listener?.onCouponToggled(false)
            listener?.onCouponResult(false, couponCode)
            dismiss()
        }
        // A refusal stays on the sheet, its reason shown.
        observe(viewModel.applyCouponError) {
            listener?.onCouponToggled(false)
            AppUtils2.showLongToast(requireContext(), it)
        }
        observe(viewModel.cartError) {
            listener?.onCouponToggled(false)
            AppUtils2.showLongToast(requireContext(), it)
        }
    }

    override fun applyCoupon(couponCode: String) {
        this.couponCode = couponCode
        listener?.onCouponToggled(true)
        viewModel.applyCoupons(couponCode)
    }

    override fun removeCoupon(couponCode: String) {
        this.couponCode = couponCode
        viewModel.removeCoupons(couponCode)
    }
}
