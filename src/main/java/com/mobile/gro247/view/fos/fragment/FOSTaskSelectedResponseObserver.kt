package com.mobile.gro247.view.fos.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class FOSTaskSelectedResponseObserver(
    private val fragment: FOSTaskLandingFragment,
) : FlowCollector<String?> {

    /**
     * For other task types the button stays enabled even with empty text.
     */
    override suspend fun emit(value: String?) {
        // Tasks of type "1" can only be submitted once text has been entered
        fragment.binding.submitButton.isEnabled =
            fragment.taskDetails?.taskType != "1" || (!value.isNullOrEmpty())
        fragment.searchText = value
    }
}
