/*
 * Fans out three dashboard update steps as sibling coroutines in the receiver scope, each given
 * the same two shared references.
 */
package com.mobile.gro247.newux.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.initUpdateCalls(
    model: DashboardViewModel,
    fields: Ref.ObjectRef<String?>,
    userGroup: Ref.ObjectRef<String?>
) {
    // Each launch returns at once, so the three steps finish in no fixed order.
    launch { initUpdateCallsFirst(model, fields, userGroup) }
    launch { initUpdateCallsSecond(model, fields, userGroup) }
    launch { initUpdateCallsThird(model, fields, userGroup) }
}
