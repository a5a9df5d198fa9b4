/*
 * Shows a bottom sheet confirming a cleared due. Its sub-header text is built from the bundle's
 * balance and order id. When the stored config has loyalty enabled, it asks the activity-scoped
 * LoyaltyPaymentMethodViewModel to fetch the loyal customer again. The bundle survives recreation
 * through onSaveInstanceState and is read back in onViewCreated.
 */
package com.mobile.gro247.newux.view.loyalty.paymentInvoice

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.loyalty.invoice.LoyaltyPaymentMethodViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.MyInvoiceActivity
import app.binding.PaymentCongratulationsBinding
import javax.inject.Inject

/**
 * The bundle must carry "balance" and "orderId" strings. The listener's initListeners() is called
 * on every dismiss. A sheet the framework makes again reads the bundle back from its saved instance
 * state and calls its host invoice screen.
 */
class PaymentCongratulationFragment(private var bundle: Bundle = Bundle(),
    private val listener: MyInvoiceActivity? = null) : BaseViewBottomSheetDialogFragment() {

    /**
     * Must be injected before viewModel is first read, which happens in onViewCreated.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var preferences: Preferences
    lateinit var binding: PaymentCongratulationsBinding
    /**
     * Scoped to the activity, so this is the same instance other users of that activity's
     * LoyaltyPaymentMethodViewModel see, with their shared loading state.
     */
    private val viewModel: LoyaltyPaymentMethodViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        )[LoyaltyPaymentMethodViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onViewCreated reads storeConfigData.
        preferences = Preferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentCongratulationsBinding.bind(
            inflater.inflate(
                R.layout.payment_congratulations_layout,
                container, false
            )
        )
        return binding.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (listener ?: activity as? MyInvoiceActivity)?.initListeners()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onViewCreated reads back.
        outState.putBundle("congratulation_bundle", bundle)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a first show savedInstanceState is null and the constructor bundle is kept. After
        // recreation, this replaces the default empty bundle.
        savedInstanceState?.getBundle("congratulation_bundle")?.let { bundle = it }
        // getString returns null for a key the bundle does not carry.
        binding.subHeaderMessage.text = String.format(getString(R.string.congrats_clear_due_sub_header_message),bundle.getString("balance"), bundle.getString("orderId"))
        // The null check runs first, so the !! that follows cannot throw.
        if (preferences.storeConfigData!=null&&preferences.storeConfigData!!.isLoyaltyEnabled) {
            viewModel.setLoading(true)
            viewModel.getLoyalCustomer()
        }
    }
}
