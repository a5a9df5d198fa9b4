/*
 * Orders OperationDays ascending by the index that TimingFragment.getDayIndex returns for each
 * one, given the held fragment.
 */
package com.mobile.gro247.newux.view.delivery_payment.fragment

import com.mobile.gro247.model.operation_days.OperationDays

class OperationDaysComparator(private val fragment: TimingFragment): Comparator<OperationDays> {
    override fun compare(first: OperationDays, second: OperationDays): Int =
        TimingFragment.getDayIndex(fragment, first).compareTo(TimingFragment.getDayIndex(fragment, second))
}
