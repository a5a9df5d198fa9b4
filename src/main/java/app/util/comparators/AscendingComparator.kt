/*
 * Sorts comparables in natural order; reversed() returns DescendingComparator.
 */
package app.util.comparators

import java.util.Comparator

object AscendingComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int =
        a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = DescendingComparator

}
