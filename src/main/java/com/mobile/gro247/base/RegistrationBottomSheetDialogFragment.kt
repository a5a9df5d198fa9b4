package com.mobile.gro247.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gro247.mobileapp.vn.R

/**
 * The sheet that asks where a document's image comes from: the camera or the gallery. The choice
 * goes to the listener the opener sets, and the sheet closes.
 */
class RegistrationBottomSheetDialogFragment : BottomSheetDialogFragment() {

    interface JoinStoreListener {
        fun onGalleryOpen()
        fun onCameraOpen()
    }

    /** The document steps' callbacks: the gallery row calls onTakePhoto, the camera row onClose. */
    interface UploadOptionsListener {
        fun onTakePhoto()
        fun onChooseFromGallery()
        fun onClose()
    }

    /** The TR document step's callbacks under the rows' names. */
    interface ImageSourceListener : UploadOptionsListener {
        fun onCameraSelected()
        fun onGallerySelected()
        override fun onClose() = onCameraSelected()
        override fun onTakePhoto() = onGallerySelected()
        override fun onChooseFromGallery() {}
    }

    private var joinStoreListener: JoinStoreListener? = null
    lateinit var listener: UploadOptionsListener

    fun setListener(listener: JoinStoreListener) {
        joinStoreListener = listener
    }

    @JvmName("setUploadOptionsListener")
    fun setListener(listener: UploadOptionsListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_choose_app, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.lytCameraPick).setOnClickListener {
            joinStoreListener?.onCameraOpen()
            if (::listener.isInitialized) listener.onClose()
            dismiss()
        }
        view.findViewById<View>(R.id.lytGalleryPick).setOnClickListener {
            joinStoreListener?.onGalleryOpen()
            if (::listener.isInitialized) listener.onTakePhoto()
            dismiss()
        }
    }
}
