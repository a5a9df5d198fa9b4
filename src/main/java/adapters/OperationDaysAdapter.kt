/*
 * Shows operating days as a list of toggle-style chips whose look follows each day's selected
 * flag. The adapter only draws state. Clicks go to a MultiClickListener that is given the adapter
 * and the row position, so any change to the flags and any rebind happen there.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DaysBinding
import app.cart.ui.MultiClickListener
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.operation_days.OperationDays
import com.mobile.gro247.utility.AppUtils2

class OperationDaysAdapter(
    var context: Context,
    var listoperationDays: ArrayList<OperationDays>
) : RecyclerView.Adapter<OperationDaysAdapter.OperationDaysViewHolder>() {

    override fun getItemCount() = listoperationDays.size

    override fun onBindViewHolder(holder: OperationDaysViewHolder, position: Int) {
        val day = listoperationDays[position]
        // This check is to set the background of the date item based on selection status
        holder.binding.daysLayout.setBackgroundResource(
            if (day.selected) R.drawable.rounded_zipcodestorke
            else R.drawable.rounded_zipcodestorke_grey
        )

        // Selected days get the darkest text over the highlighted border. Unselected days get the
        // lighter guide colour over the grey border.
        holder.binding.daysText.setTextColor(
            ContextCompat.getColor(
                context,
                if (day.selected) R.color.darkest_black else R.color.zipcodeguide
            )
        )

        holder.binding.daysText.text = day.title
        // A new listener is built on every bind so that its captured position matches the row
        // currently shown.
        holder.binding.daysLayout.setOnClickListener(MultiClickListener(this, position, 1))
        // Taller padding (spacing_20 top and bottom, spacing_5 at the sides) applies only under
        // the "tr" comparison. Otherwise the layout's own padding stays.
        if("viup".equals("tr", ignoreCase = true)){
            holder.binding.daysLayout.setPadding(AppUtils2.getDimensionOffset(context,R.dimen.spacing_5),AppUtils2.getDimensionOffset(context,R.dimen.spacing_20),AppUtils2.getDimensionOffset(context,R.dimen.spacing_5),AppUtils2.getDimensionOffset(context,R.dimen.spacing_20))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationDaysViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_operations_days, parent, false)
        val binding = DaysBinding.bind(view)
        return OperationDaysViewHolder(binding.root)
    }

    inner class OperationDaysViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = DaysBinding.bind(itemView)
    }
}
