/*
 * Inflates a web panel, renders the two HTML strings as one page, and routes the action button's
 * click to a shared click listener tagged with the agreement action.
 */
package com.mobile.gro247.view.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WebPanelBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.base.ClickActionListener
import com.mobile.gro247.model.promotion.banner.StaticBannerItems

/** Bottom sheet with the distance-sales agreement: the order's filled-in part, then the banner's terms. */
class DistinitAgreementFragment(val agreementBanner: StaticBannerItems, val agreement: String) : BottomSheetDialogFragment() {
    /**
     * Set only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: WebPanelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebPanelBinding.inflate(inflater, container, false)
        // The agreement string comes first and the banner content follows. With no base URL,
        // relative links in either part have no site to resolve against.
        binding.webView.loadDataWithBaseURL(null, agreement + agreementBanner.content, "text/html", "UTF-8", null)
        // The click is handled by ClickActionListener, which receives this fragment and the
        // agreement action code.
        binding.actionButton.setOnClickListener(ClickActionListener(this, ClickActionListener.ACTION_DISTINIT_AGREEMENT))
        return binding.root
    }
}
