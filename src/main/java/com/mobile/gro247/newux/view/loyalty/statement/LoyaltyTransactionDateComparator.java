/*
 * Sorts loyalty transactions by their sort dates, newest first.
 */
package com.mobile.gro247.newux.view.loyalty.statement;

import com.mobile.gro247.model.loyalty.LoyaltyTransaction;

import java.util.Comparator;

public final class LoyaltyTransactionDateComparator <T> implements Comparator<LoyaltyTransaction> {
    // Arguments are swapped so that later dates come first.
    public int compare(LoyaltyTransaction loyaltyTransaction, LoyaltyTransaction loyaltyTransaction1) {
        // compareValues ranks null lowest, so with the swapped arguments a transaction with a null
        // date sorts after the dated ones.
        return kotlin.comparisons.ComparisonsKt.compareValues(loyaltyTransaction1.getSortDates(), loyaltyTransaction.getSortDates());
    }
}
