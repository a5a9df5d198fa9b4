package com.mobile.gro247.newux.viewmodel.loyalty.optout;

import com.mobile.gro247.base.BaseViewModel;
import com.mobile.gro247.utility.flows.EventFlow;

/**
 * View model for the opt-out event screen.
 */
public final class LoyaltyOptOutEventViewModel extends BaseViewModel {

    /**
     * The flow is not kept.
     */
    public LoyaltyOptOutEventViewModel(){
        // the event flow is created but not kept
        new EventFlow<>();
    }


}
