/*
 * Shows the loyalty reward levels as selectable rows and marks which one matches the user's
 * current slab. Each bind fills the title, the plain-text details and an underlined click-here
 * prompt from the item and its identifier. It then restores the row's original look and dims every
 * row whose tier name differs from currentSlab. Tapping a row reports the whole list, that row's
 * identifier and its position to the OnSlabSelectedListener supplied at construction.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.binding.LevelItemBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.Items
import org.jsoup.Jsoup
import java.util.Locale

/**
 * currentSlab is compared case-insensitively against tier names in onBindViewHolder; changing it
 * only affects rows bound afterwards.
 */
class LoyaltyRewardSlabAdapter (val mContext: Context, var loyaltyRewardLevelItems: List<Items>, var currentSlab: String,
                                var listener: OnSlabSelectedListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{


    inner class LoyaltyRewardSlabViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding  = LevelItemBinding.bind(itemView)
        /**
         * The layout's background and defaultText visibility as first inflated are captured once
         * per holder, so each bind can undo the unselected styling a previous bind may have
         * applied to this recycled view.
         */
        val selectedBackground = binding.levelLayout.background?.constantState
        val defaultTextVisibility = binding.defaultText.visibility
    }

    interface OnSlabSelectedListener {
        /**
         * items is the full adapter list, slabValue the tapped row's identifier, and position the
         * row index at bind time.
         */
        fun onSlabSelected(items:List<Items>,slabValue: String, position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding=  LevelItemBinding.bind(inflater.inflate(R.layout.layout_reward_level, parent, false))

        return LoyaltyRewardSlabViewHolder(binding.rootLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LoyaltyRewardSlabViewHolder
        val item = loyaltyRewardLevelItems.get(position)
        viewHolder.binding.levelOneText.text = item.title
        // The raw title "Default" is replaced with a localized string; any other title is shown as
        // sent.
        if(item.title == "Default"){
            viewHolder.binding.levelOneText.text = mContext.getString(R.string.loyalty_default)
        }
        // Jsoup strips the HTML markup from content, leaving only its text for levelDetailsText.
        val document = Jsoup.parse(item.content)
        val passageNodes: String? = document.text()
        val htmlContent: String? = passageNodes?.replace("<div>", "")

        viewHolder.binding.levelDetailsText.text = htmlContent.toString()

        // The underline spans the whole click-here string, and TextUtils.concat keeps that span
        // when joining it after the formatted tier sentence.
        val spannableString = SpannableString(mContext.getString(R.string.click_here_text))
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

        // The identifier sets the localized tier name in titleText, which the selection check
        // below compares against; identifiers outside these four leave titleText as it was.
        when(item.identifier){
            "loyalty_silver"->{
                viewHolder.binding.titleText.text = mContext.getString(R.string.silver)
                viewHolder.binding.titleText.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.silver))
                viewHolder.binding.levelIcon.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_silver_24))
                // level_click_text is a format string whose placeholder takes the tier name,
                // followed by a space and the underlined prompt.
                viewHolder.binding.levelClickText.text = TextUtils.concat(String.format(mContext.getString(R.string.level_click_text),mContext.getString(R.string.silver)), " ", spannableString)
            }
            "loyalty_gold"->{
                viewHolder.binding.titleText.text = mContext.getString(R.string.gold)
                viewHolder.binding.titleText.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.gold))
                viewHolder.binding.levelIcon.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_gold_24))
                viewHolder.binding.levelClickText.text = TextUtils.concat(String.format(mContext.getString(R.string.level_click_text),mContext.getString(R.string.gold)), " ", spannableString)
            }
            "loyalty_diamond"->{
                viewHolder.binding.titleText.text = mContext.getString(R.string.diamond)
                viewHolder.binding.titleText.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.white))
                viewHolder.binding.levelIcon.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_diamond_24))
                viewHolder.binding.levelClickText.text = TextUtils.concat(String.format(mContext.getString(R.string.level_click_text),mContext.getString(R.string.diamond)), " ", spannableString)
            }
            "loyalty_bronze"->{
                viewHolder.binding.titleText.text = mContext.getString(R.string.bronze)
                viewHolder.binding.titleText.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.bronze))
                viewHolder.binding.levelIcon.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_bronze_24))
                viewHolder.binding.levelClickText.text = TextUtils.concat(String.format(mContext.getString(R.string.level_click_text),mContext.getString(R.string.bronze)), " ", spannableString)
            }
        }


        // A fresh drawable from the saved constant state is used so rows do not share one mutable
        // drawable instance.
        viewHolder.binding.levelLayout.background = viewHolder.selectedBackground?.newDrawable()
        viewHolder.binding.defaultText.visibility = viewHolder.defaultTextVisibility
        // Lowercasing with Locale.ROOT keeps the match independent of the device language, so
        // "Gold" and "GOLD" both reach the gold branch. With currentSlab "gold", the gold row
        // keeps its original background, while the silver, bronze and diamond rows get the
        // unselected background with defaultText hidden.
        when (currentSlab.lowercase(Locale.ROOT)) {
            "silver" -> {
               if(mContext.getString(R.string.silver) != viewHolder.binding.titleText.text.toString()){
                   viewHolder.binding.levelLayout.setBackgroundResource(R.drawable.bg_reward_unseleted_view)
                   viewHolder.binding.defaultText.visibility = View.GONE
               }
            }
            "gold" -> {
                if(mContext.getString(R.string.gold) != viewHolder.binding.titleText.text.toString()){
                    viewHolder.binding.levelLayout.setBackgroundResource(R.drawable.bg_reward_unseleted_view)
                    viewHolder.binding.defaultText.visibility = View.GONE
                }
            }
            "diamond" -> {
                if(mContext.getString(R.string.diamond) != viewHolder.binding.titleText.text.toString()){
                    viewHolder.binding.levelLayout.setBackgroundResource(R.drawable.bg_reward_unseleted_view)
                    viewHolder.binding.defaultText.visibility = View.GONE
                }
            }
            "bronze" -> {
                if(mContext.getString(R.string.bronze) != viewHolder.binding.titleText.text.toString()){
                    viewHolder.binding.levelLayout.setBackgroundResource(R.drawable.bg_reward_unseleted_view)
                    viewHolder.binding.defaultText.visibility = View.GONE
                }
            }
            "none" -> {
                if(mContext.getString(R.string.bronze) != viewHolder.binding.titleText.text.toString()){
                    viewHolder.binding.levelLayout.setBackgroundResource(R.drawable.bg_reward_unseleted_view)
                    viewHolder.binding.defaultText.visibility = View.GONE
                }
            }
            else -> {
                viewHolder.binding.levelLayout.setBackgroundResource(R.drawable.bg_reward_unseleted_view)
                viewHolder.binding.defaultText.visibility = View.GONE
            }
        }

        // position and item are captured at bind time, so the callback reports the row as it was
        // when last bound.
        viewHolder.binding.levelLayout.setOnClickListener{
            listener.onSlabSelected(loyaltyRewardLevelItems,item.identifier, position)
        }

    }

    override fun getItemCount(): Int {
        return loyaltyRewardLevelItems.size
    }
}
