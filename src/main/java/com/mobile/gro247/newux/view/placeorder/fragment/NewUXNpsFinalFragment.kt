/*
 * Shows the final NPS bottom sheet: a title with its first line in the primary colour, and an
 * image and a button. Clicks on the image and button go to shared dispatchers with case numbers 11
 * and 14. The view model comes from the injected factory and is scoped to the host activity, so it
 * is shared with the screen that opened the sheet. Callers attach a listener through
 * attachNpsListener. binding exists only from onCreateView onward.
 */
package com.mobile.gro247.newux.view.placeorder.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.binding.ActionRowBinding
import app.navigation.PlaceOrderDestinationHandler
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseVieModelBottomSheetDialogFragment
import com.mobile.gro247.base.ClickHandler
import com.mobile.gro247.base.DispatchingClickListener
import com.mobile.gro247.newux.viewmodel.placeorder.PlaceOrderViewModelNewUx
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

class NewUXNpsFinalFragment : BaseVieModelBottomSheetDialogFragment() {

    @Inject
    lateinit var factory : ViewModelFactory

    lateinit var binding: ActionRowBinding

    @Inject
    lateinit var placedCoordinator: PlaceOrderDestinationHandler

    /**
     * The view model is lazy, so the factory is injected and the activity attached before first
     * use. requireActivity throws if the fragment is detached.
     */
    private val viewModel : PlaceOrderViewModelNewUx by lazy {
        ViewModelProvider(requireActivity(),factory)[PlaceOrderViewModelNewUx::class.java]
    }

    @JvmField
    @Inject
    var preferences : Preferences? = null

    var npsListener : NpsFinalListener? = null

    /**
     * JvmName gives Java callers attachNpsListener, since setNpsListener would clash with the
     * property's generated setter.
     */
    @JvmName("attachNpsListener")
    fun setNpsListener(listener: NpsFinalListener) {
        npsListener = listener
    }

    override fun getLifecycleOwner(): LifecycleOwner = requireActivity()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so binding is already set. The title is announced to
        // accessibility services when the sheet becomes visible.
        binding.rootLayout.announceForAccessibility(getString(R.string.nps_final_title))
    }

    interface NpsFinalListener {
        fun onNpsComplete()
        fun onRequestReview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionRowBinding.inflate(inflater)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen that opens this sheet collects the shared view model's navigation, once only.

        val spannableString = SpannableString(getString(R.string.nps_final_title))

        // only the first line of the title is coloured
        val color = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.new_colorPrimary))
        // The title must contain a line break. With none, indexOf returns -1 and setSpan rejects
        // the range. For "Thanks\nMore" the span covers indices 0 to 6.
        spannableString.setSpan(color, 0, spannableString.indexOf("\n"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.descriptionText.text = spannableString

        binding.apply {
            // Each listener gets the fragment and a case number, and the number selects the action
            // inside the dispatcher.
            image.setOnClickListener(ClickHandler(this@NewUXNpsFinalFragment, 11))

            button.setOnClickListener(DispatchingClickListener(this@NewUXNpsFinalFragment, 14))
        }
    }

}
