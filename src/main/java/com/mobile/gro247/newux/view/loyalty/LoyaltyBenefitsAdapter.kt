/*
 * Binds loyalty tier rows into RecyclerView items, each showing a tier title, its description and
 * its benefits as plain text. Two parallel lists feed each row: loyaltyRewardLevelItems supplies
 * the title, description and tier identifier, and loyaltyRewardLevelItemListBenefits at the same
 * position supplies the benefit text. The identifier picks the localized tier name, colour and
 * icon.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.binding.LevelBenefitItemBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.Items
import org.jsoup.Jsoup

/**
 * Row count comes only from loyaltyRewardLevelItems, so the benefits list must hold at least as
 * many entries, or binding throws IndexOutOfBoundsException.
 */
class LoyaltyBenefitsAdapter(
    val mContext: Context, var loyaltyRewardLevelItems: List<Items>, var listener: LoyaltyBenefitsListener,
    var loyaltyRewardLevelItemListBenefits: List<Items>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    interface LoyaltyBenefitsListener{

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // The inflated layout is bound here only to reach rootLayout; the holder binds that view
        // again to keep its own binding.
        val binding=  LevelBenefitItemBinding.bind(inflater.inflate(R.layout.layout_reward_levels, parent, false))

        return LoyaltyBenefitsViewHolder(binding.rootLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LoyaltyBenefitsViewHolder
        val item = loyaltyRewardLevelItems.get(position)
        viewHolder.binding.levelOneText.text = item.title


        // Jsoup parses the content as HTML and text() returns it with tags stripped and whitespace
        // collapsed, e.g. "<div>Earn <b>2x</b></div>" becomes "Earn 2x".
        val document = Jsoup.parse(item.content)
        val passageNodes: String? = document.text()
        val htmlContent: String? = passageNodes?.replace("<div>", "")


        viewHolder.binding.detailsText.text = htmlContent.toString()

        // The benefit text is taken by the same position from the second list, not matched by
        // identifier.
        val document1 = Jsoup.parse(loyaltyRewardLevelItemListBenefits.get(position).content)
        val passageNodes1: String? = document1.text()
        val htmlContent1: String? = passageNodes1?.replace("<div>", " ")

        item.toString()
        item.identifier.toString()
        // Identifiers other than these four leave the title, icon and benefits views unchanged in
        // this bind.
        when(item.identifier){
            "loyalty_silver"->{
                viewHolder.binding.titleText.text = mContext.getString(R.string.silver)
                viewHolder.binding.titleText.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.silver))
                viewHolder.binding.iconImage.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_silver_24))
                viewHolder.binding.benefitsText.text = htmlContent1.toString()
            }
            "loyalty_gold"->{
                viewHolder.binding.titleText.text = mContext.getString(R.string.gold)
                viewHolder.binding.titleText.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.gold))
                viewHolder.binding.iconImage.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_gold_24))
                viewHolder.binding.benefitsText.text = htmlContent1.toString()
            }
            "loyalty_diamond"->{
                viewHolder.binding.titleText.text = mContext.getString(R.string.diamond)
                viewHolder.binding.titleText.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.white))
                viewHolder.binding.iconImage.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_diamond_24))
                viewHolder.binding.benefitsText.text = htmlContent1.toString()
            }
            "loyalty_bronze"->{
                viewHolder.binding.titleText.text = mContext.getString(R.string.bronze)
                viewHolder.binding.titleText.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.bronze))
                viewHolder.binding.iconImage.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_bronze_24))
                viewHolder.binding.benefitsText.text = htmlContent1.toString()
            }
        }
    }

    override fun getItemCount(): Int {
        return loyaltyRewardLevelItems.size
    }

    /**
     * The holder keeps its own binding so onBindViewHolder can reach the row's views without
     * looking them up again.
     */
    inner class LoyaltyBenefitsViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding  = LevelBenefitItemBinding.bind(itemView)
    }
}
