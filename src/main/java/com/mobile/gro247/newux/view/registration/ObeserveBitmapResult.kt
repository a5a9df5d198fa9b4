/*
 * On a failed bitmap result, stops the loader and shows an error on the view for the chosen
 * document type.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.utility.setInvisible
import com.mobile.gro247.utility.setVisible
import kotlinx.coroutines.delay

// Shows the upload error for the selected document, then swaps the upload banner back to the header after a delay.
internal suspend fun THPHSelectDocumentRegistrationFragmentNewUx.obeserveBitmapResult(errorMsg:String) {
            viewModel.showLoader(false)
            binding.run {
                // Each branch accepts an English label and an escaped alternative. Any other type
                // matches no branch, so no error view is shown, but the banner steps below still
                // run.
                when (selectedDocumentType) {
                    "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19",
                    "Citizen ID",
                    -> showCitizenIdErrorView(errorMsg)

                    "Shop Establishment License",
                    "\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c",
                    -> showShopEstablishmentErrorView(errorMsg)
                }

                showImageUploadBanner(false)
                // Suspends for three seconds. If the coroutine is cancelled during the wait, the
                // banner is not hidden and the header is not restored.
                delay(3000L)
                setInvisible(binding.viewImageUploadBanner)
                setVisible(binding.viewHeader)
            }
        }
