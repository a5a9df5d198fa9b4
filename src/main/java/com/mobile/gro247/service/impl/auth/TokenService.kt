/*
 * Reads values from the session's preferences by blocking the calling thread with runBlocking, so
 * callers get plain values. Each helper catches any exception and returns a fallback instead: an
 * empty string, "default" or false. Only the two token helpers log what they catch.
 */
package com.mobile.gro247.service.impl.auth

import kotlinx.coroutines.runBlocking
import app.logging.ErrorLogger

/**
 * Extension functions for AuthSession to provide common token operations
 */
fun AuthSession.accessTokenHeader(): String =
    try {
        "Bearer " + runBlocking {
            // The !! makes a missing token throw, so the result is "" rather than "Bearer null".
            sharedPreferences.getUserToken()!!
        }
    } catch (e: Exception) {
        ErrorLogger.logException(e)
        ""
    }

fun AuthSession.customerTokenHeader(): String =
    try {
        runBlocking {
            // Unlike accessTokenHeader, the token is returned bare with no "Bearer " prefix.
            sharedPreferences.getUserToken()
        }
    } catch (e: Exception) {
        ErrorLogger.logException(e)
        ""
    }

fun AuthSession.magentoCacheID(): String =
    try {
        runBlocking {
            sharedPreferences.getMagentoCacheID()!!.toString()
        }
    } catch (e: Exception) {
        ""
    }

fun AuthSession.storecode(): String =
    try {
        runBlocking {
            sharedPreferences.getStoreCode() ?: "default"
        }
    } catch (e: Exception) {
        "default"
    }

fun AuthSession.isUserLoggedIn(): Boolean =
    try {
        runBlocking {
            // A null flag throws here and is reported as false, the same as not logged in.
            sharedPreferences.IsUserlogginIn()!!
        }
    } catch (e: Exception) {
        false
    }
