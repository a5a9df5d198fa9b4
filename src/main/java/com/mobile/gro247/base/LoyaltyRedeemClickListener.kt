package com.mobile.gro247.base

import android.view.View
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUX

// Click listener; [id] selects what runs on [target].
class LoyaltyRedeemClickListener(val target: Any, val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            4 -> (target as BaseCartViewFragmentNEWUX).viewModel.payWithGroPoints()
        }
    }
}
