/*
 * Lists checkout loyalty rules, one row per entry of userList, each showing the points a rule
 * costs and its formatted maximum discount. Each bind computes these values, boxes them in Ref
 * holders and gives them to a RuleClickListener. When a row is tapped, that listener reports them
 * through the adapter's RuleSelectListener.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.loyalty.GetLoyaltyCheckoutRules
import app.binding.PointsBalanceBinding
import kotlin.jvm.internal.Ref
import kotlin.math.floor

class LoyaltyRulesAdapter(
    mContext: Context,
    var userList: ArrayList<GetLoyaltyCheckoutRules>,
    var listener: RuleSelectListener,
    var points: Double,
    groPoints: String): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the chosen rule's points as text, its formatted maximum discount and its rule id.
     */
    interface RuleSelectListener {
        fun onRuleSelected(discountValue: String, maxDiscount: String, ruleId: Int)
    }

    private var rules = arrayListOf<GetLoyaltyCheckoutRules>()

    inner class RuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding =PointsBalanceBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = PointsBalanceBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_gro_point, parent, false)
        )
        return RuleViewHolder(view.rootLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ruleHolder = holder as RuleViewHolder
        val maxDiscount = Ref.ObjectRef<String>()
        // The !! throws when maximumDiscountAmount is null, so every rule must carry one.
        maxDiscount.element = MarketConstants.formatPriceWithSymbol(userList[position].maximumDiscountAmount!!.toDouble())
        val rule: GetLoyaltyCheckoutRules = userList[position]
        val discountValue = Ref.IntRef()
        // Points are the maximum discount times the points rate, floored. For example, a discount
        // of 12.5 at a rate of 3.0 gives 37.5, shown as 37. The product is narrowed to Float
        // before flooring.
        discountValue.element = floor((rule.maximumDiscountAmount?.toDouble()?.times(points))!!.toFloat()).toInt().toString().toInt()
        val ruleId = Ref.ObjectRef<Any?>()
        ruleId.element = rule.ruleId
        ruleHolder.binding.pointsLabel.text = "${discountValue.element} Points"
        ruleHolder.binding.pointsValue.text = maxDiscount.element
        // A new listener is made on each bind, so a recycled row always reports the values of the
        // rule it currently shows.
        holder.itemView.setOnClickListener(RuleClickListener(this, discountValue, maxDiscount, ruleId))
    }

    /**
     * The count comes from userList, the same list that onBindViewHolder reads.
     */
    override fun getItemCount() = userList?.size!!
}
