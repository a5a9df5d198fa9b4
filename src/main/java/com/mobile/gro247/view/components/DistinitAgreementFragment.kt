package com.mobile.gro247.view.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.ClickActionListener
import com.mobile.gro247.model.promotion.banner.StaticBannerItems

/** The distance-sales agreement sheet: the banner's title over the agreement HTML the caller built. */
class DistinitAgreementFragment(
    private val item: StaticBannerItems,
    private val agreement: String
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_alert_cross)
                setOnClickListener(ClickActionListener(this@DistinitAgreementFragment, 27))
            })
            addView(TextView(context).apply { text = item.title })
            addView(WebView(context).apply {
                loadDataWithBaseURL("", agreement, "text/html; charset=utf-8", "UTF-8", "")
            })
        }
}
