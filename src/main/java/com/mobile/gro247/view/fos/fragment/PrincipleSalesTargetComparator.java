/*
 * Compares PrincipleSalesTargetModel items by their target values.
 */
package com.mobile.gro247.view.fos.fragment;

import com.mobile.gro247.model.fos.PrincipleSalesTargetModel;

import java.util.Comparator;

// Sorts by target in descending order
public final class PrincipleSalesTargetComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        // The arguments are swapped: targets 50 and 80 compare as 80 against 50, so 80 comes
        // first.
        return kotlin.comparisons.ComparisonsKt.compareValues(((PrincipleSalesTargetModel) t2).getTarget(),
                ((PrincipleSalesTargetModel) t).getTarget());
    }
}
