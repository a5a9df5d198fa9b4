/*
 * Shows municipality names in a list and, when a search string is present, marks the matching part
 * of each name with a colour span. The search string is uppercased in place on every bind and then
 * matched case-sensitively against each name as stored, so only names containing that uppercase
 * text get the span. An empty search string switches rows to a plain style with the icon hidden
 * and the divider blanked. Tapping a row hands the name at that row to the
 * MunicipalityClickListener.
 */
package com.mobile.gro247.view.search

import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import app.binding.LayoutMuncipalityItemBinding
import java.util.Locale

/**
 * Displays all the municipalities.
 * @constructor takes the municipality list, search string, if any, and the listener.
 */
class MunicipalityAdapter(val municipalityList: ArrayList<String>, private var searchString: String,
                          val onSearchItemClickListener: MunicipalityClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MunicipalityViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding = LayoutMuncipalityItemBinding.bind(itemView)
        init {
            binding.root.setOnClickListener {
                onSearchItemClickListener.onMunicipalitySelected(municipalityList[adapterPosition])
            }
        }
    }

    companion object{
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Listener to municipality list item click.
     */
    interface MunicipalityClickListener {
        fun onMunicipalitySelected(value: String)
    }

    /**
     * Context.getColor(int) needs API level 23, hence the annotation on this method.
     */
    @androidx.annotation.RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as MunicipalityViewHolder
        val countryName = municipalityList[position]
        // Writes back to the field, so later binds see the already uppercased value; uppercasing
        // it again leaves it unchanged.
        searchString = searchString.uppercase(Locale.getDefault())
        if (searchString.isEmpty()){
            itemHolder.binding.categoryLabel.text = countryName
            itemHolder.binding.categoryLabel.setTextColor(itemHolder.binding.root.context.getColor(R.color.zipcode_black))
            // GONE removes the icon from the layout entirely.
            itemHolder.binding.categoryIcon.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the divider's space in the layout.
            itemHolder.binding.divider.visibility = View.INVISIBLE

        }else{
            itemHolder.binding.categoryIcon.visibility = View.VISIBLE
            itemHolder.binding.divider.visibility = View.VISIBLE
            // A true result here means indexOf below finds a start and never returns -1.
            if (countryName.contains(searchString)) {
                // Create a SpannableString from the full string
                val spannableString = SpannableString(countryName)

                val colorSpan = ForegroundColorSpan(itemHolder.binding.root.context.getColor(R.color.zipcode_black))
                // The span covers the first occurrence only: searching "ha" becomes "HA", and in
                // "HA NAM" it spans indices 0 to 2.
                spannableString.setSpan(colorSpan,countryName.indexOf(searchString),countryName.indexOf(searchString)+searchString.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)



                // Apply the SpannableString to the TextView
                itemHolder.binding.categoryLabel.text = spannableString
            } else {
                // Set the full string in the TextView if the searchString is not found
                itemHolder.binding.categoryLabel.text = countryName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = MunicipalityViewHolder(
        LayoutMuncipalityItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_muncipality_item, parent, false)).root
    )

    override fun getItemCount(): Int = municipalityList.size

}
