package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.searchClickTask() {
    // Launches a child coroutine that does no work
    this.launch {
    }
}
