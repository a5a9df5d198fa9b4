/*
 * Launches global page-info logging in the caller's scope and returns the Job without waiting for
 * it.
 */
package com.mobile.gro247.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.logGlobalInfo(pagename: String, category: String,model: BaseHomeViewModel)= launch {
        logGlobalInfoBody(pagename, category, model)
}
