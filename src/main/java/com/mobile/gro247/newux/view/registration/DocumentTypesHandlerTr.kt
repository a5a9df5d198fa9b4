/*
 * Applies a fetched list of document types to the registration fragment and prefills any document
 * the customer already saved. The first type in the list becomes the preselected one. For saved
 * details, the matching type's image and registration number are shown. The saved document image
 * is then downloaded on a background coroutine and handed to the view model on the main thread,
 * together with the number and type id.
 */
package com.mobile.gro247.newux.view.registration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import coil.load
import com.mobile.gro247.model.registration.DocumentTypes
import app.common.AppUtils.setVisible
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun handleDocumentTypes(
    fragment: SelectDocumentRegistrationFragmentTrNewUx,
    it: ArrayList<DocumentTypes>
) {

    fragment.viewModel.setLoading(false)
    fragment.documentTypes = it


    // Only a non-empty list preselects its first entry's id and name and clears the view model's
    // earlier bitmap, so a previously loaded image is not carried over.
    if (it.isNotEmpty()) {
        fragment.binding.btnFinish.setVisible()
        fragment.binding.layoutDocumentItem1.documentTypeText.text = null
        fragment.documentType = it.first().id
        fragment.officeName = it.first().name
        fragment.binding.viewDocumentItem1.setVisible()
        fragment.viewModel.bitmap = null
        if (it[0].guidelines.isNotEmpty())
            fragment.binding.layoutDocumentItem1.guidelinesText.setText(it[0].guidelines)
    }

    fragment.binding.apply {
        if (it.isNotEmpty()) {
            if (it[0].guidelines.isNotEmpty())
                layoutDocumentItem1.guidelinesText.setText(it[0].guidelines)
        } else {
            // An empty list leaves nothing to preselect, so the finish button is only enabled here
            // and is not made visible.
            btnFinish.isEnabled = true
        }
        val customerDetails = fragment.customerDetails
        if (customerDetails != null && customerDetails.document_details?.isNotEmpty() == true) {
            val document = customerDetails.document_details
            val document_id = document?.first()?.document_type_id
            it.forEach {

                // Ids are compared as strings because the saved document_type_id is a string. Only
                // a type named by one of the two listed citizen ID labels fills the first document
                // item.
                if (it.id.toString() == document_id) {
                    when (it.name) {
                        "บัตรประชาชน", "Citizen ID" -> {
                            viewDocumentItem1.setVisible()

                            layoutDocumentItem1.certificateImage.load(
                                fragment.customerDetails?.document_details?.first()?.document_url
                            )
                            layoutDocumentItem1.registrationNumberText.setText(
                                fragment.customerDetails?.document_details?.first()?.registration_number
                            )
                        }
                    }
                }
            }

            customerDetails.document_details?.first()?.document_url?.let {
                // Only an IOException while opening or decoding the stream is caught inside async,
                // and it yields a null bitmap.
                val url = URL(it)
                val job: Deferred<Bitmap?> = GlobalScope.async {
                    //runs in background thread
                    try {
                        url.openStream().use { stream -> BitmapFactory.decodeStream(stream) }
                    } catch (e: IOException) {
                        null
                    }

                }
                // Awaiting on the main dispatcher keeps the view-model writes on the UI thread.
                // The bitmap is stored even when null, while the number and type id are set only
                // when present; toInt throws if the saved id is not numeric.
                GlobalScope.launch(Dispatchers.Main) {
                    // runs in UI

                    val bitmap = job.await()
                    fragment.viewModel.bitmap = bitmap
                    customerDetails.document_details?.first()?.registration_number?.let {
                        fragment.viewModel.registerNumber = it
                    }
                    customerDetails.document_details?.first()?.document_type_id?.let {
                        fragment.viewModel.documentTypeId = it.toInt()
                    }
                }
            }


        }
    }

}
