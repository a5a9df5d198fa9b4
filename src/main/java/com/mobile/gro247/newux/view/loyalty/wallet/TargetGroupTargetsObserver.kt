package com.mobile.gro247.newux.view.loyalty.wallet

import com.mobile.gro247.model.loyalty.Targets
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel
import kotlin.jvm.internal.Ref

/** The slabs' CMS block for an outlet with a monthly target group: the targets banner with its progress. */
class TargetGroupTargetsObserver(
    private val rewards: Rewards,
    private val targets: Ref.ObjectRef<Any?>,
    private val model: RewardsViewModel,
) : suspend (CmsBlockResponse) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(data: CmsBlockResponse) {
        val targetPoints = Ref.ObjectRef<ArrayList<Targets>?>()
        targetPoints.element = (targets.element as List<Targets>?)?.let { ArrayList(it) }
        rewards.bindTargetsBanner(targetPoints, model, data)
    }
}

/** The slabs' CMS block for an outlet the loyalty service has no customer for: the plain monthly offer banner. */
class CustomerErrorObserver(
    private val rewards: Rewards,
    private val model: RewardsViewModel,
) : suspend (CmsBlockResponse) -> Unit {
    override suspend fun invoke(data: CmsBlockResponse) = rewards.bindCmsBanner(model, data)
}
