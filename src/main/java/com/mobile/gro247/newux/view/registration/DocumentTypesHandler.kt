/*
 * Fills the two document choices of the VN document step from the fetched document types. If the
 * customer already has a stored document, it preselects the matching choice. It then shows that
 * choice's image and registration number, and starts a background fetch of the stored file whose
 * result is handed to the fragment on the main thread. Only the first stored document detail is
 * ever used.
 */
package com.mobile.gro247.newux.view.registration

import coil.load
import com.mobile.gro247.model.registration.DocumentTypes
import com.mobile.gro247.utility.AppUtils2
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal fun SelectDocumentRegistrationFragmentNewUx.handleDocumentTypes(it: java.util.ArrayList<DocumentTypes>) {
    viewModel.setLoading(false)
    documentTypes = it
    binding.apply {
        AppUtils2.setVisible(documentItem1Name)
        AppUtils2.setVisible(documentItem2Name)
        // A non-empty list must hold at least two entries, because index 1 is read without a size
        // check.
        if (it.isNotEmpty()) {
            documentItem1Name.text = it.first().name

            // Empty guidelines leave whatever text the layout already shows.
            if (it[0].guidelines.length > 0)
                layoutDocumentItem1.guidelinesText.text = it[0].guidelines

            documentItem2Name.text = it[1].name
            if (it[1].guidelines.length > 0)
                layoutDocumentItem2.guidelinesText.text = it[1].guidelines
        }

        customerDetails?.let { customerDetailsResponse ->
            if (customerDetailsResponse.document_details?.isNotEmpty() == true) {
                // The id from the API is a string, so each type's numeric id is converted with
                // toString before comparing.
                val docIdFromApi = customerDetailsResponse.document_details?.first()?.document_type_id
                documentTypes.forEachIndexed { _, docList ->
                    if (docList.id.toString() == docIdFromApi) {
                        // Matching uses the type's display name, so only the listed English and
                        // Thai names select a choice, and an unmatched name preselects nothing.
                        when (docList.name) {
                            "บัตรประชาชน", "Citizen ID" -> {
                                documentItem1Name.isChecked = true
                                AppUtils2.setVisible(viewDocumentItem1)
                                layoutDocumentItem1.certificateImage.load(
                                    customerDetails?.document_details?.first()?.document_url
                                )

                                layoutDocumentItem1.registrationNumberText.text =
                                    customerDetails?.document_details?.first()?.registration_number
                            }
                            "Gใบทะเบียนพาณิชย์", "Shop Establishment License" -> {
                                documentItem2Name.isChecked = true
                                AppUtils2.setVisible(viewDocumentItem2)
                                layoutDocumentItem2.certificateImage.load(
                                    customerDetails?.document_details?.first()?.document_url
                                )

                                layoutDocumentItem2.registrationNumberText.text =
                                    customerDetails?.document_details?.first()?.registration_number
                            }
                        }
                    }
                }

                // Fetch the stored document asynchronously and handle the result on the main thread
                customerDetailsResponse.document_details?.first()?.document_url?.let {
                    // URL throws MalformedURLException if the stored string is not a valid URL.
                    val url = URL(it)
                    // async on GlobalScope runs initializeDataResult off the main thread. The
                    // Main-dispatcher coroutine receives the Deferred and hands it to
                    // initializeDataBitmap.
                    GlobalScope.async {
                        initializeDataResult(url)
                    }.also { deferred ->
                        GlobalScope.launch(Dispatchers.Main) {
                            initializeDataBitmap(deferred, customerDetailsResponse)
                        }
                    }
                }
            }
        }

    }
}
