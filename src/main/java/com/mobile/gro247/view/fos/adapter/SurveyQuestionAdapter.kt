/*
 * Binds survey questions into RecyclerView rows, one row per question, and shows one of five
 * answer forms picked by the question's questionType code "0" to "4": single-choice radio buttons,
 * multi-choice check boxes, a 1 to 5 rating row, free text, or up to three images. On each bind
 * the row is rebuilt from the stored response and the current answer is reported through
 * SurveyQuestionListener, keyed by adapter position. The listener objects attached to each row
 * receive the adapter itself, so they can call back into it. Image answers live in three parallel
 * Uri arrays indexed by question position; storeImageUri fills them, and updateIconTint and the
 * image branch of onBindViewHolder read them.
 */
package com.mobile.gro247.view.fos.adapter

import com.mobile.gro247.utility.AppUtils2
import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.adapter.SurveyRatingBarAdapter

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.model.fos.TaskQuestionAndAnswer
import com.mobile.gro247.model.fos.TaskResponsesSelection

import app.cart.ui.ActionClickListener4
import app.cart.ui.GuardedActionClickListener
import app.cart.ui.OptionClickListener

import app.binding.QuestionAnswerBinding

import progress.AppUtils

import com.mobile.gro247.utility.createTextWatcher

import kotlin.jvm.internal.Ref

/**
 * The three Uri arrays are sized once from questions.size when the adapter is built, and editable
 * is read on every bind to set the enabled state of the inputs.
 */
class SurveyQuestionAdapter(val context: Context, val questions: ArrayList<TaskQuestionAndAnswer>, val editable: Boolean, var questionListener: SurveyQuestionListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the first image slot per question position, with a parallel array for each of the
     * second and third slots; null marks an empty slot.
     */
    var firstImageUris: Array<Uri?> = arrayOfNulls(questions.size)
    var secondImageUris: Array<Uri?> = arrayOfNulls(questions.size)
    var thirdImageUris: Array<Uri?> = arrayOfNulls(questions.size)

    /**
     * A new rating adapter is created on each bind of a rating question, so this field refers only
     * to the most recently bound rating row.
     */
    var ratingAdapter: SurveyRatingBarAdapter? = null

    /**
     * Tints the add-image icon grey once all three slots for the row are filled, and darkest_blue
     * otherwise. For example, a row with only two images stays blue. SRC_IN draws the tint colour
     * within the icon's own shape.
     */
    fun updateIconTint(holder: SurveyViewHolder) {
        // adapterPosition is NO_POSITION for a holder that is not currently bound; the && chain
        // checks for it first, so the arrays are never indexed with it.
        val position = holder.adapterPosition
        val color = if (position != RecyclerView.NO_POSITION && firstImageUris[position] != null && secondImageUris[position] != null && thirdImageUris[position] != null) R.color.ux_add_to_cart_grey_text else R.color.darkest_blue
        val colorInt = ContextCompat.getColor(context, color)
        holder.binding.addImageButton.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Puts the uri into the first empty slot for the position, so if slot one has been cleared
     * while two and three are full, the new image goes to slot one. When all three slots are full,
     * the uri is not stored.
     */
    fun storeImageUri(uri: Uri, position: Int) {
        if (firstImageUris[position] == null) {
            firstImageUris[position] = uri
        } else if (secondImageUris[position] == null) {
            secondImageUris[position] = uri
        } else if (thirdImageUris[position] == null) {
            thirdImageUris[position] = uri
        }
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast to SurveyViewHolder holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SurveyViewHolder
        val answer = questions[position]

        // Questions are numbered from one, so position 0 shows "1".
        viewHolder.binding.stepText.text = (position + 1).toString()
        viewHolder.binding.radioParent.isEnabled = editable
        viewHolder.binding.checkboxParent.isEnabled = editable
        viewHolder.binding.ratingTextRv.isEnabled = editable
        viewHolder.binding.answerText.isEnabled = editable
        viewHolder.binding.clAnswerImages.isEnabled = editable

        // Only an isMandatory value of exactly "1" adds the asterisk to the header.
        viewHolder.binding.questionHeader.text = if (answer.isMandatory == "1") {
            answer.question.plus("*")
        } else {
            answer.question
        }
        //reset
        AppUtils2.setGone(viewHolder.binding.radioParent)
        AppUtils2.setGone(viewHolder.binding.checkboxParent)
        AppUtils2.setGone(viewHolder.binding.ratingTextRv)
        AppUtils2.setGone(viewHolder.binding.answerText)
        AppUtils2.setGone(viewHolder.binding.clAnswerImages)
        when (answer.questionType) {
            "0" -> {
                // Options are stored as one string joined by "||", so "A||B||C" gives three radio
                // buttons.
                val responseOptions: ArrayList<String> = ArrayList(answer.responseOptions.split("||"))

                if (responseOptions.isNotEmpty()) {
                    AppUtils2.setVisible(viewHolder.binding.radioParent)
                    // The group's checked id is cleared too, as the new buttons reuse the old ids.
                    viewHolder.binding.radioParent.clearCheck()
                    viewHolder.binding.radioParent.removeAllViews()
                    val radioButtons = arrayOfNulls<RadioButton>(responseOptions.size)
                    for (index in radioButtons.indices) {
                        radioButtons[index] = RadioButton(context)
                        radioButtons[index]?.setButtonDrawable(R.drawable.radiobutton_drawable)
                        radioButtons[index]?.isEnabled = editable
                        radioButtons[index]?.text = responseOptions[index]
                        radioButtons[index]?.setPadding(25, 15, 0, 20)
                        // The button id equals the option index, which ties the group's checked id
                        // to a position in responseOptions.
                        radioButtons[index]?.id = index
                        radioButtons[index]?.tag = responseOptions[index]
                        // The option whose text exactly equals the stored response is checked and
                        // reported again, so the listener holds the answer after a rebind. This
                        // happens before the check listener is attached on the line below, so the
                        // preset does not trigger TaskResponseCheckListener.
                        if (responseOptions[index] == answer.response) {
                            radioButtons[index]?.isChecked = true
                            questionListener.onAnswerChanged(responseOptions[index], position)
                        }
                        radioButtons[index]?.setTextColor(ContextCompat.getColor(context, R.color.grey_color))
                        radioButtons[index]?.setOnCheckedChangeListener(TaskResponseCheckListener(this,responseOptions, index, position))
                        viewHolder.binding.radioParent.addView(radioButtons[index])
                    }
                } else {
                    AppUtils2.setGone(viewHolder.binding.radioParent)
                    questionListener.onAnswerChanged("", position)
                }
            }
            "1" -> {
                // shared with the check listeners, which rebuild the joined answer
                val response = Ref.ObjectRef<String>()
                response.element = ""
                // Each option starts as an unchecked TaskResponsesSelection, and the stored
                // response then decides which ones become checked.
                val responseOptions: List<String> = answer.responseOptions.split("||")
                val selections: ArrayList<TaskResponsesSelection> = arrayListOf()
                responseOptions.forEach {
                    selections.add(TaskResponsesSelection(it, false))
                }
                if (selections.isNotEmpty()) {
                    AppUtils2.setVisible(viewHolder.binding.checkboxParent)
                    viewHolder.binding.checkboxParent.removeAllViews()
                    val checkBoxes = arrayOfNulls<CheckBox>(selections.size)
                    for (index in checkBoxes.indices) {
                        checkBoxes[index] = CheckBox(context)
                        checkBoxes[index]?.setButtonDrawable(R.drawable.checkbox_drawable_selector)
                        checkBoxes[index]?.isEnabled = editable
                        checkBoxes[index]?.text = selections[index].value
                        checkBoxes[index]?.setPadding(25, 15, 0, 20)
                        checkBoxes[index]?.id = index
                        checkBoxes[index]?.tag = selections[index]
                        // The stored response is also split on "||", and each option is looked up
                        // in it. With options "A||B||C" and response "C||A", index 0 reports "A"
                        // and index 2 then reports "A||C", so the joined answer follows option
                        // order, not the stored order.
                        if (!answer.response.isNullOrEmpty() && answer.response.split("||").toTypedArray().toList()
                                .contains(selections[index].value)
                        ) {
                            selections[index].isChecked = true
                            checkBoxes[index]?.isChecked = true
                            response.element = ""
                            val checkedOptions = selections.filter { it.isChecked }
                            checkedOptions.forEach { keyValuePair ->
                                response.element += keyValuePair.value + "||"
                            }
                            // Each match rebuilds the whole joined answer from all checked
                            // selections, and substringBeforeLast drops the trailing separator, so
                            // "A||C||" is reported as "A||C".
                            questionListener.onAnswerChanged(response.element.substringBeforeLast("||"), position)
                        }
                        checkBoxes[index]?.setTextColor(ContextCompat.getColor(context, R.color.grey_color))
                        checkBoxes[index]?.setOnCheckedChangeListener(
                            MultiSelectCheckListener(selections, index, response, this, position)
                        )
                        viewHolder.binding.checkboxParent.addView(checkBoxes[index])
                    }
                } else {
                    AppUtils2.setGone(viewHolder.binding.checkboxParent)
                    // With no selections, the empty starting value is reported as the answer.
                    questionListener.onAnswerChanged(response.element, position)
                }
            }
            "2" -> {
                // The rating row always offers the values 1 through 5, laid out centred and
                // wrapping by the flexbox manager.
                val listOfRatings = (1..5 step 1).toList()
                ratingAdapter = SurveyRatingBarAdapter(context,listOfRatings)
                val manager = FlexboxLayoutManager(context)
                manager.flexDirection = FlexDirection.ROW
                manager.justifyContent = JustifyContent.CENTER
                manager.alignItems = AlignItems.STRETCH
                manager.flexWrap = FlexWrap.WRAP
                viewHolder.binding.ratingTextRv.layoutManager = manager
                viewHolder.binding.ratingTextRv.adapter = ratingAdapter
                ratingAdapter!!.enabled = editable
                if(!answer.response.isNullOrEmpty()) {
                    // The stored response is read as the rating number, so "4" preselects 4 and
                    // reports 4 through onRatingChanged; notifyDataSetChanged redraws the row with
                    // that selection.
                    ratingAdapter!!.selectedRating = answer.response.toInt()
                    viewHolder.binding.ratingTextRv.isEnabled = editable
                    questionListener.onRatingChanged(answer.response.toInt(), position)
                    ratingAdapter!!.notifyDataSetChanged()
                }
                // The selection listener is attached only after the stored rating has been applied
                // and reported.
                ratingAdapter!!.listener = SelectedValueListener(this,position)
                AppUtils2.setVisible(viewHolder.binding.ratingTextRv)
            }
            "3" -> {
                // The old watcher is detached before setText, so filling in this question's text
                // does not fire a watcher that still carries the previous question's position.
                viewHolder.answerWatcher?.let { viewHolder.binding.answerEditText.removeTextChangedListener(it) }
                viewHolder.answerWatcher = null
                if (!answer.response.isNullOrEmpty()) {
                    viewHolder.binding.answerEditText.setText(answer.response)
                    questionListener.onAnswerChanged(answer.response, position)
                } else {
                    // Clearing the field removes text left from a recycled row; an empty response
                    // is not reported.
                    viewHolder.binding.answerEditText.setText("")
                }
                // The previous watcher is removed and a new one added on every bind. It reports the
                // whole text on each change.
                val watcher = createTextWatcher { _, _ ->
                    questionListener.onAnswerChanged(viewHolder.binding.answerEditText.text.toString(), position)
                }
                viewHolder.answerWatcher = watcher
                viewHolder.binding.answerEditText.addTextChangedListener(watcher)
                AppUtils2.setVisible(viewHolder.binding.answerText)
            }
            "4" -> {
                AppUtils2.setVisible(viewHolder.binding.clAnswerImages)
                var imageStoringList = ""
                val oldUris = answer.response

                // The stored response is loaded into the slots only when all three slots for this
                // position are empty, so images already held in the arrays are not replaced on a
                // rebind.
                if (!oldUris.isNullOrEmpty() && firstImageUris[position] == null && secondImageUris[position] == null && thirdImageUris[position] == null) {
                    // The response is a comma-separated list, and only entries 0 to 2 map to
                    // slots; further entries match no branch.
                    val fetchedUris = oldUris.split(",").toTypedArray()
                    for (i in fetchedUris.indices) {
                        // Escaped slashes "\/" are turned into "/" before the uri is parsed or
                        // filtered.
                        val imageUri = fetchedUris[i].replace("\\/","/")
                        // The filter keeps the text after the configured endpoint and then after
                        // the next "/". substringAfter returns the whole string when the delimiter
                        // is missing, so only an empty entry, for example the one after a trailing
                        // comma, filters to empty and leaves its slot null.
                        val filteredUri = imageUri.substringAfter(BuildConfigConstants.config["fosImageEndPoint"]!!).substringAfter("/")
                        if (!filteredUri.isNullOrEmpty()) {
                            when (i) {
                                0 -> {
                                    // The slot keeps the full unescaped uri, while the answer
                                    // string built below uses only the filtered path.
                                    firstImageUris[position] = Uri.parse(fetchedUris[i].replace("\\/","/") ?: "")
                                }
                                1 -> {
                                    secondImageUris[position] = Uri.parse(fetchedUris[i].replace("\\/","/") ?: "")
                                }
                                2 -> {
                                    thirdImageUris[position] = Uri.parse(fetchedUris[i].replace("\\/","/") ?: "")
                                }
                            }
                        } else {
                            when (i) {
                                0 -> {
                                    firstImageUris[position] = null
                                }
                                1 -> {
                                    secondImageUris[position] = null
                                }
                                2 -> {
                                    thirdImageUris[position] = null
                                }
                            }
                        }
                    }
                }

                // A slot is shown only when it is non-null and does not print as "null". Otherwise
                // its drawable is cleared and its cross hidden, so no image from a recycled row
                // remains. The cross appears only on editable forms.
                if (firstImageUris[position] != null && firstImageUris[position].toString() != "null") {

                    AppUtils.loadRoundedImage(
                        viewHolder.binding.ibStoreImage1,
                        context, firstImageUris[position]
                    )

                    if(editable) {
                        AppUtils2.setVisible(viewHolder.binding.ivCross1)
                    }

                } else {
                    viewHolder.binding.ibStoreImage1.setImageDrawable(null)
                    AppUtils2.setGone(viewHolder.binding.ivCross1)
                }
                if (secondImageUris[position] != null && secondImageUris[position].toString() != "null") {

                    AppUtils.loadRoundedImage(
                        viewHolder.binding.ibStoreImage2,
                        context, secondImageUris[position]
                    )

                    if(editable) {
                        AppUtils2.setVisible(viewHolder.binding.ivCross2)
                    }
                } else {
                    viewHolder.binding.ibStoreImage2.setImageDrawable(null)
                    AppUtils2.setGone(viewHolder.binding.ivCross2)
                }
                if (thirdImageUris[position] != null && thirdImageUris[position].toString() != "null") {

                    AppUtils.loadRoundedImage(
                        viewHolder.binding.ibStoreImage3,
                        context, thirdImageUris[position]
                    )

                    if(editable) {
                        AppUtils2.setVisible(viewHolder.binding.ivCross3)
                    }
                } else {
                    viewHolder.binding.ibStoreImage3.setImageDrawable(null)
                    AppUtils2.setGone(viewHolder.binding.ivCross3)
                }

                // When any slot is filled, the answer is rebuilt from the slots' filtered paths
                // joined by commas. All three filled gives "p/a.jpg,p/b.jpg,p/c.jpg"; only the
                // first filled gives "p/a.jpg,,", because the joined first part gets another comma
                // whenever it is non-empty.
                if (firstImageUris[position] != null || secondImageUris[position] != null || thirdImageUris[position] != null
                ) {
                    //pass update image uris here...
                    val firstImage =  (firstImageUris[position]?.toString() ?: "")
                    val filteredFirstImage = firstImage.substringAfter(BuildConfigConstants.config["fosImageEndPoint"]!!).substringAfter("/")
                    val filteredImageList = if (filteredFirstImage.isEmpty()) "" else "$filteredFirstImage,"

                    val secondImage =  (secondImageUris[position]?.toString() ?: "")
                    val filteredSecondImage = secondImage.substringAfter(BuildConfigConstants.config["fosImageEndPoint"]!!).substringAfter("/")
                    // A slot whose uri prints as "null" adds no path of its own.
                    val filteredSecondImageList = if (secondImage == "null") "" else filteredSecondImage
                    val firstAndSecondImages = filteredImageList + filteredSecondImageList
                    val filteredFirstAndSecondList = if (firstAndSecondImages.isEmpty()) "" else "$firstAndSecondImages,"

                    val thirdImage =  (thirdImageUris[position]?.toString() ?: "")
                    val filteredThirdImage = thirdImage.substringAfter(BuildConfigConstants.config["fosImageEndPoint"]!!).substringAfter("/")
                    val filteredThirdImageList = if (thirdImage == "null") "" else filteredThirdImage

                    imageStoringList = filteredFirstAndSecondList + filteredThirdImageList
                    questionListener.onAnswerChanged(imageStoringList, position)
                }

                // Click handlers are attached again on every bind, so they carry this row's
                // current position along with the adapter.
                viewHolder.binding.addImageButton.setOnClickListener(
                    OptionClickListener(this, position, 2)
                )

                // Each remove cross gets its own listener, which is given the row's binding and
                // holder as well as the position.
                viewHolder.binding.ivCross1.setOnClickListener(
                    ImageRemoveClickListener(this, position, viewHolder.binding, holder)
                )

                viewHolder.binding.ivCross2.setOnClickListener(
                    ActionClickListener4(this, position, viewHolder.binding, holder,1)
                )

                viewHolder.binding.ivCross3.setOnClickListener(
                    GuardedActionClickListener(this, position, viewHolder.binding, holder,1)
                )
            }
        }

    }

    /**
     * Callbacks are keyed by adapter position. In this adapter, onAnswerChanged receives
     * "||"-joined choices for multi-select, comma-joined paths for images, and plain text
     * otherwise.
     */
    interface SurveyQuestionListener {
        fun onAnswerChanged(answer: String, position: Int)
        fun onAnswerCleared(position: Int)
        fun onRatingChanged(rating: Int, position: Int)
        fun onItemClick(position: Int)
    }

    inner class SurveyViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        var binding = QuestionAnswerBinding.bind(item)

        /**
         * Keeps the watcher added in the last free-text bind, so the next bind of this holder can
         * detach it.
         */
        var answerWatcher: TextWatcher? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_survey_layout, parent, false)
        val binding = QuestionAnswerBinding.bind(view).root
        return SurveyViewHolder(binding)
    }

    /**
     * Row count follows the question list, one row per question.
     */
    override fun getItemCount(): Int {
        return questions.size
    }

}
