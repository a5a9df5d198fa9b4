/*
 * Binds sales representative companies (outlets) into rows that show the name, the id, an optional
 * market area, a credit marker and an onboarding status badge. Name and id get a bold span over
 * the first case-insensitive match of searchedText, so search results show what matched. A row tap
 * reports the row position through ItemClickListener. The badge's text, text color and background
 * are chosen from the company's acquisition status, and the approval status refines the onboarded
 * case.
 */
package com.mobile.gro247.view.fos.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.OutletRowBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.fos.Companies
import com.mobile.gro247.model.fos.SalesRepresentativeCompanies
import com.mobile.gro247.utility.AppUtils2

class OutletListAdapter(
    private var mContext: Context,
    private var salesRepresentativeCompanies: SalesRepresentativeCompanies,
    val itemClickListener: ItemClickListener,
    private var searchedText: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The host implements this; the binding below passes the row position as the argument.
     */
    interface ItemClickListener {
        fun onItemClick(companyId: Int)
    }

    /**
     * Holds the row views that onBindViewHolder fills, so each bind reuses them instead of looking
     * them up again.
     */
    inner class OutletViewHolder(binding: OutletRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.tvName
        val idView: TextView = binding.tvId
        val marketAreaView: TextView = binding.textViewMarketArea
        val statusView: TextView = binding.tvOnboardingStatus
        val outletListLayout = binding.outletListLayout
        val creditEnabledView = binding.isCreditEnabled
    }

    // Position of the searched text inside the given text, ignoring case, or -1 when absent.
    fun indexOfIgnoreCase(text: String): Int {
        // Both sides are lowercased, so searching "abc" in "My ABC Store" compares "my abc store"
        // with "abc" and returns 3.
        return text.lowercase().indexOf(searchedText.lowercase())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val outletViewHolder = holder as OutletViewHolder
        val company: Companies = salesRepresentativeCompanies.data[position]

        if (indexOfIgnoreCase(company.name) != -1) {
            val startIndex = indexOfIgnoreCase(company.name)
            val span = SpannableString(company.name)
            // The span runs from the match for searchedText.length characters: a match at index 3
            // with a 3-character search bolds characters 3 to 5. Size -1 and null colors keep the
            // view's own size and colors, so only the font and weight change.
            span.setSpan(
                TextAppearanceSpan("font/noto_sans_bold.ttf", Typeface.BOLD, -1, null, null),
                startIndex,
                startIndex + searchedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            outletViewHolder.nameView.setText(span)
        } else {
            outletViewHolder.nameView.setText(company.name)
        }

        // The id gets the same highlight, so a search that matches the id rather than the name
        // still marks the row.
        if (indexOfIgnoreCase(company.id) != -1) {
            val startIndex = indexOfIgnoreCase(company.id)
            val idSpan = SpannableString(company.id)
            idSpan.setSpan(
                TextAppearanceSpan("font/noto_sans_bold.ttf", Typeface.BOLD, -1, null, null),
                startIndex,
                startIndex + searchedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            outletViewHolder.idView.setText(idSpan)
        } else {
            outletViewHolder.idView.text = company.id
        }
        // A row with no market name hides the market view instead of showing an empty line. The
        // else branch makes the view visible again, because a recycled holder may still be GONE
        // from an earlier row.
        if (company.marketName.isNullOrEmpty()) {
            AppUtils2.setGone(outletViewHolder.marketAreaView)
        } else {
            outletViewHolder.marketAreaView.text = company.marketName
            AppUtils2.setVisible(outletViewHolder.marketAreaView)
        }

        outletViewHolder.outletListLayout.setOnClickListener {
            // Passes the position this holder was bound at.
            itemClickListener.onItemClick(position)
        }

        if (("viup".equals(
                "ph", ignoreCase = true
            ) || "viup".equals(
                "th", ignoreCase = true
            )) && company.creditEnabled
        ) {
            outletViewHolder.creditEnabledView.visibility = View.VISIBLE
        } else {
            outletViewHolder.creditEnabledView.visibility = View.GONE
        }

        val acquisitionStatus = company.company_acquisition_status
        val approvalStatus = company.companyApprovalStatus
        // Acquisition status values outside the listed ones leave the status view blank.
        outletViewHolder.statusView.text = ""
        // The background is cleared along with the text, so a recycled row that showed a badge
        // does not keep it when no branch below matches.
        outletViewHolder.statusView.setBackgroundDrawable(null)
        when (acquisitionStatus) {
            "not_onboarded", "Not Onboarded" -> {
                outletViewHolder.statusView.setBackgroundDrawable(
                    UniLeverApp.contextHolder.getContext().getDrawable(R.drawable.not_onboarded_status)
                )
                outletViewHolder.statusView.setTextColor(
                    UniLeverApp.contextHolder.getContext().getColor(R.color.rejected_brown_color)
                )
                outletViewHolder.statusView.text =
                    UniLeverApp.contextHolder.getContext().getString(R.string.string_status_not_onboarding)
            }

            "converted" -> {
                outletViewHolder.statusView.setBackgroundDrawable(
                    UniLeverApp.contextHolder.getContext().getDrawable(R.drawable.converted_status)
                )
                outletViewHolder.statusView.setTextColor(
                    UniLeverApp.contextHolder.getContext().getColor(R.color.bg_converted_darkbri)
                )
                outletViewHolder.statusView.text =
                    UniLeverApp.contextHolder.getContext().getString(R.string.converted)
            }

            "onboarded" -> {
                outletViewHolder.statusView.text =
                    UniLeverApp.contextHolder.getContext()
                        .getString(R.string.string_status_onboarded)
                outletViewHolder.statusView.setTextColor(
                    UniLeverApp.contextHolder.getContext().getColor(R.color.bg_onboard_grn)
                )
                outletViewHolder.statusView.setBackgroundDrawable(
                    UniLeverApp.contextHolder.getContext().getDrawable(R.drawable.onboarded_status)
                )
                // An onboarded company whose approval status is pending_activation, in any case,
                // keeps the onboarded color and background but shows different text, which
                // overwrites the text set above.
                if (approvalStatus.equals("pending_activation", ignoreCase = true)) {
                    outletViewHolder.statusView.text =
                        mContext.getString(R.string.string_status_onboarded_pending_activation)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = OutletRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutletViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return salesRepresentativeCompanies.data.size
    }
}
