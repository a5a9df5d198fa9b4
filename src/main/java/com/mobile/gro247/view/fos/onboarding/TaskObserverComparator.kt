/*
 * Orders FocusSku items ascending by priority parsed as an integer; a non-numeric priority throws.
 */
package com.mobile.gro247.view.fos.onboarding

import com.mobile.gro247.model.fos.FocusSku

class TaskObserverComparator<T> : Comparator<FocusSku> {
    override fun compare(first: FocusSku, second: FocusSku): Int {
        return first.priority.toInt().compareTo(second.priority.toInt())
    }
}
