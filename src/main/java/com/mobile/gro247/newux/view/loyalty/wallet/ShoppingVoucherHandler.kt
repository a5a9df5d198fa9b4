/*
 * Shows the shopping vouchers on the Rewards screen. When there is response data, it swaps the
 * placeholder for the rewards list and binds a new adapter. It shows the no-rewards text unless
 * the reward list has items.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import android.view.View
import app.ui.rewards.RewardsAdapter
import com.mobile.gro247.model.loyalty.ShoppingVoucher
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel
import com.mobile.gro247.utility.createVerticalLayoutManager

internal fun Rewards.shoppingVoucherHandler(viewModel: RewardsViewModel, response: ShoppingVoucher?) {
    viewModel.setLoading(false)
    if (response?.responseData != null) {
        binding.shoppingVoucherLayout.visibility = View.GONE
        binding.rewardsContent.visibility = View.VISIBLE
        responseData = response.responseData
        rewardsAdapter = RewardsAdapter(
            requireContext(), responseData, showRedeemable, this@shoppingVoucherHandler
        )
        binding.rvRewards.layoutManager = requireContext().createVerticalLayoutManager()
        binding.rvRewards.adapter = rewardsAdapter
    }
    // A null response, null data or an empty reward list each show the no-rewards text.
    if (response?.responseData?.rewardList?.isNotEmpty() == true) binding.tvNoRewards.visibility =
        View.GONE else binding.tvNoRewards.visibility = View.VISIBLE
}
