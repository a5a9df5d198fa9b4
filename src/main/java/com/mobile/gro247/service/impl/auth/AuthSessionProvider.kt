package com.mobile.gro247.service.impl.auth

/** Holds the tokens of a session of type [T]. */
interface AuthSessionProvider<T> {
    fun clear()
}
