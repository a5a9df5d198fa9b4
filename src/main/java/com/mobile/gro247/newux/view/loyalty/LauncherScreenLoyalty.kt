/*
 * Builds the loyalty sign-up card. The title has two lines, the first coloured white. The subtitle
 * puts the store's initial loyalty points in bold between two plain strings. Buttons are wired to
 * numbered click handlers, and screen changes come from viewModel.destinationFlow, which the
 * injected coordinator handles.
 */
package com.mobile.gro247.newux.view.loyalty

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ActionCardBinding3
import app.navigation.LauncherScreenLoyaltyCoordinator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.base.ClickHandler
import com.mobile.gro247.base.DispatchingClickListener
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.viewmodel.loyalty.LauncherScreenViewModelLoyalty
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

/**
 * Loyalty sign-up screen; continue leads to the programme's agreement (ClickHandler 8), the close
 * goes home (DispatchingClickListener 9); navigation follows destinationFlow.
 */
class LauncherScreenLoyalty : BaseActivity() {
    companion object

    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var binding:ActionCardBinding3

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var launcherScreenLoyaltyCordorinator: LauncherScreenLoyaltyCoordinator

    /**
     * Created on first access through the injected factory; the observeWith call in onCreate is
     * that first access.
     */
    internal val viewModel: LauncherScreenViewModelLoyalty by lazy {
        ViewModelProvider(this, factory)[LauncherScreenViewModelLoyalty::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActionCardBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        // Hands each destination to the coordinator. This is set up before the click listeners at
        // the end of onCreate.
        observeWith(viewModel.destinationFlow, launcherScreenLoyaltyCordorinator)
        navigator.registerActivityObserver(this)

        val text1 = getString(R.string.loyalty_title)
        val spannableString = SpannableString(text1)
        val myColor = ContextCompat.getColor(this, R.color.white)
        // The span covers the whole first string, so the entire first line turns white. The text
        // after the newline keeps the view's default colour.
        spannableString.setSpan(
            ForegroundColorSpan(myColor),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val text3: CharSequence = TextUtils.concat(
            spannableString,
            "\n",
            getString(R.string.loyalty_title_below)
        )
        binding.loyaltyTitle.text = text3
        // storeConfigData!! throws when store config is missing. The points string is formatted
        // with InitialLoyaltyPoints and cut at its first newline, so only the text before it is
        // bold. For example, "500 points\nmore" yields a bold "500 points", followed by a space
        // and then the last string.
        val text2 = TextUtils.concat(
            getString(R.string.loyalty_signup_msg),
            spannableStringBold(getString(R.string.loyalty_signup_msg_points,preferences.storeConfigData!!.InitialLoyaltyPoints).split("\n")[0]), " ",
            getString(R.string.loyalty_signup_msg_instantly)
        )

        binding.loyaltySubTitle.text = text2
        binding.btnContinue.setOnClickListener(ClickHandler(this, 8))
        binding.ivCross.setOnClickListener(DispatchingClickListener(this, 9))

    }
    /**
     * The TypefaceSpan constructor that takes a Typeface exists only from API 28. On older devices
     * the text is returned without styling, though the font is still loaded on every call.
     */
    private fun spannableStringBold(string: String): SpannableString{
        val tf = Typeface.create(ResourcesCompat.getFont(this, R.font.noto_sans_bold), Typeface.BOLD)
        val boldString = SpannableString(string)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            boldString.setSpan(TypefaceSpan(tf), 0, boldString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return boldString
    }
}
