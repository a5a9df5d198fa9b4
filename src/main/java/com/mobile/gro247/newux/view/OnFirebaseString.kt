/*
 * Declares a suspending hook with an empty body, so calling it has no effect.
 */
package com.mobile.gro247.newux.view

internal suspend fun onFirebaseString() {
}
