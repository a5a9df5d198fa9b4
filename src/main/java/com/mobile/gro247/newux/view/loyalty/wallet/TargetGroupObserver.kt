/*
 * Routes a customer's target-group response to the right rewards view. A matching group hands its
 * targets to a CMS-block observer, and no match shows the empty views. A missing customer id
 * switches to the error observer. updateRewardsView runs after every branch.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import android.view.View
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.model.loyalty.TargetGroupData
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel
import kotlin.jvm.internal.Ref

class TargetGroupObserver(
    private val rewards: Rewards,
    private val model: RewardsViewModel,
) {
    suspend operator fun invoke(
        data: TargetGroupData?
    ) {
        val customerId = data?.responsedata?.data?.customer?.id
        if (customerId != null) {
            // Keep only the target groups whose name contains the configured loyalty group
            val targetList =
                data?.responsedata?.data?.targetGroups?.filter { it.name.orEmpty().contains(BuildConfigConstants.configMap["loyaltyTargetGroup"]!!) }
            // A null targetGroups list makes targetList null, and the !! then throws. Only the
            // first matching group's targets are used.
            if (targetList!!.isNotEmpty()) {
                val targets = Ref.ObjectRef<Any?>()
                targets.element = targetList[0]?.targets
                rewards.observe(model.cmsBlockEvents, TargetGroupTargetsObserver(
                    rewards,targets,model))
            } else {
                rewards.binding.noTargetView.visibility = View.VISIBLE
                rewards.binding.targetView.visibility = View.GONE
                rewards.binding.emptyView.visibility = View.VISIBLE
            }
        } else {
            // The flag is cleared before the error observer is registered.
            rewards.isTargetCustomer = false
            rewards.observe(model.cmsBlockEvents, CustomerErrorObserver(rewards, model))
        }
        rewards.updateRewardsView()
    }
}
