package app.coroutine.function

import kotlin.jvm.internal.FunctionBase

/**
 * Function whose arguments are passed as a single vararg array.
 */
interface VariadicFunction<out R> : Function<R>, FunctionBase<R> {
  /**
   * All arguments arrive in one array, whatever their count or types.
   */
  fun invoke(vararg args: Any?): R
}
