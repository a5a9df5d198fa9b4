/*
 * Clears the view model's loading state and shows the error message as a toast.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel
import com.mobile.gro247.utility.showFragmentToast

internal fun Rewards.shoppingErrorHandler(viewModel: RewardsViewModel, errorMessages: String) {
  viewModel.setLoading(false)
  showFragmentToast(errorMessages.toString())
}
