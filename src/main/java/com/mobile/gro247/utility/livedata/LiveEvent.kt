/*
 * Wraps a value so getContentIfNotHandled returns it only once, while peekContent returns it on
 * every call.
 */
package com.mobile.gro247.utility.livedata

import androidx.lifecycle.LiveData

class LiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // The flag is set before returning, so every later call on this instance gets null.
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
    val l: LiveData<String>? = null
}
