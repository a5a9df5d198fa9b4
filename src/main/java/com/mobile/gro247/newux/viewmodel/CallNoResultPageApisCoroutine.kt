/*
 * Starts three independent child coroutines in the caller's scope to load no-result-page data;
 * they run concurrently, and the function returns without waiting for them.
 */
package com.mobile.gro247.newux.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchNoResultPageApis(
    model: DashboardViewModel,
    fields: Ref.ObjectRef<String>,
    rootCategoryID: String
) {
    launch { callNoResultPageApisFields(model, fields) }
    launch { callNoResultPageApisCategory(model, rootCategoryID) }
    launch { callNoResultPageApisSeller(model) }
}
