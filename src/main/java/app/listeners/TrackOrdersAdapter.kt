/*
 * Renders a RecyclerView list that mixes heading rows and order rows: the items list decides each
 * row's view type, and the myOrderDetails list supplies the order data. onCreateViewHolder picks a
 * holder by view type, and onBindViewHolder hands the row to bindHeading or bindOrder. An order
 * row finds its order by subtracting the headings that come before its position, so the
 * non-heading entries of items must line up one to one, in order, with myOrderDetails. bindOrder
 * picks the step tracker's labels, colors and drawables from order.status through the three
 * binding extension helpers, then fills the product summary, wires the listener callbacks and sets
 * the rating views. blackoutEndDate is read once, at construction, and compared with each order's
 * created_at to toggle the purchase tag.
 */
package app.listeners

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import app.binding.BlackoutOrderHistoryHeadingBinding
import app.binding.TrackPackageRecyclerviewItemBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.MyOrderItemsDetails
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.preferences.Preferences

/**
 * items alone sets the row count and the view types, while myOrderDetails is read only from
 * bindOrder, through the shifted index. Both are read at bind time, so the rows only reflect a
 * change to either list after a matching notify call on the adapter.
 */
class TrackOrdersAdapter internal constructor(
    val context: Context,
    private val myOrderDetails: ArrayList<MyOrderItemsDetails>,
    val listener: OrderActionListener,
    private val items: List<TrackListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed at false, so bindHeading always takes the blackoutFlag branch; if this were true, both
     * status views would be hidden instead.
     */
    private val hideBlackout:Boolean =false
    /**
     * Counts heading holders as they are created, not headings in the list. It is capped at 2.
     */
    var headingCount:Int = 0
        private set
    /**
     * This runs when the adapter is built. It is null if the stored config is null or
     * blackoutConsents is empty. Only the first consent's end date is used.
     */
    val blackoutEndDate:String? = Preferences(context).storeConfigData?.blackoutConsents?.firstOrNull()?.endDate
    /**
     * getItemViewType returns items[position].viewType unchanged, so each TrackListItem must
     * report one of these codes. Any value other than TYPE_HEADING gets an order holder in
     * onCreateViewHolder, but onBindViewHolder binds only these two values.
     */
    companion object {
        const val TYPE_HEADING = 0
        const val TYPE_ORDER = 1
    }

    /**
     * bindOrder sets the click and rating listeners again on each bind that reaches that step, so
     * each callback receives the order the row showed when it was last bound.
     */
    interface OrderActionListener {
        fun onOrderSelected(order: MyOrderItemsDetails)
        /**
         * review is the current text of rateAndReviewText and rating is the rating bar's value,
         * both read when the call fires. It is called from the submit button and also on each
         * change of the rating bar.
         */
        fun onRatingChanged(order: MyOrderItemsDetails, review: String, rating: Float)
        fun onRetry()
        /** The heading's status icon: the click is consumed, nothing opens. */
        fun onHeadingClicked() {}
    }

    /**
     * RecyclerView only asks for positions below getItemCount, so the position always falls inside
     * items.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Inflates with attachToRoot false because RecyclerView adds the view itself. Each holder then
     * calls bind(itemView) on the root to reach the generated view fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADING) {
            val layout = BlackoutOrderHistoryHeadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
            // For example, three heading holders created one after another leave the count at 1,
            // then 2, then 2. Because holders are recycled, one holder can serve many headings
            // without changing the count.
            if (headingCount < 2) {
                headingCount++
            }
            HeadingViewHolder(layout)
        } else {
            val layout = TrackPackageRecyclerviewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
            OrderViewHolder(layout)
        }
    }

    /**
     * Dispatch uses the holder's view type, which was set from getItemViewType when the holder was
     * created. The item at a position must therefore be a DateHeaderItem for TYPE_HEADING and an
     * OrderItemRow for TYPE_ORDER, or the cast throws before the try block in either bind method
     * is entered.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADING -> (holder as HeadingViewHolder).bindHeading(items[position] as DateHeaderItem)
            // The position is passed so that bindOrder can count the headings before it.
            TYPE_ORDER -> (holder as OrderViewHolder).bindOrder(position, items[position] as OrderItemRow)
        }
    }

    /**
     * Headings and orders are counted together and the size of myOrderDetails plays no part, so
     * that list must hold one entry for each order item.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Returns the step tracker to its full layout on each call. All four step circles, their
     * labels and the three lines between them become visible, which undoes the canceled branch's
     * hiding when a recycled row is bound to another status. The return step is the only optional
     * part.
     */
    private fun TrackPackageRecyclerviewItemBinding.setTextViews(
        placed: String,
        processed: String,
        shipped: String,
        delivered: String,
        returnLabel: String?
    ) {
        circlePlaced.visibility = View.VISIBLE
        circleProcessed.visibility = View.VISIBLE
        circleShipped.visibility = View.VISIBLE
        circleDelivered.visibility = View.VISIBLE
        line1Text.visibility = View.VISIBLE
        line2Text.visibility = View.VISIBLE
        line3Text.visibility = View.VISIBLE
        deliveredText.visibility = View.VISIBLE
        placedText.visibility = View.VISIBLE
        processedText.visibility = View.VISIBLE
        shippedText.visibility = View.VISIBLE
        placedText.text = placed
        processedText.text = processed
        shippedText.text = shipped
        deliveredText.text = delivered
        // A null or empty returnLabel hides the return label, circle and line4Text. For example,
        // pending passes "" so four steps show, while return_placed passes its own string so all
        // five show.
        if (!returnLabel.isNullOrEmpty()) {
            returnText.visibility = View.VISIBLE
            returnText.text = returnLabel
            circleReturn.visibility = View.VISIBLE
            line4Text.visibility = View.VISIBLE
        } else {
            returnText.visibility = View.GONE
            circleReturn.visibility = View.GONE
            line4Text.visibility = View.GONE
        }
    }

    /**
     * Colors the four step labels. line1Text gets green_line here whatever the status; the other
     * lines are set in setBackgrounds.
     */
    private fun TrackPackageRecyclerviewItemBinding.setTextColors(
        placedColor: Int,
        processedColor: Int,
        shippedColor: Int,
        deliveredColor: Int,
        returnColor: Int
    ) {
        placedText.setTextColor(placedColor)
        processedText.setTextColor(processedColor)
        shippedText.setTextColor(shippedColor)
        deliveredText.setTextColor(deliveredColor)
        // -1 leaves returnText's color unchanged. Each branch that passes -1 also passes an empty
        // return label, so the color that is kept belongs to a hidden view.
        if (returnColor != -1) {
            returnText.setTextColor(returnColor)
        }
        line1Text.setBackgroundResource(R.drawable.green_line)
    }

    /**
     * Sets line2Text, line3Text and the three later step circles from the given drawable ids,
     * while circlePlaced always gets green_circle_for_order. Passing -1 for line4Background or
     * returnIcon leaves those views as they were; the branches pass -1 only when the return step
     * is hidden.
     */
    private fun TrackPackageRecyclerviewItemBinding.setBackgrounds(
        line2Background: Int,
        line3Background: Int,
        line4Background: Int,
        processedIcon: Int,
        shippedIcon: Int,
        deliveredIcon: Int,
        returnIcon: Int
    ) {
        line2Text.setBackgroundResource(line2Background)
        line3Text.setBackgroundResource(line3Background)
        if (line4Background != -1) {
            line4Text.setBackgroundResource(line4Background)
        }
        circlePlaced.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.green_circle_for_order, 0, 0, 0)
        // The drawable goes on the start side, which follows layout direction; the three zeros
        // leave top, end and bottom empty.
        circleProcessed.setCompoundDrawablesRelativeWithIntrinsicBounds(processedIcon, 0, 0, 0)
        circleShipped.setCompoundDrawablesRelativeWithIntrinsicBounds(shippedIcon, 0, 0, 0)
        circleDelivered.setCompoundDrawablesRelativeWithIntrinsicBounds(deliveredIcon, 0, 0, 0)
        if (returnIcon != -1) {
            circleReturn.setCompoundDrawablesRelativeWithIntrinsicBounds(returnIcon, 0, 0, 0)
        }
    }



    /**
     * Chooses one of three states for the rating area. An eligible status is delivered or
     * complete, or canceled with isShowDeliveryFeedback true, each compared ignoring case. With
     * deliveryRated 0 and an eligible status, ratingLayout goes to setVisible and
     * ratingSubmittedText to setGone; with 1 the two are swapped; any other case, such as 2 or an
     * ineligible status, sends both to setGone. For example, "Delivered" with 0 takes the first
     * case, even though the case-sensitive status match in bindOrder sends "Delivered" to its else
     * branch.
     */
    private fun updateRatingVisibility(order: MyOrderItemsDetails, holder:OrderViewHolder) {
        if (order.deliveryRated == 0 &&
            (order.status.equals("delivered", ignoreCase = true) ||
                    order.status.equals("complete", ignoreCase = true) ||
                    (order.status.equals("canceled", ignoreCase = true) && order.isShowDeliveryFeedback))
        ) {
            AppUtils2.setVisible(holder.binding.ratingLayout)
            AppUtils2.setGone(holder.binding.ratingSubmittedText)
        } else if (order.deliveryRated == 1 &&
            (order.status.equals("delivered", ignoreCase = true) ||
                    order.status.equals("complete", ignoreCase = true) ||
                    (order.status.equals("canceled", ignoreCase = true) && order.isShowDeliveryFeedback))
        ) {
            AppUtils2.setVisible(holder.binding.ratingSubmittedText)
            AppUtils2.setGone(holder.binding.ratingLayout)
        } else {
            AppUtils2.setGone(holder.binding.ratingSubmittedText)
            AppUtils2.setGone(holder.binding.ratingLayout)
        }
    }

    /**
     * Declared inner so that bindHeading can read hideBlackout and the adapter's context.
     */
    inner class HeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = BlackoutOrderHistoryHeadingBinding.bind(itemView)

        /**
         * blackoutFlag is matched as a string. "false" shows the my_orders_blackout text without
         * the icon, and "true" shows the icon with the blackout_order_history_heading text. Any
         * other value matches no branch and leaves the views as the last bind left them.
         */
        fun bindHeading(item: DateHeaderItem) {
            // Any exception raised while binding is dropped here, so the heading keeps whatever it
            // showed before.
            try {
                if (hideBlackout) {
                    binding.statusText.visibility = View.GONE
                    binding.statusIcon.visibility = View.GONE
                } else {
                    when (item.blackoutFlag) {
                        "false" -> {
                            binding.statusText.visibility = View.VISIBLE
                            binding.statusText.text =context.getString(R.string.my_orders_blackout)
                            binding.statusIcon.visibility = View.GONE
                        }

                        "true" -> {
                            binding.statusIcon.visibility = View.VISIBLE
                            binding.statusText.visibility = View.VISIBLE
                            binding.statusText.text =
                                context.getString(R.string.blackout_order_history_heading)
                            binding.statusIcon.setOnClickListener {
                            }
                        }
                    }
                }
            } catch (ex: Exception) {

            }

        }
    }

    /**
     * Holds one order row. The three fields below capture arrivingDateInfo's appearance when the
     * holder is built, so that bindOrder can put it back before it applies a status.
     */
    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = TrackPackageRecyclerviewItemBinding.bind(itemView)
        private val arrivingTypeface = binding.arrivingDateInfo.typeface
        /**
         * textSize is in pixels, which is why it is restored with COMPLEX_UNIT_PX; the plain
         * setTextSize(float) would read the value as sp and scale it a second time.
         */
        private val arrivingTextSize = binding.arrivingDateInfo.textSize
        /**
         * A ColorStateList keeps any state-dependent colors, which a single color int would lose.
         */
        private val arrivingTextColors = binding.arrivingDateInfo.textColors

        /**
         * Runs in a fixed order: find the order, set the purchase and agent tags and the order
         * number, then the step tracker and date line by status, then the products, the listeners
         * and the rating views. When any step throws, the steps after it are skipped for this
         * bind.
         */
        fun bindOrder(position: Int, item: OrderItemRow) {
            try {
                // Worked example: two headings come before the order at position 3, so this
                // reads myOrderDetails[1]. An index out of range throws and is swallowed
                // by the catch below, which leaves the row with its last bound content.
                val order = myOrderDetails[position - items.take(position).count { it.viewType == TYPE_HEADING }]
                val dateUtils = DateUtils
                // true shows purchaseTag and false hides it. If isDateAfter returns null, neither
                // branch runs and a recycled row keeps the tag state of the order it showed
                // before. blackoutEndDate is null when no consent end date is stored.
                if (dateUtils.isDateAfter(order.created_at, blackoutEndDate) == true) {
                    binding.purchaseTag.visibility = View.VISIBLE
                } else if (dateUtils.isDateAfter(order.created_at, blackoutEndDate) == false) {
                    binding.purchaseTag.visibility = View.GONE
                }
                // fosUserType picks the agent tag. "0", empty or null shows field_service_agent
                // only when order_number contains "FOS" (case-sensitive) and hides the tag
                // otherwise. "1" and "3" always show field_service_agent, and any other value, for
                // example "2", shows tele_agent.
                when (order.fosUserType) {
                    "0", "", null -> {
                        if (order.order_number.contains("FOS")) {
                            binding.orderTag.visibility = View.VISIBLE
                            binding.orderTag.text =
                                context.getString(R.string.field_service_agent)
                        } else {
                            binding.orderTag.visibility = View.GONE
                        }
                    }

                    "1", "3" -> {
                        binding.orderTag.visibility = View.VISIBLE
                        binding.orderTag.text = context.getString(R.string.field_service_agent)
                    }

                    else -> {
                        binding.orderTag.visibility = View.VISIBLE
                        binding.orderTag.text = context.getString(R.string.tele_agent)
                    }
                }

                binding.orderNumberText.text =
                    String.format(context.getString(R.string.hash), order.order_number)
                // Computed for every status but read only by the pending, processing,
                // Shipped/out_for_delivery and else branches. When parseDateOrNull gives null, the
                // invalid_date string is used instead of converting from yyyy-MM-dd HH:mm:ss to
                // EEEE, dd MMM.
                val plannedDeliveryDate = if (dateUtils.parseDateOrNull(order.delivery_date) != null) {
                    dateUtils.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "EEEE, dd MMM",
                        order.delivery_date
                    )
                } else context.getString(R.string.invalid_date)

                // Only the typeface, size and colors are put back, which covers what
                // setTextAppearance changes in the delivered_unsuccessful branch when this holder
                // is later bound to another status.
                binding.arrivingDateInfo.typeface = arrivingTypeface
                binding.arrivingDateInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, arrivingTextSize)
                binding.arrivingDateInfo.setTextColor(arrivingTextColors)
                // Matching is exact and case-sensitive: "Shipped" is capitalised while the other
                // labels are lowercase. Any status not listed, such as "shipped", falls to the
                // else branch, which shows the order_returned label.
                when (order.status) {
                    "pending" -> {
                        // pending reaches only the placed step: placed is black and the other
                        // three labels quantity_grey, line2 and line3 get grey_line, and the three
                        // later circles get grey_circle_for_order.
                        binding.setTextViews(
                            context.getString(R.string.order_placed),
                            context.getString(R.string.order_processed),
                            context.getString(R.string.order_shipped),
                            context.getString(R.string.order_delivered),
                            ""
                        )
                        binding.setTextColors(
                            context.getColor(R.color.black),
                            context.getColor(R.color.quantity_grey),
                            context.getColor(R.color.quantity_grey),
                            context.getColor(R.color.quantity_grey),
                            -1
                        )
                        binding.setBackgrounds(
                            R.drawable.grey_line,
                            R.drawable.grey_line,
                            -1,
                            R.drawable.grey_circle_for_order,
                            R.drawable.grey_circle_for_order,
                            R.drawable.grey_circle_for_order,
                            -1
                        )

                        binding.arrivingDateInfo.text =
                            String.format(
                                context.getString(R.string.arriving_on),
                                plannedDeliveryDate
                            )
                    }

                    "processing" -> {
                        // processing reaches the second step, so processed turns black and its
                        // circle gets green_circle_for_order, while both later lines stay
                        // grey_line.
                        binding. setTextViews(
                            context.getString(R.string.order_placed),
                            context.getString(R.string.order_processed),
                            context.getString(R.string.order_shipped),
                            context.getString(R.string.order_delivered),
                            ""
                        )
                        binding.setTextColors(
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.quantity_grey),
                            context.getColor(R.color.quantity_grey),
                            -1
                        )
                        binding.setBackgrounds(
                            R.drawable.grey_line,
                            R.drawable.grey_line,
                            -1,
                            R.drawable.green_circle_for_order,
                            R.drawable.grey_circle_for_order,
                            R.drawable.grey_circle_for_order,
                            -1
                        )

                        binding.arrivingDateInfo.text =
                            String.format(
                                context.getString(R.string.arriving_on),
                                plannedDeliveryDate
                            )
                    }

                    "Shipped", "out_for_delivery" -> {
                        // Shipped and out_for_delivery share one look. Three steps are reached,
                        // line2 is green_line and line3 still grey_line, and the delivered label
                        // uses radio_grey rather than the quantity_grey that pending and
                        // processing use.
                        binding. setTextViews(
                            context.getString(R.string.order_placed),
                            context.getString(R.string.order_processed),
                            context.getString(R.string.order_shipped),
                            context.getString(R.string.order_delivered),
                            ""
                        )
                        binding.setTextColors(
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.radio_grey),
                            -1
                        )
                        binding.setBackgrounds(
                            R.drawable.green_line,
                            R.drawable.grey_line,
                            -1,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order,
                            R.drawable.grey_circle_for_order,
                            -1
                        )

                        binding.arrivingDateInfo.text =
                            String.format(
                                context.getString(R.string.arriving_on),
                                plannedDeliveryDate
                            )
                    }

                    "delivered", "complete" -> {
                        // delivered and complete reach all four steps: every label is black and
                        // every line and circle green.
                        binding. setTextViews(
                            context.getString(R.string.order_placed),
                            context.getString(R.string.order_processed),
                            context.getString(R.string.order_shipped),
                            context.getString(R.string.order_delivered),
                            ""
                        )
                        binding.setTextColors(
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            -1
                        )
                        binding.setBackgrounds(
                            R.drawable.green_line,
                            R.drawable.green_line,
                            -1,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order,
                            -1
                        )

                        // These statuses take the date from updated_at rather than delivery_date,
                        // prefixed by the delivred string and one space.
                        val formattedDate = if (dateUtils.parseDateOrNull(order.updated_at) != null) {
                            dateUtils.convertDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "EEEE, dd MMM",
                                order.updated_at
                            )
                        } else context.getString(R.string.invalid_date)

                        binding.arrivingDateInfo.text = context.getString(R.string.delivred) + " " + formattedDate
                    }
                    "delivered_unsuccessful" -> {
                        // delivered_unsuccessful replaces the last label with
                        // unsuccessful_delivery and the delivered circle with ic_alert_orange,
                        // while both lines stay green_line.
                        binding. setTextViews(
                            context.getString(R.string.order_placed),
                            context.getString(R.string.order_processed),
                            context.getString(R.string.order_shipped),
                            context.getString(R.string.unsuccessful_delivery),
                            ""
                        )
                        binding.setTextColors(
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            -1
                        )
                        binding.setBackgrounds(
                            R.drawable.green_line,
                            R.drawable.green_line,
                            -1,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order,
                            R.drawable.ic_alert_orange,
                            -1
                        )
                        // Uses delivery_date and places it in unsuccessful_delivery_message
                        // through String.format instead of concatenating it.
                        val formattedDate = if (dateUtils.parseDateOrNull(order.delivery_date) != null) {
                            dateUtils.convertDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "EEEE, dd MMM",
                                order.delivery_date
                            )
                        } else  context.getString(R.string.invalid_date)
                        binding.arrivingDateInfo.text =
                            String.format(
                                context.getString(R.string.unsuccessful_delivery_message),
                                formattedDate
                            )
                        // This is the only branch that changes the text appearance of
                        // arrivingDateInfo. Each bind restores the layout's original look first.
                        binding.arrivingDateInfo.setTextAppearance(R.style.UMPDefaultTextView14BlackBold)
                    }
                    "canceled" -> {
                        // Canceled hides the whole step tracker, including the return step views.
                        binding.returnText.visibility = View.GONE
                        binding.circleReturn.visibility = View.GONE
                        binding.line4Text.visibility = View.GONE
                        binding.circlePlaced.visibility = View.GONE
                        binding.circleProcessed.visibility = View.GONE
                        binding.circleShipped.visibility = View.GONE
                        binding.circleDelivered.visibility = View.GONE
                        binding.line1Text.visibility = View.GONE
                        binding.line2Text.visibility = View.GONE
                        binding.line3Text.visibility = View.GONE
                        binding.deliveredText.visibility = View.GONE
                        binding.placedText.visibility = View.GONE
                        binding.processedText.visibility = View.GONE
                        binding.shippedText.visibility = View.GONE
                        // canceled shows no steps at all, and the next non-canceled bind of this
                        // holder makes them visible again through setTextViews. The date comes
                        // from updated_at and fills canceled_on.
                        val formattedDate = if (dateUtils.parseDateOrNull(order.updated_at) != null) {
                            dateUtils.convertDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "EEEE, dd MMM",
                                order.updated_at
                            )
                        } else context.getString(R.string.invalid_date)
                        binding.arrivingDateInfo.text =
                            String.format(context.getString(R.string.canceled_on), formattedDate)
                    }
                    "return_placed" -> {
                        // return_placed is the only status that passes a return label, so only
                        // this branch shows the fifth step, with line4Text green_line and the
                        // return circle green_circle_for_order.
                        binding. setTextViews(
                            context.getString(R.string.order_placed),
                            context.getString(R.string.order_processed),
                            context.getString(R.string.order_shipped),
                            context.getString(R.string.order_delivered),
                            context.getString(R.string.return_placed)
                        )
                        binding.setTextColors(
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black)
                        )
                        binding.setBackgrounds(
                            R.drawable.green_line,
                            R.drawable.green_line,
                            R.drawable.green_line,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order
                        )

                        val formattedDate = if (dateUtils.parseDateOrNull(order.delivery_date) != null) {
                            dateUtils.convertDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "EEEE, dd MMM",
                                order.delivery_date
                            )
                        } else  context.getString(R.string.invalid_date)

                        // The date line uses the delivred prefix with delivery_date, in the same
                        // way as the delivered branch does with updated_at.
                        binding.arrivingDateInfo.text =
                            context.getString(R.string.delivred) + " " + formattedDate
                        binding.circleReturn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.green_circle_for_order,
                            0,
                            0,
                            0
                        )
                    }
                    "refused" -> {
                        // refused passes an empty return label, so the return views stay hidden
                        // and the return color, icon and line given below change only hidden
                        // views. The last visible label becomes refused_three_pl with the
                        // ic_refused circle.
                        binding. setTextViews(
                            context.getString(R.string.order_placed),
                            context.getString(R.string.order_processed),
                            context.getString(R.string.order_shipped),
                            context.getString(R.string.refused_three_pl),
                            ""
                        )
                        binding.setTextColors(
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black)
                        )
                        binding.setBackgrounds(
                            R.drawable.green_line,
                            R.drawable.green_line,
                            R.drawable.green_line,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order,
                            R.drawable.ic_refused,
                            R.drawable.ic_alert_orange
                        )
                        val formattedDate = if (dateUtils.parseDateOrNull(order.delivery_date) != null) {
                            dateUtils.convertDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "EEEE, dd MMM",
                                order.delivery_date
                            )
                        } else  context.getString(R.string.invalid_date)
                        binding.arrivingDateInfo.text =
                            context.getString(R.string.refused_three_pl) + " " + formattedDate
                        // Only refused and returned write contentDescription on arrivingDateInfo
                        // and contentLayout, and the other statuses do not reset it.
                        binding.arrivingDateInfo.contentDescription =
                            context.getString(R.string.refused_three_pl) + " " + formattedDate

                        // Built by plain concatenation, with no separators added between the order
                        // number and the step strings.
                        binding.contentLayout.contentDescription =
                            context.getString(R.string.order_number) + order.order_number +
                                    context.getString(R.string.order_placed_completed) +
                                    context.getString(R.string.order_Processed_completed) +
                                    context.getString(R.string.order_shipped_completed) +
                                    context.getString(R.string.order_delivered_completed) +
                                    context.getString(R.string.refused_three_pl)
                        @Suppress("UNUSED_VARIABLE")
                        val clickToViewOrderDetailsStr = context.getString(R.string.delivred)
                        @Suppress("UNUSED_VARIABLE")
                        val clickToViewOrderDetailsTail = context.getString(R.string.click_to_view_order_details)
                        binding.circleReturn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.green_circle_for_order,
                            0,
                            0,
                            0
                        )
                    }
                    "returned" -> {
                        // returned follows the same layout as refused, with returned_three_pl as
                        // the last label and ic_returned as its circle.
                        binding. setTextViews(
                            context.getString(R.string.order_placed),
                            context.getString(R.string.order_processed),
                            context.getString(R.string.order_shipped),
                            context.getString(R.string.returned_three_pl),
                            ""
                        )
                        binding.setTextColors(
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black)
                        )
                        binding.setBackgrounds(
                            R.drawable.green_line,
                            R.drawable.green_line,
                            R.drawable.green_line,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order,
                            R.drawable.ic_returned,
                            R.drawable.ic_alert_orange
                        )
                        val formattedDate = if (dateUtils.parseDateOrNull(order.delivery_date) != null) {
                            dateUtils.convertDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "EEEE, dd MMM",
                                order.delivery_date
                            )
                        } else  context.getString(R.string.invalid_date)
                        binding.arrivingDateInfo.text =
                            context.getString(R.string.returned_three_pl) + " " + formattedDate
                        binding.arrivingDateInfo.contentDescription =
                            context.getString(R.string.returned_three_pl) + " " + formattedDate

                        binding.contentLayout.contentDescription =
                            context.getString(R.string.order_number) + order.order_number +
                                    context.getString(R.string.order_placed_completed) +
                                    context.getString(R.string.order_Processed_completed) +
                                    context.getString(R.string.order_shipped_completed) +
                                    context.getString(R.string.order_delivered_completed) +
                                    context.getString(R.string.returned_three_pl)
                        val clickToViewOrderDetailsStr = context.getString(R.string.delivred)
                        val clickToViewOrderDetailsTail = context.getString(R.string.click_to_view_order_details)
                        binding.circleReturn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.green_circle_for_order,
                            0,
                            0,
                            0
                        )
                    }
                    else -> {
                        // Fallback for any status not listed: four steps with black labels, green
                        // up to line3, the last label replaced by order_returned, and the date
                        // line showing plannedDeliveryDate through returned_on.
                        binding. setTextViews(
                            context.getString(R.string.order_placed),
                            context.getString(R.string.order_processed),
                            context.getString(R.string.order_shipped),
                            context.getString(R.string.order_returned),
                            ""
                        )
                        binding.setTextColors(
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            context.getColor(R.color.black),
                            -1
                        )
                        binding.setBackgrounds(
                            R.drawable.green_line,
                            R.drawable.green_line,
                            -1,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order,
                            R.drawable.green_circle_for_order,
                            -1
                        )
                        binding.arrivingDateInfo.text =
                            String.format(
                                context.getString(R.string.returned_on),
                                plannedDeliveryDate
                            )
                    }
                }

                var productString = ""
                for (k in 0 until order.products.size) {
                    if (k < 3) {
                        productString += ((k + 1).toString() + ". " + order.products[k].name
                                + " (" + order.products[k].qty + " " + context.getString(R.string.units) + ")\n")
                    }
                }
                binding.orderDetailInfo.text = productString

                // setOnClickListener replaces any earlier listener, so rebinding points these four
                // views at the order now shown; all four report the same order.
                binding.viewOrderDetailsButton.setOnClickListener { listener.onOrderSelected(order) }
                binding.orderNumberText.setOnClickListener { listener.onOrderSelected(order) }
                binding.arrivingDateInfo.setOnClickListener { listener.onOrderSelected(order) }
                binding.contentLayout.setOnClickListener { listener.onOrderSelected(order) }

                binding.submitRatingButton.setOnClickListener { listener.onRatingChanged(order, binding.rateAndReviewText.text.toString(), binding.ratingBar.rating) }
                // fromUser and the rating argument are not used, and the value is read from
                // ratingBar.rating. Each change, including one made in code, is reported at once
                // and separately from the submit button.
                binding.ratingBar.setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->listener.onRatingChanged(order, binding.rateAndReviewText.text.toString(), binding.ratingBar.rating) })

                // The rating views are updated through a fresh holder bound to the same item view
                updateRatingVisibility(order, OrderViewHolder(itemView))
            } catch (e: java.lang.Exception) {
            }
        }
    }

}
