/*
 * Fills the document-upload bottom sheet from a list of document types. If the customer already
 * has a stored document, it pre-selects that document's row and passes a fresh copy of the image
 * to the view model for upload. The list is sorted by position and copied into the sheet's
 * documentTypes, and its first two entries drive the first and second option rows. Only the first
 * entry of document_details is used: its type id picks the row, and its URL is downloaded in the
 * background and uploaded on the main thread.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import android.graphics.BitmapFactory
import androidx.core.content.FileProvider
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.DocumentTypes
import app.common.AppUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun loadDocumentList(
    bottomsheet: BusinessDocumentUploadBottomsheet,
    collection: ArrayList<DocumentTypes>?) {
    // Loading is cleared first, so the progress state ends even when the list is null or empty and
    // nothing else happens.
    bottomsheet.viewModel.setLoading(false)
    if (!collection.isNullOrEmpty()) {
        // compareValues puts a null position before any number, so positions 2, null, 1 come out
        // as null, 1, 2; later index 0 and 1 lookups rely on this order.
        val list = collection.sortedWith(DocumentPositionComparator())

        bottomsheet.documentTypes.clear()
        bottomsheet.documentTypes.addAll(list)

        val types = bottomsheet.documentTypes

        val paymentOptions = bottomsheet.binding
        AppUtils.setVisible(paymentOptions.cashOption)
        AppUtils.setVisible(paymentOptions.creditOption)
        // Only the first two types get a row, and guidelines are written only when non-empty, so
        // an empty value leaves the row's existing text in place.
        paymentOptions.cashOption.text = types.first().name
        if(types[0].guidelines.isNotEmpty()){
            paymentOptions.firstRow.guidelinesText.text = types[0].guidelines
        }
        // Index 1 is read only when present, so a list with one type leaves the second row empty.
        paymentOptions.creditOption.text = types.getOrNull(1)?.name
        if(types.getOrNull(1)?.guidelines?.isNotEmpty() == true){
            paymentOptions.secondRow.guidelinesText.text = types[1].guidelines
        }
        // update image view
        val customer = bottomsheet.customerDetails
        if (customer != null) {
            // A null document_details is treated the same as an empty one.
            if (customer.document_details?.isNotEmpty() == true) {

                // The id comparison is by text through toString(), so an id of 7 matches "7" but
                // not "07".
                val documentTypeId = customer.document_details?.first()?.document_type_id


                types.forEach {

                    if (it.id.toString() == documentTypeId) {
                        // Rows are chosen by the type's name, either the escaped Thai label or its
                        // English counterpart; a matched id with any other name checks no row.
                        when (it.name) {
                            /*--- Thai Language ---*/
                            "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19",
                                /*--- English Language ---*/
                            "Citizen ID" ->
                            {
                                paymentOptions.cashOption.isChecked= true
                                AppUtils.setVisible(paymentOptions.container1)
                                paymentOptions.firstRow.certificateImage.load(bottomsheet.customerDetails?.document_details?.first()?.document_url)
                                paymentOptions.firstRow.registrationNumberText.setText(bottomsheet.customerDetails?.document_details?.first()?.registration_number)
                            }
                            /*--- Thai Language ---*/
                            "\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c",
                                /*--- English Language ---*/
                            "Shop Establishment License" -> {
                                paymentOptions.creditOption.isChecked = true
                                AppUtils.setVisible(paymentOptions.container2)
                                paymentOptions.secondRow.certificateImage.load(bottomsheet.customerDetails?.document_details?.first()?.document_url)
                                paymentOptions.secondRow.registrationNumberText.setText(bottomsheet.customerDetails?.document_details?.first()?.registration_number)
                            }
                        }
                    }
                }

                //set image bitmap from url
                customer.document_details?.first()?.document_url?.let { documentUrl ->
                    val url = URL(documentUrl)
                    // The bitmap is fetched off the main thread over a plain HttpURLConnection; an
                    // IOException while connecting or reading yields null instead of an error.
                    val deferredBitmap = GlobalScope.async {
                        try {
                            val connection = url.openConnection() as HttpURLConnection
                            try {
                                connection.doInput = true
                                connection.connect()
                                val input = connection.inputStream
                                // use closes the stream even if decoding throws, and decodeStream
                                // returns null for data it cannot decode, which is handled like a
                                // failed download.
                                input.use { BitmapFactory.decodeStream(it) }
                            } finally {
                                connection.disconnect()
                            }
                        } catch (e: IOException) {
                            null
                        }
                    }

                    // Results are handled on Dispatchers.Main because the fragment, resource and
                    // FileProvider calls below need the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        val result = deferredBitmap.await()

                        // isAdded guards requireActivity and getString, which throw once the sheet
                        // is detached; in that case the download is dropped.
                        if (result != null && bottomsheet.isAdded) {
                            // The branch follows the sheet's current documentType rather than the
                            // type matched above, and it uploads with index 0 or 1 of the sorted
                            // list; any other documentType uploads nothing.
                            when (bottomsheet.documentType) {
                                /*--- Thai Language ---*/
                                "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19",
                                    /*--- English Language ---*/
                                "Citizen ID" -> {
                                    // The bitmap is saved to a temp file so FileProvider can
                                    // expose it as a content URI under the app's .provider
                                    // authority.
                                    val imageFile = bottomsheet.createTempImageFile(
                                        bottomsheet.bitmapToImageFile(
                                            result,
                                            bottomsheet.getString(R.string.citizen_id)
                                        )
                                    )
                                    bottomsheet.selectedImageUri =
                                        FileProvider.getUriForFile(
                                            bottomsheet.requireActivity(),
                                            bottomsheet.requireActivity().applicationContext.packageName + ".provider",
                                            imageFile
                                        )

                                    // selectedImageUri is set just above, so the !! holds; a
                                    // missing uid or registration number is sent as the text
                                    // "null".
                                    bottomsheet.viewModel.uploadDocument(
                                        bottomsheet.customerDetails?.uid.toString(),
                                        bottomsheet.selectedImageUri!!,
                                        bottomsheet.documentTypes[0],
                                        bottomsheet.getString(R.string.document_for_citizen),
                                        customer.document_details?.firstOrNull()?.registration_number.toString()
                                    )

                                }
                                /*--- Thai Language ---*/
                                "\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c",
                                    /*--- English Language ---*/
                                "Shop Establishment License" -> {
                                    val imageFile = bottomsheet.createTempImageFile(
                                        bottomsheet.bitmapToImageFile(
                                            result,
                                            bottomsheet.getString(R.string.shop_est_lic_ID)
                                        )
                                    )
                                    bottomsheet.selectedImageUri =
                                        FileProvider.getUriForFile(
                                            bottomsheet.requireActivity(),
                                            bottomsheet.requireActivity().applicationContext.packageName + ".provider",
                                            imageFile
                                        )

                                    bottomsheet.viewModel.uploadDocument(
                                        bottomsheet.customerDetails?.uid.toString(),
                                        bottomsheet.selectedImageUri!!,
                                        bottomsheet.documentTypes[1],
                                        bottomsheet.getString(R.string.document_for_shop_establishment),
                                        customer.document_details?.firstOrNull()?.registration_number.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
