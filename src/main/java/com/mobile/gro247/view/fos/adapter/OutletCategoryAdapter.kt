/*
 * Renders outlet-category progress rows: each item in categories becomes a card with a label, a
 * percentage and a tooltip progress bar. Tapping a card reports its position through
 * ItemClickListener. Row 3 is measured against totalValue, while every other row is measured
 * against totalCount. Both scales multiply their step counts by ten, so the fill and the total use
 * the same unit. After the bar is set up, the top tooltip text is compared with the max label to
 * decide whether the top tooltip stays visible.
 */
package com.mobile.gro247.view.fos.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.OutletCategoryModel
import com.mobile.gro247.viewmodel.fos.FosDashBoardViewModel
import app.binding.TooltipProgressBinding

/**
 * totalCount is the scale for every row except index 3, which uses totalValue instead; categories
 * is read by adapter position on each bind.
 */
class OutletCategoryAdapter(
    private val context: Context,
    private val categories: ArrayList<OutletCategoryModel>,
    private val totalCount: Int,
    internal val itemClickListener: ItemClickListener,
    viewModel: FosDashBoardViewModel,
    private val totalValue: Double,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the position that was bound to the tapped card.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * The holder's root view is binding.rootLayout, and cardLayout is the view that takes clicks.
     */
    inner class ProgressViewHolder(val binding: TooltipProgressBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        val cardLayout: ConstraintLayout = binding.cardprogress
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ProgressViewHolder
        // Index 3 is the only row scaled by totalValue; every other index shares totalCount for
        // its percentage, total steps and max label.
        if(position != 3) {
            val percent = ((categories[position].current_count / totalCount) * 100).toInt()
            holder.binding.titleText.text = "${getCategoryLabel(categories[position].category)} ($percent%)"
            holder.binding.progressBar.setProgressTotalSteps(totalCount * 10)
            holder.binding.progressBar.getTopTooltipTextMaxView()?.text = "${totalCount}"

        } else if(position == 3) {
            // Example: current_count 50 with totalValue 200.0 gives 50 / 200.0 = 0.25, times 100 =
            // 25, shown as "(25%)", and total steps become 2000.
            val percent = ((categories[position].current_count / totalValue) * 100).toInt()
            holder.binding.titleText.text = "${getCategoryLabel(categories[position].category)} ($percent%)"
            holder.binding.progressBar.setProgressTotalSteps((totalValue * 10).toInt())
            holder.binding.progressBar.getTopTooltipTextMaxView()?.text = "${totalValue.toInt()}"

        }
        holder.binding.progressBar.setProgressFillColor(context.resources.getColor(R.color.route_path_color))
        // Fill and tooltip steps use current_count truncated to Int and multiplied by ten, the
        // same scale as the total steps, so 50 fills 500 of 2000 steps in the example above.
        holder.binding.progressBar.setProgressFillSteps((categories[position].current_count.toInt()) * 10)
        holder.binding.progressBar.setTopTooltipSteps((categories[position].current_count.toInt()) * 10)

        holder.binding.progressBar.setTopToolTipTextVisibility(android.view.View.VISIBLE)
        holder.binding.progressBar.setTopToolTipText("${categories[position].current_count.toInt()}")
        holder.binding.progressBar.setTopTooltipColor(context.resources.getColor(R.color.route_path_color))

        // The lambda keeps the position passed to this bind rather than looking it up when tapped.
        holder.cardLayout.setOnClickListener {
            itemClickListener.onItemClick(position)
        }

        val maxTooltipText = holder.binding.progressBar.getTopTooltipTextMaxView()?.text
        val topToolTipText = holder.binding.progressBar.getTopToolTipText()

        // The top tooltip is hidden when it shows the same non-zero value as the max label
        val isCompletedTotal = maxTooltipText?.equals(topToolTipText)!!
                && !maxTooltipText?.equals("0")!!
                && !topToolTipText?.equals("0")!!

        // Both branches set visibility, so a recycled holder never keeps the previous row's state.
        // For example, a count of 120 against a max label of 120 hides the tooltip, while 0
        // against 0 keeps it visible.
        if (isCompletedTotal) {
            holder.binding.progressBar.getTopTooltipTextView()?.visibility = android.view.View.GONE

        } else {
            holder.binding.progressBar.getTopTooltipTextView()?.visibility = android.view.View.VISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            TooltipProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ProgressViewHolder(binding)
    }

    override fun getItemCount(): Int = categories.size

    /**
     * Matching ignores case, and a null or unrecognised category falls back to the productive
     * label.
     */
    fun getCategoryLabel(category: String?): String = when {
        category.equals("active", ignoreCase = true) -> context.getString(R.string.agent_dashboard_outlet_category_active)
        category.equals("self_ordered", ignoreCase = true) -> context.getString(R.string.agent_dashboard_outlet_category_self_ordered)
        category.equals("productive", ignoreCase = true) -> context.getString(R.string.agent_dashboard_outlet_category_productive)
        category.equals("visit_compliance", ignoreCase = true) -> context.getString(R.string.agent_dashboard_outlet_category_visit_compliance)
        else -> context.getString(R.string.agent_dashboard_outlet_category_productive)
    }

}
