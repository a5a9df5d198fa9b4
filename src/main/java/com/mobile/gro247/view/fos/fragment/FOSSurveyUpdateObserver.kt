/*
 * Handles each survey update response by broadcasting through the host activity and then
 * dismissing the fragment; the response's content is not read.
 */
package com.mobile.gro247.view.fos.fragment

import com.mobile.gro247.model.fos.UpdateTaskResponse
import com.mobile.gro247.utility.sendTaskBroadcast
import kotlinx.coroutines.flow.FlowCollector

internal class FOSSurveyUpdateObserver(
    private val fragment: FOSTaskLandingFragment,
) : FlowCollector<UpdateTaskResponse> {

    override suspend fun emit(value: UpdateTaskResponse) {
        // requireActivity runs before dismiss, while the fragment is still attached; it throws if
        // there is no activity.
        fragment.requireActivity().sendTaskBroadcast(true)
        fragment.dismiss()
    }
}
