/*
 * Shows a full-screen dialog that introduces a blackout consent. Its title and text come from the
 * stored store config and fall back to string resources. Each button logs an event through the
 * activity-scoped view model, except the close icon. It then calls one listener method and
 * dismisses the dialog. The view model is resolved lazily, so factory must be injected before
 * onViewCreated first reads it.
 */
package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.binding.ScrollableDetailBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseDialogFragment
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

class BlackoutIntroFragment(var readAndAcceptClickListener: ReadAndAcceptClickListener) : BaseDialogFragment(){

    companion object{
        private const val DEFAULT_INT = 0
    }

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var preferences: Preferences
    private lateinit var binding: ScrollableDetailBinding
    /**
     * Scoped to the activity, so screens of that activity using the same factory share this
     * instance.
     */
    internal val viewModel: BaseHomeNewViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[BaseHomeNewViewModel::class.java]
    }

    /**
     * onGotItClicked defaults to onClose, so implementers need only the three abstract methods.
     */
    interface ReadAndAcceptClickListener{
        fun onReadAndAccept()
        fun onSkip()
        fun onClose()

        /** The intro's "got it": the dialog is closed. */
        fun onGotItClicked() = onClose()
    }

    val listener: ReadAndAcceptClickListener? get() = readAndAcceptClickListener

    /**
     * Needs binding, so call it only after onCreateView. The status container is brought to the
     * front so it covers the scrollable content, and GONE frees its layout space.
     */
    fun showProgress(isShow: Boolean) {
        if (isShow) {
            binding.includedStatus.container.bringToFront()
            binding.includedStatus.container.visibility = View.VISIBLE
        } else {
            binding.includedStatus.container.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollableDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The dialog window exists only by onStart, so the full-screen size is applied here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            it.window?.let { window -> window.attributes.windowAnimations = -1 }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            titleText.visibility = View.VISIBLE
            // Title and description fall back independently, so a config with only a description
            // still gets the resource title.
            titleText.text =
                preferences.getStoreConfigData()?.blackoutConsents?.get(0)
                    ?.title ?: getString(R.string.intro_new_platform)
            // The fallback is evaluated only when the first consent has no description. It
            // reformats the last consent's end date from the yyyy-MM-dd HH:mm:ss pattern to day,
            // full month name and year.
            messageText.text =
                preferences.getStoreConfigData()?.blackoutConsents?.get(0)
                    ?.description ?: getString(
                    R.string.desc_new_platform,
                    DateUtils.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMMM yyyy",
                        preferences.getStoreConfigData()?.blackoutConsents?.last()?.endDate!!
                    )
                )


            // Logged after the title is set, so the event carries the title actually shown,
            // fallback included.
            viewModel.trackEvent("consent_impression", binding.titleText.text.toString(), "Impression")

            actionButton.setOnClickListener {
                viewModel.trackEvent("consent_read_accept", binding.titleText.text.toString(), "Click")
                // The listener runs before dismiss, while the fragment is still attached.
                readAndAcceptClickListener.onReadAndAccept()
                dismiss()
            }

            footerText.setOnClickListener {
                viewModel.trackEvent("consent_skip", binding.titleText.text.toString(), "Click")
                readAndAcceptClickListener.onSkip()
                dismiss()
            }

            // Unlike the other two actions, closing logs no event.
            iconImage.setOnClickListener {
                readAndAcceptClickListener.onClose()
                dismiss()
            }
        }
    }

    /**
     * The activity serves as lifecycle owner, matching the activity-scoped view model.
     */
    override fun getLifecycleOwner(): LifecycleOwner = requireActivity()
}
