package com.mobile.gro247.view.fos.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentFosTaskLandingBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.base.BaseVieModelBottomSheetDialogFragment
import com.mobile.gro247.model.fos.SurveyAnswers
import com.mobile.gro247.model.fos.TaskDetails
import com.mobile.gro247.model.fos.request.OutletImageRequest
import com.mobile.gro247.newux.view.loyalty.ExpandBottomSheetOnShowListener
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.adapter.SurveyQuestionAdapter
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import com.mobile.gro247.viewmodel.fos.OutletLandingScreenViewModel
import image.picker.ImagePickerHelper
import java.io.IOException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import progress.AppUtils

/**
 * The agent's sheet for one task of the outlet being visited (the task list's link opens it with the
 * task and outlet ids): the task's details from getTaskDetails, its response, photos or survey
 * answers, and the submit (updateTaskDetails, updateSurveyDetails), after which the sheet closes.
 */
class FOSTaskLandingFragment : BaseVieModelBottomSheetDialogFragment(), SurveyQuestionAdapter.SurveyQuestionListener {

    @Inject
    lateinit var factory: ViewModelFactory

    val viewModel: OutletLandingScreenViewModel by lazy {
        ViewModelProvider(this, factory).get(OutletLandingScreenViewModel::class.java)
    }

    lateinit var binding: FragmentFosTaskLandingBinding
    lateinit var dialogBottomSheet: BottomSheetDialog
    val appUtils = AppUtils()
    var taskDetails: TaskDetails? = null
    var isEditable = true
    var searchText: String? = null
    var selectedValues: String? = null
    val surveyAnswers = ArrayList<SurveyAnswers>()
    /** The dispatcher's names: the answers, the chosen response and the saved outlet and agent. */
    val locationInfo get() = surveyAnswers
    val outletType get() = searchText.orEmpty()
    val outletDetails get() = viewModel.preferences
    var adapter: SurveyQuestionAdapter? = null
    /** The survey question whose add-image was tapped; the photo slots' uploads go to it. */
    var position = 0
    private val outletId get() = requireArguments().getString(OUTLET_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFosTaskLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens in full, so its Submit at the bottom shows; a long survey scrolls above it.
        dialog?.setOnShowListener(ExpandBottomSheetOnShowListener)
        binding.markAsComplete.setOnClickListener { handleTaskAction() }
        // A task's photo slots take a photo.
        listOf(binding.ibStoreImage1, binding.ibStoreImage2, binding.ibStoreImage3).forEach { it.setOnClickListener { pickPhoto() } }
        val taskAction = FOSTaskLandingObserverAction(this)
        observe(viewModel.taskDetailsFlow) {
            taskAction(it)
            checkEnableButton()
        }
        val firstImage = FOSTaskFirstImageObserver(this)
        viewModel.prospectStateFirst.observe(viewLifecycleOwner) { firstImage(it) }
        val secondImage = FOSTaskSecondImageObserver(this)
        viewModel.prospectStateSecond.observe(viewLifecycleOwner) { secondImage(it) }
        val thirdImage = FOSTaskThirdImageObserver(this)
        viewModel.prospectStateThird.observe(viewLifecycleOwner) { thirdImage(it) }
        val responseObserver = FOSTaskSelectedResponseObserver(this)
        observe(viewModel.selectedResponsesFlow) { responseObserver.emit(it) }
        val uploadObserver = FOSTaskImageUploadObserver(this)
        observe(viewModel.uploadImageFlow) { uploadObserver.emit(it) }
        val uploadErrorObserver = FOSTaskImageUploadErrorObserver(this)
        observe(viewModel.uploadImageErrorFlow) { uploadErrorObserver.emit(it) }
        val taskObserver = FOSTaskUpdateObserver(this)
        observe(viewModel.taskUpdateFlow) { taskObserver.emit(it) }
        val surveyObserver = FOSSurveyUpdateObserver(this)
        observe(viewModel.updateSurveyFlow) { surveyObserver.emit(it) }
        appUtils.setProgressVisible(true, binding.progressLayout)
        viewModel.loadTaskDetails(requireArguments().getString(TASK_ID).orEmpty(), outletId)
    }

    /** The dropdown's chosen response becomes the task's response. */
    fun applySelectedFilter() {
        val selected = binding.spinnerTaskResponse.selectedItem?.toString()
        binding.selectionText.text = selected
        viewModel.setSelectedResponses(selected)
    }

    /** A restored response counts as chosen, as a picked one does. */
    fun validateTaskResponse() {
        if (binding.spinnerTaskResponse.selectedItemPosition > 0) applySelectedFilter()
    }

    /** Picks the response at [index] in the dropdown (after its hint row); -1 picks none. */
    fun selectTab(index: Int) = binding.spinnerTaskResponse.setSelection(index + 1)

    /** Asks the server for this task again. */
    fun loadTasks() = viewModel.loadTaskDetails(requireArguments().getString(TASK_ID).orEmpty(), outletId)

    /**
     * Once the task is drawn: a task (type "1") can be submitted once a response is chosen or a box
     * ticked, as the response observer has it; a survey at once.
     */
    fun checkEnableButton() {
        binding.markAsComplete.isEnabled = taskDetails?.taskType != "1" || !viewModel.selectedResponsesFlow.value.isNullOrEmpty()
    }

    /** The outlet's task list, in place of this sheet. */
    fun showTaskList() {
        dismiss()
        FOSTaskListFragment().show(parentFragmentManager, FOSTaskListFragment.TAG)
    }

    /** Submits the task's response (type "1") or the survey's answers (type "0"). */
    fun handleTaskAction() {
        val task = taskDetails ?: return
        val userId = viewModel.preferences.agentId.orEmpty()
        if (task.taskType == "0") {
            viewModel.submitSurvey(task.taskId, outletId, binding.tvAdditionalNotes.text.toString(), userId, surveyAnswers)
        } else {
            val photos = listOf(viewModel.prospectStateFirst, viewModel.prospectStateSecond, viewModel.prospectStateThird)
                .mapNotNull { it.value?.uri?.toString() }.joinToString(",")
            viewModel.submitTask(task.taskId, outletId, task.taskResponseType, searchText.orEmpty(),
                binding.tvNextSteps.text.toString(), binding.tvAdditionalNotes.text.toString(), userId, photos)
        }
    }

    /** A survey answer replaces the question's answer, in question order. */
    override fun onAnswerChanged(answer: String, position: Int) {
        surveyAnswers[position] = surveyAnswers[position].copy(answer = answer)
    }

    override fun onAnswerCleared(position: Int) = onAnswerChanged("", position)

    override fun onRatingChanged(rating: Int, position: Int) = onAnswerChanged(rating.toString(), position)

    /** The add-image of a survey question: its photos go to that question's row. */
    override fun onItemClick(position: Int) {
        this.position = position
        pickPhoto()
    }

    /** The picker's chooser: a photo from the camera or the gallery, while the task can be edited. */
    fun pickPhoto() {
        if (isEditable) ImagePickerHelper(this).showChooser()
    }

    /** The picked photo is uploaded for this task and outlet; its slot shows it once the upload answers. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != 2404 || resultCode != Activity.RESULT_OK || uri == null) return
        val resolver = requireContext().contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        appUtils.setProgressVisible(true, binding.progressLayout)
        viewModel.uploadImage(OutletImageRequest(uri.lastPathSegment ?: "photo.jpg", taskDetails?.taskId.orEmpty(),
            viewModel.preferences.agentId.orEmpty(), resolver.getType(uri) ?: "image/jpeg", outletId,
            BuildConfigConstants.REGION, Base64.encodeToString(bytes, Base64.NO_WRAP)))
    }

    /**
     * Returns null on any IOException from opening or reading the stream, and null when the bytes
     * don't decode.
     */
    fun loadBitmap(urlImage: URL): Bitmap? {
        return try {
            FirebasePerfUrlConnection.openStream(urlImage).use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException){
            null
        }
    }

    /**
     * A null url clears the image and publishes an upload holding a null Uri, never skipping either
     * step.
     */
    fun uploadFirstImage(url: String?) {
        AppUtils.loadRoundedImage(
            binding.ibStoreImage1,
            requireContext(),
            url?.let { Uri.parse(it) }
        )
        viewModel.prospectStateFirst.value =
            FosNewProspectViewModel.ImageUpload(url?.let {
                Uri.parse(url)
            })
    }

    /**
     * Suspends until the bitmap is decoded; a null bitmap clears the view, and the upload is published
     * afterwards.
     */
    suspend fun uploadSecondImage(
        result: Deferred<Bitmap?>,
        url: String?
    ) {

        binding.ibStoreImage2.setImageBitmap(result.await())
        viewModel.prospectStateSecond.value =
            FosNewProspectViewModel.ImageUpload(url?.let { Uri.parse(url) })
    }

    /**
     * Awaits the decode before publishing, so observers of the third slot see the upload only once
     * the view is set.
     */
    suspend fun uploadThirdImage(
        result: Deferred<Bitmap?>,
        url: String?
    ) {
        binding.ibStoreImage3.setImageBitmap(result.await())
        viewModel.prospectStateThird.value =
            FosNewProspectViewModel.ImageUpload(url?.let { Uri.parse(it) })

    }

    companion object {
        const val TAG = "FOSTaskLandingFragment"
        const val TASK_ID = "task_id"
        const val OUTLET_ID = "outlet_id"
    }
}

fun TaskDetails.getTaskType() = taskType
fun TaskDetails.getTaskEntityId() = taskEntityId
fun TaskDetails.getTaskResponseType() = taskResponseType

/** A photo slot's upload (or its clearing, null) for the survey row at [position]; only a photo is kept. */
internal fun SurveyQuestionAdapter.storeImageUri(uri: Uri?, position: Int) {
    if (uri != null) storeImageUri(uri, position)
}
