package com.mobile.gro247.service.impl.auth

import com.mobile.gro247.utility.preferences.Preferences

/**
 * Token reads go through sharedPreferences; only clear() reaches tokenStorage.
 */
class AuthSessionImpl(
    private val tokenStorage: AuthSessionProvider<*>,
    override val sharedPreferences: Preferences
) : AuthSession {

    /**
     * Intentionally a no-op.
     */
    override fun refresh() {
    }

    override fun clear() {
        tokenStorage.clear()
    }
}
