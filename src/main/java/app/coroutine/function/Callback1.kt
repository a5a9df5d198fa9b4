package app.coroutine.function

/**
 * A function of one argument.
 */
typealias Callback1<P, R> = Function1<P, R>
