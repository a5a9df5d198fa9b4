package com.mobile.gro247.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.MaxQuantityAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimit

/**
 * The high-demand sheet: the cart lines above their order limit with the quantity they are cut to;
 * its button hands the confirmation to [listener] (the cart applies the new quantities, the review
 * screen places the order). Written from its callers.
 */
class MaxQuantityUpdateBottomSheet(
    private val cartItems: ArrayList<CartItems>,
    private val orderLimits: ArrayList<CheckProductOrderLimit>,
    private val isFromReviewOrder: Boolean,
) : BaseBottomSheetDialogFragment() {

    interface OnConfirmListener {
        fun onConfirm()
    }

    lateinit var listener: OnConfirmListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(MaxQuantityOnShowListener(this@MaxQuantityUpdateBottomSheet)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_max_quantity_update, container, false)
        view.findViewById<RecyclerView>(ViewIds.rv_high_demand_quantity).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = MaxQuantityAdapter(requireContext(), cartItems, orderLimits)
        }
        view.findViewById<View>(ViewIds.close_button).setOnClickListener { dismiss() }
        view.findViewById<Button>(ViewIds.btn_continue).apply {
            text = getString(if (isFromReviewOrder) R.string.place_order_text else R.string.continue_to_order)
            setOnClickListener {
                // Disabled first so a second tap cannot confirm twice.
                isEnabled = false
                listener.onConfirm()
                dismiss()
            }
        }
        return view
    }
}
