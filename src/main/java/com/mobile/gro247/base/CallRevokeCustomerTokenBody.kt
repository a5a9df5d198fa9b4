/*
 * Asks the model to revoke the customer token, passing the model to its own method.
 */
package com.mobile.gro247.base

suspend fun callRevokeCustomerTokenBody(model: BaseHomeViewModel) {
    model.revokeCustomerToken(model)
}
