/*
 * Sorts PrincipleSalesTargetModel items by their target value, highest first.
 */
package com.mobile.gro247.view.fos.onboarding;

import com.mobile.gro247.model.fos.PrincipleSalesTargetModel;

import java.util.Comparator;

public final class SalesTargetComparator<T> implements Comparator {
    // Orders by target, highest first
    @Override
    public final int compare(Object t1, Object t2) {
        // Swapping the arguments (t2 before t1) reverses the natural order, and because
        // compareValues ranks null below any value, null targets end up last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((PrincipleSalesTargetModel) t2).getTarget(),
                ((PrincipleSalesTargetModel) t1).getTarget());
    }
}
