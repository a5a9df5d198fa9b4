package base

import java.util.Collections

/**
 * The list builders that callers name as ListUtils.x; each is the standard library call of that
 * name.
 */
object ListUtils {
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    @JvmStatic fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

    @JvmStatic fun <T> listOfItem(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    @JvmStatic fun <T> newArrayList(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    @JvmStatic fun <T> toArrayList(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    @JvmStatic fun indicesOf(collection: Collection<*>): IntRange = collection.indices
}
