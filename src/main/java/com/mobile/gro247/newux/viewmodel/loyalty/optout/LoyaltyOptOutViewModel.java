/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.optout;

import com.mobile.gro247.base.BaseViewModel;

public final class LoyaltyOptOutViewModel extends BaseViewModel {
}
