/*
 * Shows a registration-success screen whose subtitle is formatted from the caller's "search"
 * extra, with part of that subtitle set in a bold face. The second image is chosen by literal
 * region checks. The close icon finishes the screen, and the button goes through
 * AccountClickListener with kind 17. onCreate inflates the layout first, then links the view
 * model's destinations to the injected coordinator and registers with the navigator before filling
 * the views.
 */
package com.mobile.gro247.newux.view.seeyouseen

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ActionButtonBinding
import app.navigation.TelnoTraDestinationHandler
import app.telnotra.TelnoTraViewModel
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.view.AccountClickListener
import com.mobile.gro247.utility.ViewModelFactory
import javax.inject.Inject

class NewUXTelnoTraActivity : BaseActivity() {

    /**
     * Built on the first read of value, which happens in onCreate; factory is lateinit, so a read
     * before injection throws UninitializedPropertyAccessException.
     */
    val viewModel: Lazy<TelnoTraViewModel> =
        lazy { ViewModelProvider(this, factory).get(TelnoTraViewModel::class.java) }

    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var binding: ActionButtonBinding

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var telnoTraCoordinator: TelnoTraDestinationHandler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActionButtonBinding.inflate(layoutInflater).also { setContentView(it.root) }
        viewModel.value.destinations.observeWith(telnoTraCoordinator)
        navigator.registerActivityObserver(this)

        // extras!! throws if the intent has no bundle; a missing "search" key yields null instead
        // of throwing.
        val parcelData = intent.extras!!.getString("search")

        val spannableStringBuilder: SpannableString
        // The comparison is between two literals and is always false, so the bold Noto Sans
        // Regular face is always used.
        val typeface =
            if("viup".equals("tr", ignoreCase = true))
                Typeface.create(ResourcesCompat.getFont(this, R.font.volte_thai_medium), Typeface.BOLD)
            else
                Typeface.create(ResourcesCompat.getFont(this, R.font.noto_sans_regular), Typeface.BOLD)
        val subtitle = getString(R.string.telnotra_sub_title,parcelData)
        spannableStringBuilder = SpannableString(subtitle)
        // TypefaceSpan(Typeface) needs API 28; on older devices the subtitle gets no custom span.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Fixed offsets 50..65 are clamped to the formatted subtitle's length, so a shorter
            // subtitle gets a shorter span or none.
            spannableStringBuilder.setSpan(
                TypefaceSpan(typeface),
                minOf(50, subtitle.length),
                minOf(65, subtitle.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        this.binding.label.text = spannableStringBuilder
        // Both literal checks are false, so ic_reg_success is the image shown.
        if("viup".equals("ph", ignoreCase = true)){
            binding.secondImage.setImageResource(R.drawable.boy_white_background)
        }else{
            if("viup".equals("th", ignoreCase = true))
            {
            binding!!.secondImage.setImageResource(R.drawable.ic_thai_reg_success)
        }else{
            binding!!.secondImage.setImageResource(R.drawable.ic_reg_success)
        }}


        // The first image works as a close button and ends the activity without navigating.
        binding!!.firstImage.setOnClickListener { finish() }
        binding!!.button.setOnClickListener(AccountClickListener(this,17))
    }

    companion object {
        /** The see-you-soon screen with the caller's bundle ("search": the number left). */
        fun createIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, NewUXTelnoTraActivity::class.java).putExtras(bundle)
    }
}
