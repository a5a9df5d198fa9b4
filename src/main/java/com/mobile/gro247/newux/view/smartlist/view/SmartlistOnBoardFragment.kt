/*
 * Shows one page of smart-list onboarding built from a SmartlistOnboardModel passed in the
 * arguments bundle. newInstance stores the model and an Int under two keys, onCreate reads the
 * model back, and onViewCreated fills the views. The title goes in with its first line white, the
 * subtitle is hidden when empty, and the image comes from the model's drawable. Tapping the
 * primary image finishes the host activity. The OnboardViewModel is scoped to the host activity
 * through activityViewModels.
 */
package com.mobile.gro247.newux.view.smartlist.view

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mobile.gro247.model.smartlist.SmartlistOnboardModel
import com.mobile.gro247.newux.viewmodel.onboard.OnboardViewModel
import app.binding.ProductCardBinding3

/**
 * A simple [Fragment] subclass.
 * Use the [SmartlistOnBoardFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SmartlistOnBoardFragment : Fragment() {
    private var param2: SmartlistOnboardModel? = null
    private val viewModel: OnboardViewModel by activityViewModels()
    private lateinit var binding: ProductCardBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is nullable, so a missing key leaves param2 null and onViewCreated skips
            // filling the views.
            param2 = it.getSerializable(ARG_PARAM2) as SmartlistOnboardModel?
            val position = it.getSerializable(ARG_PARAM4) as Int?
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductCardBinding3.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when a model was supplied; otherwise the views keep their layout defaults.
        param2?.let {
            // The model's title needs a newline for indexOf to give a valid end for the white
            // span.
            val spannable = SpannableString(it.title)
            // Colour the first line of the title white
            spannable.setSpan(
                ForegroundColorSpan(Color.WHITE), 0, spannable.indexOf("\n"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.subtitleText.text = spannable

            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // the subtitle is empty.
            if (it.subtitle.isNotEmpty()) {
                binding.titleText.text = it.subtitle
            } else {
                binding.titleText.visibility = View.INVISIBLE
            }
            binding.secondaryImage.setImageResource(it.drawable)
        }

        binding.primaryImage.setOnClickListener {
            requireActivity().finish()
        }

    }

    companion object {
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM4 = "param4"
        const val TAG = "SmartlistOnBoardFragment"

        @JvmStatic
        fun newInstance(
            param2: SmartlistOnboardModel,
            param4: Int,
        ) = SmartlistOnBoardFragment().apply {
            // Both values use putSerializable; the Int is boxed and read back under the same key
            // in onCreate.
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM2, param2)
                putSerializable(ARG_PARAM4, param4)
            }
        }
    }
}
