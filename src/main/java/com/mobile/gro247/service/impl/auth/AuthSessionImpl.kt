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

/**
 * The signed-in user's session as the HTTP clients see it: the tokens and store code live in
 * [sharedPreferences] (read through the extensions in TokenService.kt).
 */
interface AuthSession {
    val sharedPreferences: Preferences

    val preferences: Preferences
        get() = sharedPreferences

    /** The store code sent with each request, "default" when none is saved. */
    val storeCode: String
        get() = storecode()

    fun storeCode(): String = storecode()

    fun currentSession(): Preferences = sharedPreferences

    fun refresh()

    fun refreshToken() = refresh()

    /** A request stayed unauthorised after its retry: the session is dropped. */
    fun onAuthFailure() = clear()

    fun clear()
}
