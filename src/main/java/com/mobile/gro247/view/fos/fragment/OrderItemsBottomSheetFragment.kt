/*
 * A bottom sheet lists order items, shows their count as the title, and closes from its action
 * button. The list comes from the constructor. It is saved in onSaveInstanceState and, when saved
 * state exists, replaces the field in onViewCreated before OrderItemsAdapter receives it.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseBottomSheetDialogFragment
import com.mobile.gro247.model.order.OrderItem
import com.mobile.gro247.view.fos.adapter.OrderItemsAdapter
import app.binding.RecyclerListBinding

/**
 * Shows the given order items in a list; the list is passed in by constructor and read when the
 * view is created. A sheet the framework makes again reads it back from its saved instance state.
 */
class OrderItemsBottomSheetFragment(private var orderItems: ArrayList<OrderItem> = ArrayList()) : BaseBottomSheetDialogFragment() {
    private var binding: RecyclerListBinding? = null
    private lateinit var adapter : OrderItemsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated only once, so a view created again while the fragment instance lives reuses the
        // same binding.
        if (binding == null)
            binding = RecyclerListBinding.inflate(layoutInflater, null, false)

        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is stored as Serializable, so restoring it needs each OrderItem to be
        // serializable.
        outState.putSerializable("order_items", orderItems)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework recreates starts with the empty default list, so the saved list
        // must be read back before the adapter is filled.
        savedInstanceState?.let { orderItems = it.getSerializable("order_items") as ArrayList<OrderItem> }
        adapter = OrderItemsAdapter()
        adapter.layoutMode= 2
        binding!!.itemList.adapter = adapter
        adapter.updateItems(orderItems)
        // The title is the plain item count; for example, three items show "3".
        binding!!.titleText.text = orderItems.size.toString()
        if("viup".equals("tr",true)){
            if (orderItems.size > 1) {
                binding?.subtitleText?.text = context?.getString(R.string.total_items_)
            } else {
                binding?.subtitleText?.text = context?.getString(R.string.total_item_)
            }
        }
        binding!!.actionButton.setOnClickListener {
            dismiss()
        }
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
