/*
 * Lists outlet types as labelled rows and highlights the row at selectedPosition. A tap goes
 * through OptionClickListener with type 0, which reports the outlet to listener, stores the new
 * selectedPosition and redraws every row. onBindViewHolder then repaints each row's border from
 * that field. Once a tap sets autoSelectDone, onBindViewHolder stops choosing an outlet by its
 * label on its own.
 */
package app.cart.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.registration.OutletList
import app.binding.LabelBinding

class OutletAdapter(
    val outlets: ArrayList<OutletList>,
    val listener: OutletSelectListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A value of -1 means no outlet is highlighted. OptionClickListener writes it, and so does the
     * label-based selection during bind.
     */
    var selectedPosition = -1
    var autoSelectDone: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as OutletViewHolder
        val name = outlets[position].label
        (holder.itemView.findViewById<View>(R.id.tv_outletName) as TextView).apply {
            text = outlets[position].label
            // Formats the label into accessibility_button through the app-wide context held by
            // UniLeverApp.contextHolder, not the adapter's context. A null label is replaced by
            // "".
            contentDescription = UniLeverApp.contextHolder.context.getString(R.string.accessibility_button,
                outlets[position].label ?: "")
        }
        if (!autoSelectDone) {
            if ("viup".equals("th", ignoreCase = true)) {
                if (name == context.getString(R.string.outlet_retail)) {
                    listener.onOutletSelected(outlets[position])
                    selectedPosition = position
                }
            } else if ("viup".equals("ph", ignoreCase = true)) {
                if (name == "Sari-Sari ") {
                    listener.onOutletSelected(outlets[position])
                    selectedPosition = position
                }
            }
        }
        if (!"viup".equals("ph", ignoreCase = true)) {
            // Each bind replaces the row's listener, so the captured position matches the row's
            // current outlet after recycling.
            holder.itemView.setOnClickListener(
                OptionClickListener(
                    this@OutletAdapter,
                    position,
                    0
                )
            )
        }
        // Both branches set a background, so a recycled row never keeps the highlight of the
        // outlet it showed before.
        if (selectedPosition == position) {
            holder.binding.label.setBackgroundResource(R.drawable.onfocus_round_border_newux)
        } else {
            holder.binding.label.setBackgroundResource(R.drawable.grey_round_border_newux)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_th_ph_shop_type_item, parent, false)
        return OutletViewHolder(view)
    }

    override fun getItemCount(): Int {
        return outlets.size
    }

    /**
     * Binds LabelBinding once per holder. onBindViewHolder also looks up tv_outletName on itemView
     * by id.
     */
    class OutletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LabelBinding.bind(itemView)
    }

    interface OutletSelectListener {
        fun onOutletSelected(outlet: OutletList)
    }
}
