/*
 * Starts unBoxAnalyticsTask in a new coroutine on the given scope and returns without waiting for
 * it.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.unBoxAnalyticsLaunchTask(hashmap: HashMap<String, Any>) {
    this.launch { unBoxAnalyticsTask(hashmap) }
}
