/*
 * Lists country names for selection and highlights the search match inside each name with a colour
 * span. Each bind uppercases the stored search string with the device locale and checks it against
 * the name exactly as stored, so the span appears only when the name holds that uppercase text.
 * With no search string the rows fall back to plain text, no icon and an invisible divider. A tap
 * passes the country at the tapped row to the CountrySelectionListener.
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
import app.binding.LayoutCountryItemBinding
import java.util.Locale

/**
 * Displays all the country.
 * @constructor takes the country list, search string, if any, and the listener.
 */
class SearchAdapter(val countryList: ArrayList<String>, private var searchString: String,
    val countrySelectionListener: CountrySelectionListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class SearchViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding = LayoutCountryItemBinding.bind(itemView)
        init {
            binding.root.setOnClickListener {
                // The position is looked up when the tap happens, not when the holder was made, so
                // reused holders report the right country.
                countrySelectionListener.onCountrySelected(countryList[adapterPosition])
            }
        }
    }

    companion object{
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Listener to country list item click.
     */
    interface CountrySelectionListener {
        fun onCountrySelected(value: String)
    }

    /**
     * Required because the body calls Context.getColor(int), which was added in API 23.
     */
    @androidx.annotation.RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as SearchViewHolder
        val countryName = countryList[position]
        // Stored back into the field; the result stays the same on repeat binds.
        searchString = searchString.uppercase(Locale.getDefault())
        if (searchString.isEmpty()){
            itemHolder.binding.categoryText.text = countryName
            itemHolder.binding.categoryText.setTextColor(itemHolder.binding.root.context.getColor(R.color.zipcode_black))
            itemHolder.binding.categoryIcon.visibility = View.GONE
            itemHolder.binding.divider.visibility = View.INVISIBLE

        }else{
            itemHolder.binding.categoryIcon.visibility = View.VISIBLE
            itemHolder.binding.divider.visibility = View.VISIBLE
            // Once this check passes, the indexOf calls below always find a start.
            if (countryName.contains(searchString)) {
                // Create a SpannableString from the full string
                val spannableString = SpannableString(countryName)

                val colorSpan = ForegroundColorSpan(itemHolder.binding.root.context.getColor(R.color.zipcode_black))
                // Only the first match is coloured; for "VIET" in "VIETNAM" the span runs from 0
                // to 4.
                spannableString.setSpan(colorSpan,countryName.indexOf(searchString),countryName.indexOf(searchString)+searchString.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)



                // Apply the SpannableString to the TextView
                itemHolder.binding.categoryText.text = spannableString
            } else {
                // Set the full string in the TextView if the searchString is not found
                itemHolder.binding.categoryText.text = countryName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SearchViewHolder(
        LayoutCountryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false).root
    )

    override fun getItemCount(): Int = countryList.size

}
