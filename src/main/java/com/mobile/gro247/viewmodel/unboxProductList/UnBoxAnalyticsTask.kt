/*
 * Suspends while the repository's callBelvarenAnalytics handles the map, which is passed through
 * as given.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import java.util.HashMap

suspend fun UnboxProductListPageViewModel.unBoxAnalyticsTask(hashmap: HashMap<String, Any>) {
    unBoxAnalyticsRepository.callBelvarenAnalytics(hashmap)
}
