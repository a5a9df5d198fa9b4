/*
 * Suspending step that asks the model for cart information, passing the model itself.
 */
package com.mobile.gro247.base

suspend fun cartDetailsBody(model:BaseHomeViewModel) {
    model.performCartInformation(model)
}
