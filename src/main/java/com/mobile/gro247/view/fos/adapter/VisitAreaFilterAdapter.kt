/*
 * Lists a fixed map of visit-area keys and labels as checkboxes, in the map's insertion order,
 * checking each row whose key is in the shared selection map. Each bind detaches the old listener,
 * restores the checked state, and then attaches a FilterCheckListener with the row's key and
 * position. That listener calls onVisitAreaChecked only when the user toggles a row.
 */
package com.mobile.gro247.view.fos.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckboxBinding
import com.gro247.mobileapp.vn.R

class VisitAreaFilterAdapter(
    var onItemClickListener: VisitAreaClickListener,
    private val staticFilterList: LinkedHashMap<Int, String>,
    var selectedVisitArea: HashMap<Int, Boolean>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The keys are copied to a list on every bind to find the key at this position, and the
        // LinkedHashMap's insertion order keeps each key on the same row.
        val dataList = staticFilterList.keys.toList()[position]
        (holder as VisitAreaViewHolder).binds(dataList, position)
    }

    @SuppressLint("ViewHolder")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tilesLayoutRootView =
            CheckboxBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.filter_row,
                        parent, false
                    )
            )
        return VisitAreaViewHolder(tilesLayoutRootView.root)
    }

    override fun getItemCount(): Int {
        return staticFilterList.size
    }

    inner class VisitAreaViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var binding = CheckboxBinding.bind(itemView)

        fun binds(model: Int, position: Int) {
            // Only a matching key checks the box; every row is cleared before the keys are checked.
            binding.staticCheckbox.setOnCheckedChangeListener(null)
            binding.staticCheckbox.isChecked = false
            if (selectedVisitArea.isNotEmpty()){
                for (i in selectedVisitArea.entries)
                    // Only key presence counts, so an entry such as 3 to false still checks the
                    // row for key 3.
                    if (i.key == model)
                        binding.staticCheckbox.isChecked = true
            } else
                binding.staticCheckbox.isChecked = false

            binding.apply {
                // The label is looked up by the row's key in the static filter map.
                staticCheckbox.text = staticFilterList[model]
                // Attached after the checked state is set; the previous listener of a recycled row
                // is detached before that.
                staticCheckbox.setOnCheckedChangeListener(FilterCheckListener(this@VisitAreaFilterAdapter, model, position))
            }
        }
    }

    /**
     * Receives the filter key, the row position and the new checked state for each user toggle.
     */
    interface VisitAreaClickListener {
        fun onVisitAreaChecked(id: Int, position: Int, isChecked: Boolean)
    }
}
