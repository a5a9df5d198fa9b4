/*
 * Requests store configuration details from the model, passing the model to its own method.
 */
package com.mobile.gro247.base

suspend fun storeConfigInfoBody(model: BaseHomeViewModel) {
    model.getStoreConfigDetails(model)
}
