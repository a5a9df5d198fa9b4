package com.mobile.gro247

/**
 * Result type: Left holds an error, Right a value; Nothing lets either side fit any Either.
 */
sealed class Either<out E, out T> {
    data class Left<out E>(val error: E) : Either<E, Nothing>()
    data class Right<out T>(val value: T) : Either<Nothing, T>()
}
