/*
 * Shows account menu rows whose labels come from a string array resource. It reads the saved store
 * config once, when the adapter is built. Binding sets each row's text and accessibility label and
 * restores the row's body height. It then collapses position 2 every time, and position 3 only
 * when the config turns off every messaging channel. Each holder reports taps through the shared
 * OnItemClickListener with its current adapter position.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.NameRowBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.utility.preferences.Preferences

/** Account menu adapter. */
class AccountMenuAdapter(
    private val context: Context,
    val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Loaded once at construction; getItemCount leaves out the last entry, so an array of 6 labels
     * gives 5 rows.
     */
    private val subheaders: List<String> =
        context.resources.getStringArray(R.array.account_subheaders).toList()

    /**
     * Read a single time when the adapter is built, so a config saved later is not seen here; null
     * means no config was stored.
     */
    private val storeConfig: StoreConfigItems? =
        Preferences(context).getStoreConfigData()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as AccountMenuViewHolder
        val subheader = subheaders[position]
        vh.binding.nameText.text = subheader
        // The spoken label is the subheader with the button string appended directly, with no
        // separator added here.
        vh.binding.nameText.contentDescription = subheader + context.getString(R.string.button)

        // Height is restored to its original value before the branches, so a recycled holder that
        // was collapsed does not stay collapsed if reused at another position.
        vh.binding.bodyLayout.layoutParams =
            vh.binding.bodyLayout.layoutParams.apply { height = vh.originalHeight }
        // A height of 0 hides the row but keeps it in the adapter, so the rows after it keep their
        // indexes and click positions.
        if (position == 2) {
            vh.binding.bodyLayout.layoutParams =
                vh.binding.bodyLayout.layoutParams.apply { height = 0 }
        } else if (position == 3) {
            val cfg = storeConfig
            // Hidden only when a store config exists and every messaging channel is off
            val hideReferFriends = cfg != null &&
                    (!cfg.line && !cfg.whatsapp && !cfg.facebook && !cfg.zalo)
            if (hideReferFriends) {
                vh.binding.bodyLayout.layoutParams =
                    vh.binding.bodyLayout.layoutParams.apply { height = 0 }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_account_management_list_item, parent, false)
        return AccountMenuViewHolder(NameRowBinding.bind(view))
    }

    override fun getItemCount(): Int {
        return subheaders.size - 1
    }

    inner class AccountMenuViewHolder(val binding: NameRowBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        /**
         * Captured when the holder is created, before any bind has collapsed it; onBindViewHolder
         * puts this value back.
         */
        val originalHeight: Int = binding.bodyLayout.layoutParams.height
        init {
            binding.rootLayout.setOnClickListener {
                itemClickListener.onItemClick(adapterPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
