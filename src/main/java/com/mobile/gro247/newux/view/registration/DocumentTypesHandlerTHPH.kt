/*
 * Fills the fragment's two document sections from the fetched document types and restores a saved
 * upload. The types are sorted by position into the fragment's documentTypes list, and the first
 * two supply the names and guidelines of sections 1 and 2. When customerDetails holds saved
 * documents, only the first entry is used. Its type id picks a section to check and fill. Its
 * image URL goes to initializeDataResult in a background coroutine, and the resulting Deferred is
 * passed to initializeData on the main thread.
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

suspend fun THPHSelectDocumentRegistrationFragmentNewUx.handleDocumentTypes(result: ArrayList<DocumentTypes>?) {
    // Loading is cleared before any check, so it also ends when the result is null or empty and
    // nothing else changes.
    viewModel.setLoading(false)
    if (!result.isNullOrEmpty()) {
        val docType = result.sortedWith(DocumentPositionComparator())
        // Clearing before refilling makes the list match the latest response instead of growing
        // with it. docValue below refers to this same list, not a copy.
        documentTypes.clear()
        documentTypes.addAll(docType)
        val docValue = documentTypes
        binding.apply {
            AppUtils2.setVisible(documentItem1Name)
            AppUtils2.setVisible(documentItem2Name)
            // Expects at least two entries: the lowest position fills section 1 and the next fills
            // section 2. Empty guidelines leave the existing guideline text as it is.
            documentItem1Name.text = docValue.first().name
            if (docValue[0].guidelines.isNotEmpty())
                layoutDocumentItem1.guidelinesText.text = docValue[0].guidelines
            documentItem2Name.text = docValue[1].name
            if (docValue[1].guidelines.isNotEmpty())
                layoutDocumentItem2.guidelinesText.text = docValue[1].guidelines

            customerDetails?.let { details ->
                if (details.document_details?.isNotEmpty()!!) {
                    val savedIndex =
                        details.document_details?.firstOrNull()?.document_type_id
                    // Section to restore: 0 for section 1, 1 for section 2, -1 for neither.
                    var position = 0
                    // The saved type id is a string, so each type's numeric id is compared as
                    // text; for example, a saved "5" matches id 5.
                    docValue.forEachIndexed { _, documentTypes ->
                        if (savedIndex == documentTypes.id.toString()) {
                            // Thai labels are matched alongside the English ones
                            when (documentTypes.name) {
                                "Citizen ID",
                                "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19",
                                -> {
                                    position = 0
                                }

                                "Shop Establishment License",
                                "\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c",
                                -> {
                                    position = 1
                                }

                                // Other document types select no section
                                else -> {
                                    position = -1
                                }
                            }
                            when (position) {
                                0 -> {
                                    documentItem1Name.isChecked = true
                                    AppUtils2.setVisible(viewDocumentItem1)
                                    // Both branches show the first saved document's image and
                                    // registration number in their own section.
                                    layoutDocumentItem1.certificateImage.load(customerDetails?.document_details?.firstOrNull()?.document_url)
                                    layoutDocumentItem1.registrationNumberText.text =
                                        customerDetails?.document_details?.firstOrNull()?.registration_number
                                }

                                1 -> {
                                    documentItem2Name.isChecked = true
                                    AppUtils2.setVisible(viewDocumentItem2)
                                    layoutDocumentItem2.certificateImage.load(customerDetails?.document_details?.firstOrNull()?.document_url)
                                    layoutDocumentItem2.registrationNumberText.text =
                                        customerDetails?.document_details?.firstOrNull()?.registration_number
                                }
                            }
                        }
                    }

                    val imageUrl = details.document_details?.firstOrNull()?.document_url
                    imageUrl?.let {
                        // The URL is built on the caller's thread, so a malformed document_url
                        // throws here before either coroutine starts.
                        val url = URL(imageUrl)
                        val result = GlobalScope.async {
                            initializeDataResult(url)
                        }

                        // Runs on the main dispatcher, and initializeData receives a Deferred that
                        // may still be running.
                        GlobalScope.launch(Dispatchers.Main) {
                            initializeData(result, details)
                        }

                    }
                }
            }
        }
    }
}
