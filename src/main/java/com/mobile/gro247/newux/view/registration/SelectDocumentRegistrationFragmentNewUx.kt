package com.mobile.gro247.newux.view.registration

import androidx.fragment.app.Fragment
import com.mobile.gro247.utility.setInvisible
import com.mobile.gro247.utility.setVisible
import kotlinx.coroutines.delay

class SelectDocumentRegistrationFragmentNewUx : Fragment() {

    /**
     * Suspends for the banner delay, so it must run in a coroutine; if that scope is cancelled
     * during the delay, the banner stays visible and the header stays hidden.
     */
    private suspend fun handleBitmapResult(data: String) {
        viewModel.setLoading(false)
        // Matches on exact display strings in several languages; an unlisted type shows no error
        // view, but the banner steps still run.
        when (selectedDocumentType) {
            "Th\u00f4ng tin x\u00e1c nh\u1eadn danh t\u00ednh", "Shop Establishment License", "G\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c" -> showShopEstablishmentErrorView(data)
            "C\u1eeda h\u00e0ng & Gi\u1ea5y ph\u00e9p th\u00e0nh l\u1eadp", "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19", "Citizen ID" -> showCitizenIdErrorView(data)
        }
        updateUploadBanner(false)
        // Leave the upload banner on screen for three seconds before switching back to the header
        delay(3000L)
        // Swaps the banner out and the header back in together so exactly one occupies the top
        // area.
        binding.viewImageUploadBanner.setInvisible()
        binding.viewHeader.setVisible()
    }
}
