@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Hands the collector straight to the operator's own collection.
internal suspend fun ChannelFlowOperator<Any?, Any?>.collectWithContextUndispatched(
	collector:FlowCollector<Any?>) {
	// The collector is passed on unchanged, with no context switch here.
	flowCollect(collector)
}
