/*
 * Handles a change in the agent-list filter bottom sheet by refreshing RetailerActivity's visits
 * fragment and then updating its shown filter count.
 */
package com.mobile.gro247.view.fos.onboarding;

import com.mobile.gro247.view.fos.fragment.AgentListFilterBottomSheetFragment;

public final class RetailerFilterListener implements AgentListFilterBottomSheetFragment.FilterListener {
    public final RetailerActivity activity;

    public RetailerFilterListener(RetailerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterChanged() {
        // The refresh runs before the count update, through a static helper that takes the
        // activity as its argument.
        RetailerActivity.refreshVisitsFragment(this.activity);
        this.activity.updateFilterCount();
    }
}
