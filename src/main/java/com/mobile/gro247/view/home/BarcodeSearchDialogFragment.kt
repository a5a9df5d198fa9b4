/*
 * Runs a camera barcode scanner inside a dialog: CameraX preview and image-analysis frames go to a
 * BarcodeScannerProcessor, which calls back into onSuccess or onReadFail. onViewCreated gets the
 * camera provider through a CameraViewModel whose LiveData is observed by BarcodeCameraObserver,
 * and startCamera (also called from every onResume) binds the preview and analysis use cases to
 * this fragment's lifecycle. A ScanCountdownTimer started in onStart gives the user 16 seconds,
 * showing hints when reads have failed and switching to the redirect layout on timeout. A
 * successful read cancels that timer, beeps, shows the result layout and, 3 seconds later, passes
 * the value to the host activity's product search and dismisses.
 */
package com.mobile.gro247.view.home

import android.annotation.SuppressLint
import android.app.Application
import android.app.Dialog
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.binding.ScannerBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.newux.view.delivery_payment.CallbackDispatcher
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.BannerActionRunnable
import com.mobile.gro247.newux.view.AccountClickListener
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.mlkit.BarcodeScannerProcessor
import com.mobile.gro247.utility.mlkit.GraphicOverlay
import com.mobile.gro247.utility.mlkit.ScannerAlignView
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.home.CameraViewModel
import scan.Barcode

/**
 * Implements ResultListener so the BarcodeScannerProcessor created in startCamera can report
 * decoded barcodes (onSuccess) and unreadable frames (onReadFail) straight back to this fragment.
 */
class BarcodeSearchDialogFragment : DialogFragment(), BarcodeScannerProcessor.ResultListener {


    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * While this is null, startCamera does nothing at all. On the first timeout,
     * ScanCountdownTimer unbinds everything from it and shuts it down.
     */
    var cameraProvider: ProcessCameraProvider? = null
    var preview: Preview? = null
    var imageAnalysis: ImageAnalysis?=null

    var barcodeProcessor: BarcodeScannerProcessor? = null
    var analyzerAttached: Boolean = false

    /**
     * Built in onViewCreated. startCamera dereferences it with !!, so startCamera must not run
     * before onViewCreated.
     */
    var cameraSelector: CameraSelector? = null
    /**
     * Assigned in onCreateView. Any access before then throws
     * UninitializedPropertyAccessException, so the timers and callbacks depend on the view already
     * existing.
     */
    lateinit var binding : ScannerBinding

    /**
     * Holds whichever timeout is current: the 16000 ms one from onStart, or the 3000 ms one that
     * ScanCountdownTimer.onFinish swaps in. cancelTimer only reaches the one held here.
     */
    var scanTimeoutTimer: ScanCountdownTimer? = null
    /**
     * Stays false until the first timeout. ScanCountdownTimer.onFinish uses it to choose between
     * showing the redirect layout and dismissing.
     */
    var rescanning: Boolean = false
    /**
     * Set by onReadFail and cleared by onSuccess. The hint steps in ScanCountdownTimer.onTick only
     * run while it is true.
     */
    var readFailed: Boolean = false

    /**
     * Passed unchanged to requireLensFacing when the selector is built in onViewCreated.
     */
    var lensFacing: Int = 1

    /**
     * Created on the first successful read and reused after that. onDestroy releases it and sets
     * it back to null.
     */
    private var toneGen: ToneGenerator? = null
    /**
     * Non-null only between a successful read and the end of its 3 second delay. onPause cancels
     * it, and onResume calls start again, which restarts the full 3 seconds.
     */
    private var resultTimer: CountDownTimer? = null


    /**
     * Rebuilds the whole camera pipeline: it unbinds every use case, binds a fresh Preview, stops
     * the old processor, creates a new one, and then binds an ImageAnalysis that feeds it. If the
     * processor cannot be created, a toast is shown and only the preview stays bound, so nothing
     * gets scanned.
     */
    fun startCamera() {
        if (cameraProvider != null) {
            // Unbinding everything first lets both use cases be bound again from scratch on each
            // resume, without clashing with bindings from the previous run.
            cameraProvider!!.unbindAll()
            cameraProvider?.let { cameraProvider ->
                preview?.let { cameraProvider.unbind(it) }
                val builder = Preview.Builder()
                // setTargetResolution treats this only as a target, and CameraX picks the closest
                // size the device supports.
                val targetResolution: Size? = Size(1280, 720)
                if (targetResolution != null) {
                    builder.setTargetResolution(targetResolution)
                }
                preview = builder.build()
                preview!!.setSurfaceProvider(binding.previewView.surfaceProvider)
                cameraProvider.bindToLifecycle( this, cameraSelector!!, preview)
            }
            if (cameraProvider == null) {
                return
            }
            imageAnalysis?.let { cameraProvider?.unbind(it) }
            // The previous processor is stopped before it is replaced, so frames from the old
            // analyzer cannot reach a second live processor.
            if (barcodeProcessor != null) {
                barcodeProcessor!!.stop()
            }
            try {
                // With the default value of modelName this branch always runs. Any other value
                // throws, the catch below turns it into a toast, and the method returns before
                // analysis is bound.
                if (modelName == "Barcode Scanning") {
                    barcodeProcessor = BarcodeScannerProcessor(requireActivity(),this)
                }
                else {
                    throw IllegalStateException("Invalid model name")
                }
            } catch (e: Exception) {
                AppUtils2.showFragmentToast(
                    this,
                    "Cannot create image processor: " + e.localizedMessage
                )
                return
            }
            // Uses the default ImageAnalysis configuration, with no explicit resolution or
            // backpressure settings.
            imageAnalysis = ImageAnalysis.Builder().build()
            analyzerAttached = true
            // The analyzer runs on the main thread through a CallbackDispatcher built with this
            // fragment, so frame handling shares a thread with the UI and the timers.
            imageAnalysis!!.setAnalyzer(
                ContextCompat.getMainExecutor(requireActivity()),
                CallbackDispatcher(this, 4)
            )
            // This is a second bind to the same lifecycle owner, so analysis runs alongside the
            // preview bound above instead of replacing it.
            cameraProvider!!.bindToLifecycle( this, cameraSelector!!, imageAnalysis)
        }
    }

    /**
     * startCamera compares this exact string before creating the processor.
     */
    var modelName: String = "Barcode Scanning"
    /**
     * Returns a title-less dialog sized to fill the screen. onStart later resizes the window to
     * full width and half height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    /**
     * Inflates the layout and checks each required child in turn. The first missing one raises a
     * NullPointerException that names its resource. Only when every view is found is
     * ScannerBinding built. barcode_searchtv, tv_error_barcode_not_redable, tv_redirect_error and
     * tv_redirect_message must exist but are not kept in the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and without attaching, so the dialog's content
        // view is set from the returned view.
        val view = inflater.inflate(R.layout.fragment_barcode_search_dialog, null, false)
        val result = ViewBindings.findChildViewById<TextView>(view, R.id.barcode_searchtv)
        if (result != null) {
            val frameScanner = ViewBindings.findChildViewById<ScannerAlignView>(view, R.id.frame_scanner)
            if (frameScanner != null) {
                val graphicOverlay = ViewBindings.findChildViewById<GraphicOverlay>(view, R.id.graphic_overlay)
                if (graphicOverlay != null) {
                    val image = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
                    if (image != null) {
                        val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_redirect)
                        if (layout != null) {
                            val layoutResult = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_result)
                            if (layoutResult != null) {
                                val previewView = ViewBindings.findChildViewById<PreviewView>(view, R.id.preview_view)
                                if (previewView != null) {
                                    val tvActionMessage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_action_message)
                                    if (tvActionMessage != null) {
                                        val tvCountTimer = ViewBindings.findChildViewById<TextView>(view, R.id.tv_count_timer)
                                        if (tvCountTimer != null) {
                                            val errorNotReadable = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error_barcode_not_redable)
                                            if (errorNotReadable != null) {
                                                val redirectError = ViewBindings.findChildViewById<TextView>(view, R.id.tv_redirect_error)
                                                if (redirectError != null) {
                                                    val redirectMessage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_redirect_message)
                                                    if (redirectMessage != null) {
                                                        val tvResultsFound = ViewBindings.findChildViewById<TextView>(view, R.id.tv_results_found)
                                                        if (tvResultsFound != null) {
                                                            // The root is cast to ConstraintLayout, so a layout
                                                            // whose root is any other type fails here with
                                                            // ClassCastException.
                                                            val viewBinding = ScannerBinding(view as ConstraintLayout, frameScanner, graphicOverlay, image, layout, layoutResult, previewView, tvActionMessage, tvCountTimer, tvResultsFound)
                                                            binding = viewBinding
                                                            return view
                                                        }
                                                        else {
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    view.resources.getResourceName(
                                                                        R.id.tv_results_found
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    }
                                                    else {
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                view.resources.getResourceName(
                                                                    R.id.tv_redirect_message
                                                                )
                                                            )
                                                        )
                                                    }
                                                }
                                                else {
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            view.resources.getResourceName(
                                                                R.id.tv_redirect_error
                                                            )
                                                        )
                                                    )
                                                }
                                            }
                                            else {

                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        view.resources.getResourceName(R.id.tv_error_barcode_not_redable)
                                                    )
                                                )
                                            }
                                        }
                                        else {

                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    view.resources.getResourceName(R.id.tv_count_timer)
                                                )
                                            )
                                        }
                                    }
                                    else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                view.resources.getResourceName(R.id.tv_action_message)
                                            )
                                        )
                                    }
                                }
                                else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            view.resources.getResourceName(R.id.preview_view)
                                        )
                                    )
                                }
                            }
                            else {

                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.layout_result)
                                    )
                                )
                            }
                        }
                        else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(R.id.layout_redirect)
                                )
                            )
                        }
                    }
                    else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(R.id.iv_close)
                            )
                        )
                    }
                }
                else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.graphic_overlay)
                        )
                    )
                }
            }
            else {

                throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.frame_scanner)
                ))
            }
        }
        else {

            throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.barcode_searchtv)
            ))
        }
    }

    /**
     * Frees the scanner resources: it stops the processor, cancels the result delay, releases the
     * tone generator, and cancels the timeout. Any exception from the cancel is printed instead of
     * rethrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        barcodeProcessor?.stop()
        resultTimer?.cancel()
        toneGen?.release()
        toneGen = null
        try {
            cancelTimer()
        } catch
            (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops processing and both timers when the fragment leaves the foreground. The timeout is not
     * restarted by onResume, but onStart creates a new one the next time the fragment starts.
     */
    override fun onPause() {
        super.onPause()
        barcodeProcessor?.stop()
        resultTimer?.cancel()
        try {
            cancelTimer()
        } catch
            (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds the camera again on every resume. If a result was pending, its 3 second countdown
     * starts over from the beginning.
     */
    override fun onResume() {
        super.onResume()
        startCamera()
        resultTimer?.start()
    }

    /**
     * Sizes the dialog window to the full screen width and half its height. For example, a 1080 ×
     * 2340 px display gives a 1080 × 1170 px window, centered. It then starts a new 16 second scan
     * timeout.
     */
    override fun onStart() {
        super.onStart()

        val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics

        val scannerDialog = this.dialog
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ScannerDialog)
        // Touches outside the window do not dismiss it, so the close button or the timers end the
        // scan.
        scannerDialog!!.setCanceledOnTouchOutside(false)
        scannerDialog.window!!.setLayout((displayMetrics.widthPixels ), ((displayMetrics.heightPixels)/2))

        scannerDialog.window!!.setGravity(Gravity.CENTER)
        // Ticks come every second. The shown count is millisUntilFinished / 1000, so the first
        // tick at about 15999 ms shows 15.
        scanTimeoutTimer = ScanCountdownTimer(16000)
        scanTimeoutTimer?.start()
    }

    /**
     * Handles a decoded read. The timeout is cancelled first so it cannot replace the result
     * screen, further processing is stopped, and the preview is swapped for the result layout.
     * Only the first barcode in results is used, and an empty list would throw
     * IndexOutOfBoundsException.
     */
    override fun onSuccess(results: List<Barcode>) {
        cancelTimer()
        // The !! needs the fragment's view to still exist when the processor reports.
        val actionMessage: TextView? = view?.findViewById<TextView>(ViewIds.tv_action_message)
        actionMessage!!.visibility = View.GONE
        readFailed = false
        barcodeProcessor?.stop()
        // Volume 100 is the maximum of ToneGenerator's 0–100 range, and the beep lasts 150 ms. The
        // generator is reused and released in onDestroy.
        if (toneGen == null) toneGen = ToneGenerator(AudioManager.STREAM_MUSIC,100)
        toneGen?.startTone(44,150)

        binding.apply {
            AppUtils2.setVisible(layoutResult)
            AppUtils2.setGone(previewView)
            // Only the preview is unbound here. The analysis use case stays bound, but its
            // processor was stopped above.
            cameraProvider!!.unbind(preview)
            AppUtils2.setGone(graphicOverlay)
            val barcode = results[0].getValue()
            tvResultsFound.setText(getString(R.string.scan_result))
            // Waits 3 s with empty ticks before searching, so the result message stays visible.
            // onFinish clears resultTimer first so a later onResume cannot start it again. The
            // activity is then cast with as BaseHomeScreen?, so a host of another type throws
            // ClassCastException, while a null activity just skips the search.
            resultTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    resultTimer = null
                    (activity as BaseHomeScreen?)?.searchProducts("TH"+barcode)
                    dismiss()
                }
            }.start()
        }

    }

    /**
     * Sets up the lens selector, connects the camera provider through the view model, and wires
     * the close button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // The provider is scoped to this fragment and uses the application-level factory, so
        // CameraViewModel gets the Application it reads below.
        val viewModelProvider = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
        val cameraViewModel = viewModelProvider.get(CameraViewModel::class.java)
        // The asynchronous ProcessCameraProvider lookup starts only when the view model has no
        // LiveData yet. A view model that survives view recreation reuses the LiveData it already
        // has.
        if (cameraViewModel.cameraProvider == null){
            cameraViewModel.cameraProvider = MutableLiveData()
            val processCameraProvider = ProcessCameraProvider.getInstance(cameraViewModel.getApplication<Application>())
            processCameraProvider.addListener(BannerActionRunnable(cameraViewModel,processCameraProvider,1), ContextCompat.getMainExecutor(cameraViewModel.getApplication<Application>()))
        }
        // The fragment itself is the LifecycleOwner here, not viewLifecycleOwner, so the observer
        // stays active for as long as the fragment is started.
        cameraViewModel.cameraProvider.observe(this, BarcodeCameraObserver(this))

        // The close button's listener is an AccountClickListener built with this fragment.
        binding.ivClose.setOnClickListener(AccountClickListener(this, 28))

    }

    // The first run times out the scan and shows the redirect layout; the second run closes the dialog.
    inner class ScanCountdownTimer(millisInFuture:Long):CountDownTimer(millisInFuture,1000L){


        /**
         * On the first finish, every use case is unbound before the provider is shut down and the
         * preview is cleared. The redirect layout replaces the camera views, and a 3000 ms timer
         * starts. rescanning is set after that timer starts, which is safe because its onFinish
         * runs on a later main-thread message.
         */
        @SuppressLint("RestrictedApi")
        override fun onFinish() {
            if (!rescanning) {
                cameraProvider!!.unbindAll()
                binding.apply {
                    AppUtils2.setVisible(layoutRedirect)
                    AppUtils2.setGone(previewView)
                    AppUtils2.setGone(graphicOverlay)
                    AppUtils2.setGone(tvCountTimer)
                    AppUtils2.setGone(frameScanner)
                }
                cameraProvider?.shutdown()
                preview?.clear()
                val actionMessage: TextView? = view?.findViewById<TextView>(ViewIds.tv_action_message)
                actionMessage!!.visibility = View.GONE
                scanTimeoutTimer = ScanCountdownTimer(3000)
                scanTimeoutTimer?.start()
                rescanning = true
            } else {
                dismiss()
            }
        }

        /**
         * Integer division truncates, so 12999 to 12000 ms all show 12. The hints can only fire
         * during the 16 second timeout: after 4 s the action message becomes visible, and after 8
         * s it switches to the barcode_error text. Both steps happen only if a read has already
         * failed. The 3000 ms run never reaches these values.
         */
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            binding.tvCountTimer.text = seconds.toString()

            if (seconds == 12L && readFailed) {
                binding.tvActionMessage.visibility = View.VISIBLE
            }

            if (seconds == 8L && readFailed) {
                binding.tvActionMessage.text = getString(R.string.barcode_error)
            }
        }

    }

    /**
     * Cancels only the current timeout. resultTimer is cancelled separately by onPause and
     * onDestroy.
     */
    fun cancelTimer() {
        scanTimeoutTimer?.cancel()
    }

    /**
     * Only records the failure. The UI changes later, when ScanCountdownTimer.onTick sees the
     * flag.
     */
    override fun onReadFail() {
        readFailed = true
    }


}
