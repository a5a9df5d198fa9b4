package app.expandable.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of an expandable list. */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
