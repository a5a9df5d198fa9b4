/*
 * Renders one progress card per principle sales target. Each card shows the amount still to be
 * achieved, the name followed by the achieved amount, and a circular progress with its percentage.
 * The percentage is achievement divided by target. FosDashBoardViewModel styles the circle and
 * picks its color from that percentage and the periodId given at construction.
 */
package com.mobile.gro247.view.fos.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressCardBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.fos.PrincipleSalesTargetModel
import com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel

class PrincipleTargetAdapter(
    private val mContext: Context,
    private val viewModel: FosDashBoardViewModel,
    private var periodId: Int,
    var targets: ArrayList<PrincipleSalesTargetModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This stroke width is passed to the view model for every progress circle.
     */
    private val strokeWidth = 3f

    inner class PrincipleTargetViewHolder(val binding: ProgressCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as PrincipleTargetViewHolder
        /**
         * For example, achievement 750 and target 1000 give 75.0, shown as 75%. A zero target
         * gives Infinity or NaN, and isFinite turns that into 0. toInt truncates, so 99.9 shows as
         * 99.
         */
        val percent =
            ((targets[position].achievement / targets[position].target) * 100).let { if (it.isFinite()) it.toInt() else 0 }
        holderView.binding.secondaryText.text = mContext.resources.getString(R.string.string_target_to_be_achieve) + " " + MarketConstants.formatPriceWithSymbol(targets[position].target)
        val name = targets[position].name
        val achievement =
            " : " + MarketConstants.formatPriceWithSymbol(targets[position].achievement)
        val text = SpannableString("$name$achievement")
        val nameSpan = TextAppearanceSpan(mContext, R.style.otherReasonStyle14sp)
        /**
         * The two spans split the string at name.length. A 3-character name gets the first style
         * on indices 0 to 2, and the achievement text gets the second style from index 3 to the
         * end.
         */
        text.setSpan(nameSpan, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val targetSpan = TextAppearanceSpan(mContext, R.style.DarkBlack14sp)
        text.setSpan(
            targetSpan,
            name.length,
            name.length + achievement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holderView.binding.primaryText.text = text
        /**
         * The color lookup takes the percentage and the period as strings, while the circle itself
         * gets the integer percentage.
         */
        viewModel.styleProgressCircle(holderView.binding.performanceProgress, percent, viewModel.getAchievementColor("" + percent, periodId.toString(), mContext), strokeWidth)
        holderView.binding.tertiaryText.text = "$percent%"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ProgressCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrincipleTargetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return targets.size
    }
}
