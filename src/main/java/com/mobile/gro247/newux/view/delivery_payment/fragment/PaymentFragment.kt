package com.mobile.gro247.newux.view.delivery_payment.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse

/**
 * The payment method sheet of the delivery and payment screen: one choice per enabled payment
 * method of the cart ("cart_details"), the current one ("payment") checked; confirming hands the
 * chosen method to the host screen.
 */
class PaymentFragment : BottomSheetDialogFragment() {

    /** Told of the method the retailer confirms. */
    interface PaymentMethodListenerNew {
        fun onPaymentMethodSelected(availableDeliveryDates: AvailablePaymentMethods, refresh: Boolean)
    }

    /** A host that can also go on to the order review. */
    interface Listener : PaymentMethodListenerNew {
        fun onProceedToReviewOrder() {}
    }

    var listener: PaymentMethodListenerNew? = null
    var selectedPaymentMethod: AvailablePaymentMethods? = null
    /** Passed on with the choice: whether the host shows the overdue balance state. */
    var awaitingUpdate = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? PaymentMethodListenerNew
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cart = arguments?.getParcelable<Parcelable>("cart_details") as CartDetailsResponse?
        selectedPaymentMethod = arguments?.getParcelable<Parcelable>("payment") as AvailablePaymentMethods?
        val methods = cart?.data?.customerCart?.available_payment_methods
            ?.filterNotNull()?.filter { it.isEnable!!.toBoolean() } ?: emptyList()

        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        val group = RadioGroup(requireContext())
        methods.forEach { method ->
            val option = RadioButton(requireContext())
            option.id = View.generateViewId()
            option.text = method.title
            option.isChecked = method.code == selectedPaymentMethod?.code
            option.setOnClickListener { selectedPaymentMethod = method }
            group.addView(option)
        }
        root.addView(group)
        val confirm = Button(requireContext())
        confirm.text = getString(R.string.ok)
        confirm.setOnClickListener {
            // With no method selected the click does nothing and the sheet stays open.
            selectedPaymentMethod?.let {
                listener?.onPaymentMethodSelected(it, awaitingUpdate)
                dismiss()
            }
        }
        root.addView(confirm)
        return root
    }
}
