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

    private var listener: JoinStoreListener? = null

    fun setListener(listener: JoinStoreListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_choose_app, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.lytCameraPick).setOnClickListener {
            listener?.onCameraOpen()
            dismiss()
        }
        view.findViewById<View>(R.id.lytGalleryPick).setOnClickListener {
            listener?.onGalleryOpen()
            dismiss()
        }
    }
}
