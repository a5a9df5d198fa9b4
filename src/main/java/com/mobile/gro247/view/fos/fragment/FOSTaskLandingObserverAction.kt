/*
 * Fills the fragment's task landing screen from a task-details response, using only the first task
 * in the list. In order, it styles the status badge, decides whether the task can be edited, shows
 * the update time and numbered instructions, and then builds one of two areas: the response area
 * (photos, spinner or checkboxes) or the survey list. Results are stored in fragment fields
 * (taskDetails, isEditable, adapter, surveyAnswers). isEditable must be set before the later
 * blocks run, because they read it to enable inputs, tick boxes and set up the adapter. Photos
 * load through GlobalScope.async and reach the fragment's upload methods on the main dispatcher,
 * while listener objects get the fragment so that user changes flow back to it.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.CheckBox
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.model.fos.GetTaskDetailsResponse
import com.mobile.gro247.model.fos.SurveyAnswers
import com.mobile.gro247.model.fos.TaskResponsesSelection
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.NumberedBulletSpan
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.fos.adapter.SurveyQuestionAdapter
import java.net.URL
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds the fragment and is called like a function through invoke. Every read and write goes
 * through the fragment's binding and fields.
 */
internal class FOSTaskLandingObserverAction(private val fragment: FOSTaskLandingFragment) {
    /**
     * A null or empty task list leaves the screen untouched. Otherwise every view update below
     * runs inside the fragment's scope.
     */
    suspend operator fun invoke(response: GetTaskDetailsResponse) {
        if (!response.data.getTaskDetails.isNullOrEmpty()) {
            fragment.run {
                // Only the first task is used, and any further entries in the list are ignored.
                taskDetails = response.data.getTaskDetails.first()
                binding.tvTaskId.text = String.format(getString(R.string.task_id_fos), taskDetails?.taskId)
                binding.tvTaskTitle.text = taskDetails?.taskTitle
                // Clears any start icon first, because status "0" sets none and would otherwise
                // keep an icon from an earlier status.
                binding.taskState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // Status codes map to badges: "0" is open, "1" is to be approved, "2" is rejected
                // and "3" is completed. "4" and any unknown value hide the badge.
                when (taskDetails?.taskStatus) {
                    "0" -> {
                        binding.taskState.background = AppCompatResources.getDrawable(
                            requireContext(), R.drawable.yellowish_organe_round_background
                        )
                        binding.taskState.setTextColor(
                            requireContext().getColor(R.color.banner_title_text_color)
                        )
                        binding.taskState.text = requireContext().getString(R.string.drawer_open)
                    }
                    "1" -> {
                        binding.taskState.background = requireContext().getDrawable(R.drawable.layout_background_green)
                        binding.taskState.setTextColor(requireContext().getColor(R.color.dark_green_text))
                        // Only the start (left) position gets an icon, and a 0 resource id means
                        // no drawable for the other sides.
                        binding.taskState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_clock, 0, 0, 0)
                        binding.taskState.text = getString(R.string.to_be_approved)
                    }
                    "2" -> {
                        binding.taskState.background = requireContext().getDrawable(R.drawable.layout_background_white)
                        binding.taskState.setTextColor(requireContext().getColor(R.color.rejected_brown_color))
                        binding.taskState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_cross, 0, 0, 0)
                        binding.taskState.text = getString(R.string.rejected_fos)
                    }
                    "3" -> {
                        binding.taskState.background = requireContext().getDrawable(R.drawable.layout_background_white)
                        binding.taskState.setTextColor(
                            requireContext().getColor(R.color.ux_product_card_margin_text)
                        )
                        binding.taskState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dark_green_tick, 0, 0, 0)
                        binding.taskState.text = getString(R.string.completed)
                    }
                    "4" -> {
                        binding.taskState.gone()
                    }
                    else -> {
                        binding.taskState.gone()
                    }
                }

                // Statuses "3" and "1" are read-only and hide the button. Every other status is
                // editable. For example, status "2" gives isEditable true, shows the rejection
                // reason and relabels the button as an update.
                if (taskDetails?.taskStatus == "3" || taskDetails?.taskStatus == "1") {
                    binding.markAsComplete.gone()
                    isEditable = false
                } else {
                    binding.markAsComplete.visible()
                    isEditable = true
                    if (taskDetails?.taskStatus == "2") {
                        binding.tvRejectionReason.text = taskDetails?.rejectionReason
                        binding.reasonForRejection.visible()
                        binding.markAsComplete.text = getString(R.string.update_response)
                    }
                }

                // Runs only when updatedAt is present.
                taskDetails?.updatedAt?.let { updatedAtDateTime ->
                    val dateUtils = DateUtils
                    // A daysBetween result of 0 gets the "updated today" label with a 12-hour
                    // time. Any other result shows the raw string.
                    val days = dateUtils.daysBetween(Date(), taskDetails?.updatedAt!!)
                    if (days == 0) {
                        // A value containing a space is read as date then time, and only the token
                        // after the first space is passed to formatTime12h. A value without a
                        // space is passed whole.
                        val updatedInfo = updatedAtDateTime.split(" ")
                        if (updatedInfo.size > 1) {
                            binding.tvUpdatedAt.text = "${getString(R.string.updated_today_fos)}${dateUtils.formatTime12h(updatedInfo[1])}"
                        } else {
                            binding.tvUpdatedAt.text = "${getString(R.string.updated_today_fos)}${dateUtils.formatTime12h(taskDetails?.updatedAt!!)}"
                        }
                    } else {
                        binding.tvUpdatedAt.text = taskDetails?.updatedAt
                    }
                }

                // Type "0" shows the taskDetails text, and every other type shows
                // taskInstructions. A null text leaves the view as it was.
                if (taskDetails!!.taskType == "0") {
                    if (taskDetails!!.taskDetails != null) {
                        if (taskDetails!!.taskDetails!!.contains("||")) {
                            // Splits on "||" into numbered paragraphs. For example, "a||b" becomes
                            // "1. a" and "2. b", each followed by a blank line. An empty segment,
                            // as in "a||", still gets its own number.
                            val bullets = taskDetails!!.taskDetails!!.split("||")
                            val str = SpannableStringBuilder()
                            var count = 1
                            for (bullet in bullets) {
                                // count++ is post-increment, so the first bullet is labelled "1."
                                // and count then moves to 2.
                                str.append("$bullet\n\n", NumberedBulletSpan("${count++}."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            binding.tvTaskDetails.text = str
                        } else {
                            // Without the separator the text is shown plain, with no numbering.
                            binding.tvTaskDetails.text = taskDetails!!.taskDetails
                        }
                    }
                } else {
                    // Same numbering rule as above, applied to the instructions.
                    if (taskDetails!!.taskInstructions != null) {
                        if (taskDetails!!.taskInstructions!!.contains("||")) {
                            val bullets = taskDetails!!.taskInstructions!!.split("||")
                            val str = SpannableStringBuilder()
                            var count = 1
                            for (bullet in bullets) {
                                str.append("$bullet\n\n", NumberedBulletSpan("${count++}."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            binding.tvTaskDetails.text = str
                        } else {
                            binding.tvTaskDetails.text = taskDetails!!.taskInstructions
                        }
                    }
                }

                // Type "1" shows the response area, type "0" shows the survey list, and any other
                // type hides both.
                if (taskDetails?.taskType == "1") {
                    binding.taskConstraintLayout.visible()
                    binding.surveyQuestionRv.gone()
                    // Every input follows isEditable. The three cross icons are always hidden
                    // here, whatever the status.
                    binding.run {
                        taskConstraintLayout.isEnabled = isEditable
                        taskResponseMultichoice.isEnabled = isEditable
                        taskResponse.isEnabled = isEditable
                        tvNextSteps.isEnabled = isEditable
                        photosLayout.isEnabled = isEditable
                        spinnerTaskResponse.isEnabled = isEditable
                        ivCross1.gone()
                        ivCross2.gone()
                        ivCross3.gone()
                        surveyQuestionRv.isEnabled = isEditable
                    }

                    binding.tvAdditionalNotes.text = taskDetails?.additionalNotes
                    binding.tvNextSteps.text = taskDetails?.nextSteps

                    if (taskDetails?.photos != null && !taskDetails?.photos.isNullOrEmpty()) {
                        // Escaped slashes "\/" are turned back into "/" before the list is split
                        // on commas.
                        val res = taskDetails?.photos?.replace("\\/", "/")
                        val photoArray = res?.split(",")
                        val size = photoArray?.size
                        if ((size ?: 0) > 0) {
                            photoArray?.let {
                                for (i in photoArray.indices) {
                                    // URL throws MalformedURLException for an entry it cannot
                                    // parse, and that exception leaves invoke.
                                    val url = URL(photoArray[i].orEmpty())
                                    // loadBitmap starts in GlobalScope for every photo, so it is
                                    // not cancelled with the fragment. The Deferred is passed on
                                    // without being awaited here.
                                    val result = GlobalScope.async { loadBitmap(url) }
                                    // Image path relative to the FOS image endpoint, without its first folder
                                    val newUrl = photoArray[i]?.replace("\\/", "/")
                                        ?.substringAfter(BuildConfigConstants.config["fosImageEndPoint"]!!)
                                        ?.substringAfter("/")
                                    // substringAfter returns the whole string when its delimiter
                                    // is missing. newUrl is only checked for emptiness, and the
                                    // upload calls get the original entry. A config map without
                                    // "fosImageEndPoint" makes the !! throw.
                                    if (newUrl?.isNotEmpty() == true) {
                                        when (i) {
                                            // The photo index picks the target slot: index 0 goes
                                            // to uploadFirstImage without the async result, index 1 to
                                            // uploadSecondImage, and every later index to uploadThirdImage
                                            // with the result.
                                            0 -> GlobalScope.launch(Dispatchers.Main) { uploadFirstImage(photoArray[i]) }
                                            // Launches on Dispatchers.Main, so the upload methods
                                            // run on the UI thread.
                                            1 -> GlobalScope.launch(Dispatchers.Main) { uploadSecondImage(result, photoArray[i]) }
                                            else -> GlobalScope.launch(Dispatchers.Main) { uploadThirdImage(result, photoArray[i]) }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Response type "0" uses a single-choice spinner and "1" uses checkboxes. Any
                    // other value builds neither.
                    when (taskDetails?.taskResponseType) {
                        "0" -> {
                            binding.taskResponseMultichoice.gone()
                            binding.taskResponse.visible()
                            val dropDownOptions = taskDetails?.taskResponse?.split("||")
                            // A null taskResponse makes dropDownOptions null, which gives an
                            // empty list.
                            val modifiedList = ArrayList(dropDownOptions.orEmpty())
                            // A blank first entry stands for "no choice", so each option sits at
                            // spinner position option index + 1.
                            val selectedOption = ArrayList<String>()
                            selectedOption.add(" ")
                            selectedOption.addAll(modifiedList)
                            // With no response options the list is empty and the spinner is
                            // left unset.
                            if (modifiedList.isNotEmpty()) {
                                binding.spinnerTaskResponse.adapter = CustomerTypeDropDownAdapter(selectedOption, requireActivity()).apply {
                                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                }
                                // Both listeners get the fragment, so opening the spinner and
                                // picking an item are handled there.
                                binding.spinnerTaskResponse.setSpinnerEventsListener(FOSTaskLandingSpinnerListener(this))
                                binding.spinnerTaskResponse.onItemSelectedListener = FOSTaskLandingItemSelectedListener(this)
                                // For rejected or to-be-approved tasks the saved answer is
                                // restored. For example, options "Yes||No" with saved "No" give
                                // index 1 and selection 2. An unmatched answer keeps the blank
                                // entry, and validateTaskResponse runs either way.
                                if (taskDetails?.taskStatus == "2" || taskDetails?.taskStatus == "1") {
                                    val index = modifiedList.indexOf(taskDetails?.companyTaskResponse)
                                    if (index != -1) binding.spinnerTaskResponse.setSelection(index + 1)
                                    validateTaskResponse()
                                }
                            }
                        }
                        "1" -> {
                            binding.taskResponseMultichoice.visible()
                            binding.taskResponse.gone()
                            binding.ivDropdownTaskResponse.gone()
                            binding.spinnerTaskResponse.gone()
                            // Every option starts unchecked, and its flag is set later from the
                            // box state.
                            val modifiedList = ArrayList<TaskResponsesSelection>()
                            taskDetails?.taskResponse?.let { modify ->
                                modify.split("||").forEach {
                                    modifiedList.add(TaskResponsesSelection(it, false))
                                }
                            }
                            if (modifiedList.isNotEmpty()) {
                                // One CheckBox is created for each option, in option order.
                                val checkBoxList = arrayOfNulls<CheckBox>(modifiedList.size)
                                for (i in checkBoxList.indices) {
                                    checkBoxList[i] = CheckBox(requireContext())
                                    // By default read-only tasks show every box ticked and
                                    // editable ones show none. Statuses "2" and "1" override this
                                    // with the saved answers: options A, B, C with saved "A||C"
                                    // tick A and C.
                                    checkBoxList[i]?.isChecked = !isEditable
                                    checkBoxList[i]?.isEnabled = isEditable
                                    if (taskDetails?.taskStatus == "2" || taskDetails?.taskStatus == "1") {
                                        checkBoxList[i]?.isChecked =
                                            taskDetails?.companyTaskResponse?.split("||")?.contains(modifiedList[i].value) == true
                                    }
                                    checkBoxList[i]?.setButtonDrawable(R.drawable.blue_checked_drawable_selector)
                                    checkBoxList[i]?.text = modifiedList[i].value
                                    // The model's checked flag follows the state applied to the
                                    // box above.
                                    modifiedList[i].isChecked = checkBoxList[i]?.isChecked == true
                                    checkBoxList[i]?.setPadding(25, 0, 0, 0)
                                    // The id is the option index and the tag is the option's model
                                    // object.
                                    checkBoxList[i]?.id = i
                                    checkBoxList[i]?.tag = modifiedList[i]
                                    // The listener shares the model list and gets the option index
                                    // and the fragment, so a toggle can update the matching entry.
                                    checkBoxList[i]?.setOnCheckedChangeListener(
                                        TaskResponseCheckListener(
                                            modifiedList,
                                            i,
                                            this
                                        )
                                    )
                                    // Boxes are appended to the container in option order.
                                    binding.checkboxContainer.addView(checkBoxList[i])
                                }
                            }
                        }
                    }
                } else if (taskDetails?.taskType == "0") {
                    binding.taskConstraintLayout.gone()
                    // A null or empty question list hides the survey list.
                    if (taskDetails?.taskQuestionAndAnswer.isNullOrEmpty()) {
                        binding.surveyQuestionRv.gone()
                    } else {
                        binding.surveyQuestionRv.visible()
                        // The adapter gets the editable flag, so survey answers are only open for
                        // editable statuses.
                        adapter =
                            taskDetails?.taskQuestionAndAnswer?.let {
                                SurveyQuestionAdapter(
                                    requireContext(),
                                    it,
                                    isEditable,
                                    this
                                )
                            }
                        // Adds one entry per question, keyed by question number with an empty
                        // answer, in the same order as the questions.
                        taskDetails?.taskQuestionAndAnswer?.forEach {
                            surveyAnswers.add(SurveyAnswers(it.questionNumber, ""))
                        }
                        // A vertical, non-reversed list.
                        binding.surveyQuestionRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        binding.surveyQuestionRv.adapter = adapter
                    }
                } else {
                    // Any task type other than "0" or "1" hides both the response area and the
                    // survey list.
                    binding.taskConstraintLayout.gone()
                    binding.surveyQuestionRv.gone()
                }
            }
        }
    }
}
