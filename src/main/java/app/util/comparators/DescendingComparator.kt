/*
 * Sorts comparables in reverse natural order by swapping operands; reversed() returns
 * AscendingComparator.
 */
package app.util.comparators

import java.util.Comparator

object DescendingComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int =
        b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = AscendingComparator

}
