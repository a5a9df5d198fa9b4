package com.mobile.gro247

/**
 * Result type: Left holds an error, Right a value; Nothing lets either side fit any Either.
 */
sealed class Either<out E, out T> {
    data class Left<out E>(val error: E) : Either<E, Nothing>()
    data class Right<out T>(val value: T) : Either<Nothing, T>()

    /** Maps a Left through [ifLeft] and a Right through [ifRight]. */
    inline fun <R> fold(ifLeft: (E) -> R, ifRight: (T) -> R): R = when (this) {
        is Left -> ifLeft(error)
        is Right -> ifRight(value)
    }
}
