/*
 * Always throws NotImplementedError; since it returns Nothing, it fits in any expression.
 */
package com.mobile.gro247.utility

@Suppress("NOTHING_TO_INLINE")
inline fun throwNotImplemented(): Nothing {
    TODO("Not yet implemented")
}
