/*
 * A bottom sheet where the user draws a signature. On save, the drawing is written as a
 * white-backed JPEG into the app's pictures folder, announced to the media scanner and handed to
 * the activity-scoped review-order view model. When that view model posts a policy consent
 * response, the sheet reloads customer data, shows a toast and dismisses itself. Preferences are
 * created in onCreate and the binding in onCreateView, so both exist before onViewCreated wires
 * the pad and buttons.
 */
package com.mobile.gro247.newux.view.placeorder.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.SignatureBinding
import com.gro247.mobileapp.vn.R
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.gro247.base.BaseVieModelBottomSheetDialogFragment
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Calendar
import javax.inject.Inject

class SignaturePadFragment(
) :
    BaseVieModelBottomSheetDialogFragment() {

    /**
     * Must be injected before _viewModel is first read, because the lazy initializer builds its
     * provider from it.
     */
    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var binding : SignatureBinding
    /**
     * Created in onCreate; the save button reads the retailer id from it.
     */
    lateinit var preferences: Preferences

    /**
     * Matched in onRequestPermissionsResult to recognise this fragment's own request.
     */
    val permissionRequestCode = 1
    val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Scoped to the activity, so it is the same instance that other fragments of that activity get
     * for this class.
     */
    val _viewModel: ReviewOrderViewModelNewUx by lazy {
        ViewModelProvider(requireActivity(), factory).get(
            ReviewOrderViewModelNewUx::class.java
        )
    }

    /**
     * JPEG stores no alpha channel, so the white fill decides how the unsigned areas look. The
     * stream is closed only if compress returns, and any exception goes to the caller.
     */
    fun saveSignatureBitmap(bitmap: Bitmap, file: File?) {
        // Draw the signature over a white background and save the result as JPEG
        // to the signature file.
        val imageBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(imageBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(file)
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    /**
     * Broadcasts the file's URI so the media scanner indexes the new image.
     */
    fun scanMediaFile(file: File?) {
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanIntent.data = Uri.fromFile(file)
        requireContext().sendBroadcast(scanIntent)
    }
    /**
     * Set only after a save succeeds and empty until then.
     */
    var filePath: String = ""
    var signatureData = ""


    /**
     * Each emission of policyConsentResponse reloads customer data, closes the sheet and shows a
     * toast.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observe(_viewModel.policyConsentResponse) {
            _viewModel.getCustomerData()
            dismiss()

            Toast.makeText(requireContext(), "successfully submitted consent", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a context, so it is built here and not at construction.
        preferences = Preferences(requireContext())
    }

    /**
     * Uses the bottom sheet theme, and the shared show listener opens the sheet fully expanded.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(),R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. onViewCreated relies on this assignment having run.
        binding = SignatureBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Only this fragment's request code is handled. An empty result (a cancelled request) or a
     * denial shows a toast and nothing else.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            permissionRequestCode -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    requireContext(),
                    "Cannot write images to external storage",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity()

        var permissionCheck =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        // Requested through the fragment so the result reaches onRequestPermissionsResult here.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                permissions,
                permissionRequestCode
            )
        }

        // Both buttons are disabled while a stroke is in progress and enabled once the pad reports
        // a signature. onClear changes nothing, so they stay enabled after clearing.
        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                binding.saveButton.isEnabled = false
                binding.clearButton.isEnabled = false
            }

            override fun onSigned() {
                binding.saveButton.isEnabled = true
                binding.clearButton.isEnabled = true
            }

            override fun onClear() {
            }
        })


        // Empties the pad and does nothing else.
        binding.clearButton.setOnClickListener {
            binding.signaturePad.clear()
        }

            // File name is the retailer's id, "_" and the current time in millis, e.g.
            // "R1_1234.jpg"; with no saved retailer id the name begins with "null".
            binding.saveButton.setOnClickListener {
            // App-specific pictures folder on external storage.
            val storage = requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES)

            // generate the file-path where the signature image
            // will be stored
            val file = File(
                storage,
                preferences.getRetailerID() + "_" + Calendar.getInstance().timeInMillis + ".jpg",
            )


            Log.i("TAG", "File path ========::" + file.path)

            // get the signature from the signature-pad as a image
            val signatureBitmap = binding.signaturePad.signatureBitmap

            // Any file with the same name is removed first so the new image takes its place.
            if (file.exists()) {
                Log.i("TAG", "File Exists")
                file.delete()
            }

            // If saving or scanning throws, the trace is printed and the click ends without
            // setting filePath or handing the file over.
            try {
                // try to save the signature-image
                this.saveSignatureBitmap(signatureBitmap, file)

                // then scan the file to refresh
                this.scanMediaFile(file)
                // remembering this file-path in instance-variable for later use
                filePath = file.path

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Leaves only this click lambda, not the fragment method.
                return@setOnClickListener
            }
                // Runs after the try block, so the file is handed over only when saving succeeded.
                file.let { _viewModel.addPolicyContentFile(it) }

        }

    }


}
