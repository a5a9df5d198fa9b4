/*
 * Shows the offices in a RecyclerView built in code, with the fragment itself as the adapter's
 * selection listener. A pick comes back through onTaxSelected and is passed on to whichever
 * TaxItemListener was set, either through the lambda constructor or through
 * setTaxOfficeSelectionListener. The sheet does not dismiss itself after a pick.
 */
package com.mobile.gro247.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.TaxAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.model.registration.TaxItem

/** The tax office picker of the TR document step: the offices listed, the picked one goes to the listener. */
class TaxOfficeBottomSheetDialogFragment(
    private val taxOfficeList: List<TaxItem> = emptyList()
) : BottomSheetDialogFragment(), TaxAdapter.TaxSelectListener {

    /**
     * Wraps the lambda in the fun interface, so callers can pass a plain Kotlin function instead
     * of an object.
     */
    constructor(items: List<TaxItem>, onTaxOfficeSelected: (TaxItem) -> Unit) : this(items) {
        listener = TaxItemListener(onTaxOfficeSelected)
    }

    companion object {
        const val TAG = "TaxOfficeBottomSheetDialogFragment"
    }

    fun interface TaxItemListener {
        fun onTaxItemPicked(item: TaxItem)
    }

    private var listener: TaxItemListener? = null

    fun setTaxOfficeSelectionListener(listener: TaxItemListener) {
        this.listener = listener
    }

    /**
     * Declared non-null: calling it while the fragment has no dialog throws instead of returning
     * null.
     */
    override fun getDialog(): Dialog = super.getDialog()!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetShowListener(this@TaxOfficeBottomSheetDialogFragment, 0)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter gets its own ArrayList copy, so changes to the adapter's list do not
            // reach the constructor's list.
            adapter = TaxAdapter(ArrayList(taxOfficeList), this@TaxOfficeBottomSheetDialogFragment)
        }

    override fun onTaxSelected(taxItem: TaxItem) {
        // With no listener set, the pick is dropped.
        listener?.onTaxItemPicked(taxItem)
    }
}
