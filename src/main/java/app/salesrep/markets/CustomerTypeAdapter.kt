/*
 * Adapter for a drop-down list of customer type strings. The closed view reuses convertView when
 * one is supplied and otherwise inflates list_item. Each drop-down row is freshly inflated from
 * simple_drop_down_customer_type, with its divider shown and its arrow hidden. Both paths read
 * their text from the same items list that is handed to the base ArrayAdapter.
 */
package app.salesrep.markets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.gro247.mobileapp.vn.R

class CustomerTypeAdapter(context: Context, private val items: ArrayList<String>) :
    ArrayAdapter<String>(context, R.layout.simple_drop_down_customer_type, items) {

    /**
     * Stored separately from the base class context and used to get the LayoutInflater in both
     * view methods.
     */
    private val context: Context? = context

    /**
     * convertView is not reused here, so every drop-down row inflates a new view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vi: View? = (context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(
            R.layout.simple_drop_down_customer_type, parent, false
        )
        vi?.findViewById<TextView>(R.id.tvItem)?.apply {
            text = items[position]
        }
        vi?.findViewById<View>(R.id.div)?.apply {
            visibility = View.VISIBLE
        }
        vi?.findViewById<ImageView>(R.id.iv_dropdown)?.apply {
            visibility = View.GONE
        }

        return vi!!
    }

    /**
     * A recycled view has its text set again for the current position before it is returned.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        if (convertView != null) return convertView.apply {
            findViewById<TextView>(R.id.tvItem)?.text = items[position]
        }
        else {
            val vi: View = (context?.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater).inflate(
                R.layout.list_item, parent, false
            )
            vi.findViewById<TextView>(R.id.tvItem)?.apply {
                text = items[position]
            }
            // The arrow icon is also hidden in the closed view when it is first inflated.
            vi.findViewById<ImageView>(R.id.iv_dropdown)?.apply {
                visibility = View.GONE
            }
            return vi
        }
    }
}
