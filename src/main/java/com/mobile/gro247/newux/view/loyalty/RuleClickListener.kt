/*
 * Forwards a tapped rule row to the adapter's RuleSelectListener, reading the points, maximum
 * discount and rule id from the Ref holders filled at bind time.
 */
package com.mobile.gro247.newux.view.loyalty

import android.view.View
import kotlin.jvm.internal.Ref

class RuleClickListener(
    private val adapter: LoyaltyRulesAdapter,
    private val discountValue: Ref.IntRef,
    private val maxDiscount: Ref.ObjectRef<String>,
    private val ruleId: Ref.ObjectRef<Any?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onRuleSelected(
            discountValue.element.toString(),
            maxDiscount.element!!,
            (ruleId.element as Int?)!!
        )
    }

}
