/*
 * Fills a list of order cards, each with an order number, an agent tag, a
 * placed/processed/shipped/delivered progress track with an optional fifth return step, a date
 * line, the first few products and a delivery rating area. onBindViewHolder picks a branch by
 * status. That branch passes label text to showStatusLabels, label colors and the first connector
 * to setStepTextColors, and the other connectors and the circle icons to setStepIcons.
 * setDeliveryRatingViews then decides which rating views are visible. Rows are recycled, so each
 * bind re-sets any visibility, style or listener that an earlier bind may have changed. User
 * actions leave only through OrderActionListener, carrying the bound MyOrderItemsDetails item.
 */
package app.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderRatingBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.MyOrderItemsDetails
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible

/**
 * Holds the order list by reference. getItemCount and every bind read its current contents, and
 * the delivery rating listener writes back into its items. After changing the list, the caller
 * must notify the adapter for rows to refresh.
 */
class TrackOrderAdapter (@JvmField val context: Context, val myOrderDetails:ArrayList<MyOrderItemsDetails>, @JvmField val listener: OrderActionListener):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    init {
        Preferences(context)
    }
    /**
     * Callbacks for the host. onOrderSelected fires for any tap on the card body. onRatingChanged
     * carries the order, a review text and, in the parameter named delay, the star rating.
     * onFeedbackDismissed fires when the rating is submitted with no stars.
     */
    interface OrderActionListener{
        fun onOrderSelected(order : MyOrderItemsDetails)
        fun onFeedbackDismissed()
        fun onRatingChanged(order : MyOrderItemsDetails, reviewText: String, delay:Float)
    }


    /**
     * Inflates the single row layout this adapter uses, so every holder that reaches
     * onBindViewHolder is an OrderViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.track_package_recyclerview_item, parent, false)
        val orderCardViewholder = OrderRatingBinding.bind(view)
        return OrderViewHolder(orderCardViewholder.root)

    }


    /**
     * Counts every order in the list; an empty list yields no rows.
     */
    override fun getItemCount(): Int {
        return myOrderDetails.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns OrderViewHolder.
        val holder = viewHolder as OrderViewHolder
        val data = myOrderDetails[position]

        with(holder.trackProductsListItemBinding) {
            // Chooses the agent tag from fosUserType. "1" or "3" shows the field agent label, and
            // any other value besides "0", null or empty shows the tele agent label. "0", null and
            // empty fall back to a check of the order number.
            when (data.fosUserType) {
                "1", "3" -> {
                    orderTag.visibility = View.VISIBLE
                    orderTag.text = context.getString(R.string.field_service_agent)
                }
                "0", null, "" -> {
                    when {
                        // The match is case-sensitive. For example, "FOS1024" gets the field agent
                        // tag, while "fos1024" or "A1024" hides the tag.
                        data.order_number.contains("FOS", false) -> {
                            orderTag.visibility = View.VISIBLE
                            orderTag.text = context.getString(R.string.field_service_agent)
                        }
                        else -> {
                            orderTag.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    orderTag.visibility = View.VISIBLE
                    orderTag.text = context.getString(R.string.tele_agent)
                }
            }
            // The hash string is used as a format pattern with the order number as its argument,
            // and the same text becomes the spoken description.
            orderNumberText.text = context.getString(R.string.hash).format(data.order_number)
            orderNumberText.contentDescription = context.getString(R.string.hash).format(data.order_number)
            // An unparseable delivery_date becomes the invalid-date text. A valid one is rewritten
            // from the stored "yyyy-MM-dd HH:mm:ss" form to weekday, day and short month. Every
            // branch below uses this value except canceled and return_placed, which compute their
            // own date.
            val pickedDate = if (DateUtils.parseDateOrNull(data.delivery_date) == null){
                context.getString(R.string.invalid_date)
            }else{
                DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM", data.delivery_date)
            }

            // Restores the date line's original look, captured in OrderViewHolder. The
            // unsuccessful-delivery branch replaces it with a bold style, and without this reset a
            // recycled row would keep that style for other statuses. The size is applied in pixels
            // because textSize reports pixels.
            arrivingDateInfo.typeface = holder.arrivingTypeface
            arrivingDateInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.arrivingTextSize)
            arrivingDateInfo.setTextColor(holder.arrivingTextColors)
            // Matching is exact and case-sensitive, for example "Shipped" with a capital S. Any
            // status not listed falls to the last branch, which labels the fourth step as
            // returned.
            when (data.status) {
                "pending" -> {
                    val orderPlaced = context.getString(R.string.order_placed)
                    val orderProcessed = context.getString(R.string.order_processed)
                    val orderShipped = context.getString(R.string.order_shipped)
                    val orderDelivered = context.getString(R.string.order_delivered)
                    // While pending, only the first step is done: the placed label is black with a
                    // green circle. The other labels, their circles and the second and third
                    // connectors stay grey. Passing -1 leaves the return step's color and icon
                    // untouched.
                    showStatusLabels(this, orderPlaced , orderProcessed , orderShipped , orderDelivered , "" )
                    setStepTextColors(this , context.getColor(R.color.black) , context.getColor(R.color.quantity_grey) , context.getColor(R.color.quantity_grey) , context.getColor(R.color.quantity_grey) , -1 , R.drawable.green_line)
                    setStepIcons(this ,  R.drawable.grey_line , R.drawable.grey_line , -1 , R.drawable.green_circle_for_order , R.drawable.grey_circle_for_order , R.drawable.grey_circle_for_order , R.drawable.grey_circle_for_order , -1)
                    arrivingDateInfo.text = context.getString(R.string.arriving_on).format(pickedDate)
                    arrivingDateInfo.contentDescription = context.getString(R.string.arriving_on).format(pickedDate)
                    // Builds one spoken summary for screen readers by joining the order number,
                    // each step label, the arrival date and the tap hint. The other branches build
                    // the same shape with their own step wording.
                    contentLayout.contentDescription = context.getString(R.string.order_number)+data.order_number+context.getString(R.string.order_placed_completed)+context.getString(R.string.order_processed)+context.getString(R.string.order_shipped)+context.getString(R.string.order_delivered)+context.getString(R.string.arriving_)+pickedDate+context.getString(R.string.click_to_view_order_details)
                }

                "delivered_unsuccessful" -> {
                    val orderPlaced = context.getString(R.string.order_placed)
                    val orderProcessed = context.getString(R.string.order_processed)
                    val orderShipped = context.getString(R.string.order_shipped)
                    val deliverFailed = context.getString(R.string.unsuccessful_delivery)
                    showStatusLabels(this , orderPlaced , orderProcessed , orderShipped , deliverFailed , "")
                    // Marks all four steps done in black and green, except that the fourth circle
                    // gets an alert icon and the fourth label reads as a failed delivery.
                    setStepTextColors(this , context.getColor(R.color.black) , context.getColor(R.color.black) , context.getColor(R.color.black) , context.getColor(R.color.black) , -1 , R.drawable.green_line)
                    setStepIcons(this , R.drawable.green_line , R.drawable.green_line , -1 ,R.drawable.green_circle_for_order , R.drawable.green_circle_for_order , R.drawable.green_circle_for_order , R.drawable.ic_alert_orange , -1)
                    val deliveryDate = if(DateUtils.parseDateOrNull(data.delivery_date) == null) context.getString(R.string.invalid_date) else DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM", data.delivery_date)
                    arrivingDateInfo.text = context.getString(R.string.unsuccessful_delivery_message).format(deliveryDate)
                    // This style change is what the reset near the top of the bind undoes for
                    // later rows.
                    arrivingDateInfo.setTextAppearance(R.style.UMPDefaultTextView14BlackBold)
                    arrivingDateInfo.contentDescription = context.getString(R.string.unsuccessful_delivery_message).format(deliveryDate)
                    contentLayout.contentDescription = context.getString(R.string.order_number)+data.order_number+context.getString(R.string.order_placed_completed)+context.getString(R.string.order_Processed_completed)+context.getString(R.string.order_shipped_completed)+context.getString(R.string.order_delivered)+context.getString(R.string.unsuccessful_delivery_msg)+deliveryDate+context.getString(R.string.click_to_view_order_details)
                }

                "delivered", "complete" , "payment_received" -> {
                    val orderPlaced = context.getString(R.string.order_placed)
                    val orderProcessed = context.getString(R.string.order_processed)
                    val orderShipped = context.getString(R.string.order_shipped)
                    val orderDelivered = context.getString(R.string.order_delivered)
                    showStatusLabels(this , orderPlaced , orderProcessed , orderShipped , orderDelivered , "")
                    // Every step is complete: all labels are black, and all four circles and both
                    // later connectors are green.
                    setStepTextColors(this, context.getColor(R.color.black), context.getColor(R.color.black), context.getColor(R.color.black), context.getColor(R.color.black), -1, R.drawable.green_line)
                    setStepIcons(this, R.drawable.green_line, R.drawable.green_line, -1, R.drawable.green_circle_for_order, R.drawable.green_circle_for_order, R.drawable.green_circle_for_order, R.drawable.green_circle_for_order, -1)
                    contentLayout.contentDescription = context.getString(R.string.order_number)+data.order_number+context.getString(R.string.order_placed_completed)+context.getString(R.string.order_Processed_completed)+context.getString(R.string.order_shipped_completed)+context.getString(R.string.order_delivered_completed)+context.getString(R.string.delivred)+pickedDate+ context.getString(R.string.click_to_view_order_details)
                    arrivingDateInfo.text = context.getString(R.string.delivred)+" "+pickedDate
                    arrivingDateInfo.contentDescription = context.getString(R.string.delivred)+" "+pickedDate
                }

                "processing" -> {
                    val orderPlaced = context.getString(R.string.order_placed)
                    val orderProcessed = context.getString(R.string.order_processed)
                    val orderShipped = context.getString(R.string.order_shipped)
                    val orderDelivered = context.getString(R.string.order_delivered)
                    showStatusLabels(this , orderPlaced , orderProcessed , orderShipped , orderDelivered , "")
                    // Placed and processed are done; shipped and delivered stay grey.
                    setStepTextColors(this , context.getColor(R.color.black) , context.getColor(R.color.black) , context.getColor(R.color.quantity_grey) , context.getColor(R.color.quantity_grey) , -1 , R.drawable.green_line)
                    setStepIcons(this , R.drawable.grey_line , R.drawable.grey_line , -1 , R.drawable.green_circle_for_order , R.drawable.green_circle_for_order , R.drawable.grey_circle_for_order , R.drawable.grey_circle_for_order , -1)
                    arrivingDateInfo.text = context.getString(R.string.arriving_on).format(pickedDate)
                    arrivingDateInfo.contentDescription = context.getString(R.string.arriving_on).format(pickedDate)
                    contentLayout.contentDescription = context.getString(R.string.order_number)+data.order_number+context.getString(R.string.order_placed_completed)+context.getString(R.string.order_Processed_completed)+context.getString(R.string.order_shipped)+context.getString(R.string.order_delivered)+context.getString(R.string.arriving_)+pickedDate+context.getString(R.string.click_to_view_order_details)
                }

                "canceled" -> {
                    // A canceled order shows no progress track, so every step view, including the
                    // return step, is hidden. showStatusLabels in the other branches makes them
                    // visible again when the holder is reused.
                    circlePlaced.visibility = View.GONE
                    circleProcessed.visibility = View.GONE
                    circleShipped.visibility = View.GONE
                    circleDelivered.visibility = View.GONE
                    line1Text.visibility = View.GONE
                    line2Text.visibility = View.GONE
                    line3Text.visibility = View.GONE
                    deliveredText.visibility = View.GONE
                    placedText.visibility = View.GONE
                    processedText.visibility = View.GONE
                    shippedText.visibility = View.GONE
                    returnText.visibility = View.GONE
                    circleReturn.visibility = View.GONE
                    line4Text.visibility = View.GONE
                    // The cancel date comes from updated_at rather than delivery_date, with the
                    // same invalid-date fallback and formatting.
                    val upDatedDate = if (DateUtils.parseDateOrNull(data.updated_at) == null){
                        context.getString(R.string.invalid_date)
                    }else{
                        DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM", data.updated_at)
                    }
                    // Collects distinct product names in first-seen order. The list's default
                    // string form, for example "[Rice, Oil]", is appended directly to the spoken
                    // summary.
                    val productName = ArrayList<String>()
                    data.products.forEach { product ->
                        if (!productName.contains(product.name)){
                            productName.add(product.name)
                        }
                    }
                    // canceled_on is a format pattern filled with the cancel date, and the same
                    // text is reused as the spoken description.
                    arrivingDateInfo.text = context.getString(R.string.canceled_on).format(upDatedDate)
                    arrivingDateInfo.contentDescription = context.getString(R.string.canceled_on).format(upDatedDate)
                    contentLayout.contentDescription = context.getString(R.string.order_number)+data.order_number+context.getString(R.string.cancelled_text)+upDatedDate+productName+ context.getString(R.string.click_to_view_order_details)
                }

                "Shipped", "out_for_delivery" -> {
                    val orderPlaced = context.getString(R.string.order_placed)
                    val orderProcessed = context.getString(R.string.order_processed)
                    val orderShipped = context.getString(R.string.order_shipped)
                    val orderDelivered = context.getString(R.string.order_delivered)
                    showStatusLabels(this , orderPlaced , orderProcessed , orderShipped , orderDelivered , "")
                    // For shipped or out for delivery, the first three steps are done and the
                    // connector into the third step is green. The delivered label, its circle and
                    // the connector into it stay grey.
                    setStepTextColors(this , context.getColor(R.color.black) , context.getColor(R.color.black) , context.getColor(R.color.black) , context.getColor(R.color.radio_grey) , -1 , R.drawable.green_line)
                    setStepIcons(this , R.drawable.green_line , R.drawable.grey_line , -1 , R.drawable.green_circle_for_order , R.drawable.green_circle_for_order , R.drawable.green_circle_for_order ,R.drawable.grey_circle_for_order , -1)
                    arrivingDateInfo.text = context.getString(R.string.arriving_on).format(pickedDate)
                    arrivingDateInfo.contentDescription = context.getString(R.string.arriving_on).format(pickedDate)
                    contentLayout.contentDescription = context.getString(R.string.order_number)+data.order_number+context.getString(R.string.order_placed_completed)+context.getString(R.string.order_Processed_completed)+context.getString(R.string.order_shipped_completed)+context.getString(R.string.order_delivered)+context.getString(R.string.arriving_)+pickedDate+ context.getString(R.string.click_to_view_order_details)

                }

                "return_placed" ->{
                    val orderPlaced = context.getString(R.string.order_placed)
                    val orderProcessed = context.getString(R.string.order_processed)
                    val orderShipped = context.getString(R.string.order_shipped)
                    val orderDelivered = context.getString(R.string.order_delivered)
                    val orderReturned = context.getString(R.string.return_placed)
                    // This is the only branch that passes a non-empty fifth label, which makes
                    // showStatusLabels reveal the return text, its circle and the fourth
                    // connector. Every color here is black, and every connector and circle is
                    // green.
                    showStatusLabels(this , orderPlaced , orderProcessed , orderShipped , orderDelivered , orderReturned)
                    setStepTextColors(this, context.getColor(R.color.black), context.getColor(R.color.black), context.getColor(R.color.black), context.getColor(R.color.black), context.getColor(R.color.black), R.drawable.green_line)
                    setStepIcons(this, R.drawable.green_line, R.drawable.green_line, R.drawable.green_line, R.drawable.green_circle_for_order, R.drawable.green_circle_for_order, R.drawable.green_circle_for_order, R.drawable.green_circle_for_order, R.drawable.green_circle_for_order)
                    // The date line for this status shows the delivery date under the delivered
                    // wording, with the same invalid-date fallback.
                    val deliveredDate = if (DateUtils.parseDateOrNull(data.delivery_date) == null){
                        context.getString(R.string.invalid_date)
                    }else{
                        DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM", data.delivery_date)
                    }
                    arrivingDateInfo.text = context.getString(R.string.delivred)+" "+deliveredDate
                    arrivingDateInfo.contentDescription = context.getString(R.string.delivred)+" "+deliveredDate
                    contentLayout.contentDescription = context.getString(R.string.order_number)+data.order_number+context.getString(R.string.order_placed_completed)+context.getString(R.string.order_Processed_completed)+context.getString(R.string.order_shipped_completed)+context.getString(R.string.order_delivered_completed)+context.getString(R.string.return_placed_completed)+
                    context.getString(R.string.delivred)+deliveredDate+
                    context.getString(R.string.click_to_view_order_details)
                    circleReturn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.green_circle_for_order, 0, 0, 0)
                }

                else -> {
                    // Handles every other status: the fourth step is labelled as returned, and the
                    // date line uses the returned-on format with the delivery date.
                    val orderPlaced = context.getString(R.string.order_placed)
                    val orderProcessed = context.getString(R.string.order_processed)
                    val orderShipped = context.getString(R.string.order_shipped)
                    val orderDelivered = context.getString(R.string.order_returned)
                    showStatusLabels(this , orderPlaced , orderProcessed , orderShipped , orderDelivered , "")
                    setStepTextColors(this , context.getColor(R.color.black) , context.getColor(R.color.black) , context.getColor(R.color.black) , context.getColor(R.color.black) , -1 , R.drawable.green_line)
                    setStepIcons(this , R.drawable.green_line , R.drawable.green_line , -1 , R.drawable.green_circle_for_order , R.drawable.green_circle_for_order , R.drawable.green_circle_for_order ,R.drawable.green_circle_for_order , -1)
                    arrivingDateInfo.text = context.getString(R.string.returned_on).format(pickedDate)
                    arrivingDateInfo.contentDescription = context.getString(R.string.returned_on).format(pickedDate)
                    contentLayout.contentDescription = context.getString(R.string.order_number)+data.order_number+context.getString(R.string.order_placed_completed)+context.getString(R.string.order_Processed_completed)+context.getString(R.string.order_shipped_completed)+context.getString(R.string.returned)+pickedDate+ context.getString(R.string.click_to_view_order_details)
                }
            }

            // Lists at most the first three products, each as "n. name (qty units)" followed by a
            // newline. With five products, only entries 1 to 3 appear. An empty product list
            // leaves the text empty, which also clears text left by a previous bind.
            var a = ""
            if (data.products.size-1 >= 0) {
                for (i in 0..data.products.size-1) {
                    if (i<3) {
                        a = "$a${i + 1}. ${data.products[i].name} (${data.products[i].qty} ${context.getString(R.string.units)})\n"
                    }
                }
            }
             orderDetailInfo.text = a

            // Order Card click
            viewOrderDetailsButton.setOnClickListener {
                // Each bind replaces these listeners, so the captured data always belongs to the
                // row's current order, not to one bound earlier into the same holder.
                listener.onOrderSelected(data)
            }

            orderNumberText.setOnClickListener {
                listener.onOrderSelected(data)
            }

            arrivingDateInfo.setOnClickListener {
                listener.onOrderSelected(data)
            }

            contentLayout.setOnClickListener{
                listener.onOrderSelected(data)
            }


            // Submission depends on the star count. Above 0 and up to 3 sends the typed comment,
            // above 3 sends an empty review, and 0 dismisses. For example, 2.5 stars sends the
            // comment and 4 stars sends "".
            submitRatingButton.setOnClickListener {
                when {
                    ratingBar.rating > 0f && ratingBar.rating <= 3f -> {
                        listener.onRatingChanged(
                            data,
                            commentsInput.text.toString(),
                            ratingBar.rating
                        )
                    }
                    ratingBar.rating > 3f -> {
                        listener.onRatingChanged(
                            data, "",
                            ratingBar.rating
                        )
                    }
                    else -> {
                        listener.onFeedbackDismissed()
                    }
                }
            }

            // Shows the comment box for exactly the range in which the submit button sends a
            // comment, so the box is visible whenever its text would be sent.
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                if (rating > 0f && rating <= 3f) {
                    commentsInput.setVisible()
                } else {
                    commentsInput.setGone()
                }
            }
            // Stores a non-zero rating on the order item itself, so it survives rebinding and is
            // what the touch listener reports. A rating of 0 leaves the earlier value in place.
            ratingBarTr.setOnRatingBarChangeListener { _, rating, _ ->
                if (rating > 0) {
                    data.deliveryRating = rating
                }
            }
            // When the finger lifts, this reports the rating stored on the item, with an empty
            // review. Returning false lets the rating bar still handle the touch itself.
            ratingBarTr.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    listener.onRatingChanged(data, "", data.deliveryRating)
                }
                false
            }

            // Runs last, so the rating section's visibility reflects this order's status and
            // rating flags after the views above are set.
            setDeliveryRatingViews(data, holder)
        }
    }

    /**
     * Makes the four main steps and three connectors visible and sets their labels, undoing the
     * hiding done by the canceled branch on a recycled row. The return step, its circle and the
     * fourth connector appear only when orderReturn is non-null and non-empty; otherwise they are
     * hidden.
     */
    fun showStatusLabels(binding: OrderRatingBinding , orderPlaced : String , orderProcessed: String , orderShipped: String , orderDelivered: String , orderReturn: String?) {
        binding.apply {
            circlePlaced.setVisibility(View.VISIBLE)
            circleProcessed.setVisibility(View.VISIBLE)
            circleShipped.setVisibility(View.VISIBLE)
            circleDelivered.setVisibility(View.VISIBLE)
            line1Text.setVisibility(View.VISIBLE)
            line2Text.setVisibility(View.VISIBLE)
            line3Text.setVisibility(View.VISIBLE)
            deliveredText.setVisibility(View.VISIBLE)
            placedText.setVisibility(View.VISIBLE)
            processedText.setVisibility(View.VISIBLE)
            shippedText.setVisibility(View.VISIBLE)
            placedText.text = orderPlaced
            processedText.text = orderProcessed
            shippedText.text = orderShipped
            deliveredText.text = orderDelivered

            if (orderReturn.isNullOrEmpty()){
                returnText.visibility = View.GONE
                circleReturn.visibility = View.GONE
                line4Text.visibility = View.GONE
            }else{
                returnText.visibility = View.VISIBLE
                returnText.text = orderReturn
                circleReturn.visibility = View.VISIBLE
                line4Text.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the four step label colors directly from color values; a returned value of -1 leaves
     * the return label's color unchanged. The last parameter is a drawable resource used as the
     * first connector's background, and every caller passes the green line.
     */
    fun setStepTextColors(binding: OrderRatingBinding , placed: Int , processed: Int , shipped: Int , delivered: Int , returned: Int , placedColor: Int) {
        binding.apply {
            placedText.setTextColor(placed)
            processedText.setTextColor(processed)
            shippedText.setTextColor(shipped)
            deliveredText.setTextColor(delivered)
            if (returned != -1) {
                returnText.setTextColor(returned)
            }
            line1Text.setBackgroundResource(placedColor)
        }
    }

    /**
     * Applies connector backgrounds and circle icons as drawable resources. processed, shipped and
     * returned are the backgrounds of the second, third and fourth connectors. Each icon parameter
     * becomes its circle's start drawable, with no top, end or bottom drawable. Passing -1 for
     * returned or returnedIcon leaves that view as it was.
     */
    fun setStepIcons(
        binding: OrderRatingBinding,
        processed: Int,
        shipped: Int,
        returned: Int,
        placedIcon: Int,
        processedIcon: Int,
        shippedIcon: Int,
        deliveredIcon: Int,
        returnedIcon: Int
    ) {
        binding.apply {
            line2Text.setBackgroundResource(processed)
            line3Text.setBackgroundResource(shipped)
            if (returned != -1) {
                line4Text.setBackgroundResource(returned)
            }
            circlePlaced.setCompoundDrawablesRelativeWithIntrinsicBounds(placedIcon, 0, 0, 0)
            circleProcessed.setCompoundDrawablesRelativeWithIntrinsicBounds(processedIcon, 0, 0, 0)
            circleShipped.setCompoundDrawablesRelativeWithIntrinsicBounds(shippedIcon, 0, 0, 0)
            circleDelivered.setCompoundDrawablesRelativeWithIntrinsicBounds(
                deliveredIcon,
                0,
                0,
                0
            )
            if(returnedIcon != -1){
                circleReturn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    returnedIcon,
                    0,
                    0,
                    0
                )
            }
        }
    }

    // Shows the delivery rating prompt or the submitted rating, depending on the order state
    fun setDeliveryRatingViews(data: MyOrderItemsDetails, holder: OrderViewHolder) {
        // The prompt branch needs three things: the order is not yet rated, its status is
        // delivered, payment_received, return_placed or complete (compared case-insensitively),
        // and feedback is flagged to show. The submitted branch needs the order to be rated, one
        // of those statuses, and the flag off. Any other mix, such as rated with the flag still
        // on, hides all rating views.
        holder.trackProductsListItemBinding.apply {
            if (data.deliveryRated==0 && (data.status.equals("delivered", true) || data.status.equals("payment_received", true) || data.status.equals("return_placed", true) || data.status.equals("complete", true)) && data.isShowDeliveryFeedback) {
                if ("viup".equals("tr", true)) {
                    ratingLayoutTr.setVisible()
                    ratingHeader.setGone()
                    rateTheOrder.setVisible()
                    tellUsMore.setGone()
                    ratingSubmitMsg.setGone()
                } else {
                    ratingLayout.setVisible()
                }
                ratingSubmittedText.setGone()
            } else if (data.deliveryRated==1 && (data.status.equals("delivered", true) || data.status.equals("payment_received", true) || data.status.equals("return_placed", true) || data.status.equals("complete", true)) && !data.isShowDeliveryFeedback) {
                if ("viup".equals("tr", true)) {
                    ratingLayoutTr.setVisible()
                    tellUsMore.setGone()
                    ratingHeader.setGone()
                    rateTheOrder.setGone()
                    ratingBarTr.setGone()
                    ratingSubmitMsg.setVisible()
                    ratingSubmittedText.setGone()
                    ratingBarTr.setRating(data.deliveryRating)
                } else {
                    ratingSubmittedText.setVisible()
                    ratingLayout.setGone()
                }
            } else {
                // Hides every rating view so a recycled row does not keep the prompt or note from
                // an order bound before.
                ratingSubmittedText.setGone()
                ratingLayout.setGone()
                ratingLayoutTr.setGone()
            }
        }
    }

    /**
     * Captures the date line's typeface, pixel size and color list as inflated from the layout,
     * once per holder and before any bind can restyle it. onBindViewHolder reapplies them on every
     * bind.
     */
    inner class OrderViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val trackProductsListItemBinding = OrderRatingBinding.bind(itemView)
        val arrivingTypeface = trackProductsListItemBinding.arrivingDateInfo.typeface
        val arrivingTextSize = trackProductsListItemBinding.arrivingDateInfo.textSize
        val arrivingTextColors = trackProductsListItemBinding.arrivingDateInfo.textColors
    }
}
