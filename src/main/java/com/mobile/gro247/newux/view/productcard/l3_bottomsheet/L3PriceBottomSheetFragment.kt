package com.mobile.gro247.newux.view.productcard.l3_bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.MarketConstants

/**
 * Bottom sheet with a product's L3 price and its indicator, opened from the product rows and the
 * product card (written from its callers: factory.newInstance(bePrice, l3) and show()).
 */
class L3PriceBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        val factory = Factory()
        class Factory {
            fun newInstance(bePrice: Double, l3: String?): L3PriceBottomSheetFragment {
                val fragment = L3PriceBottomSheetFragment()
                fragment.arguments = Bundle().apply {
                    putDouble("be_price", bePrice)
                    putString("l3_indicator", l3)
                }
                return fragment
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val price = arguments?.getDouble("be_price") ?: 0.0
        val indicator = arguments?.getString("l3_indicator").orEmpty()
        return TextView(requireContext()).apply {
            text = listOf(indicator, MarketConstants.formatPriceWithSymbol(price)).filter { it.isNotEmpty() }.joinToString("\n")
        }
    }
}
