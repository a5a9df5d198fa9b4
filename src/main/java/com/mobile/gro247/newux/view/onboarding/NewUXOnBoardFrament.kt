/*
 * Shows one onboarding page built from an OnboardModel passed in the arguments. newInstance stores
 * the model as a Serializable, and onCreate reads it back. onViewCreated then binds its title,
 * subtitle and image into the inflated layout.
 */
package com.mobile.gro247.newux.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ProductCardBinding3
import com.mobile.gro247.model.newux.onboard.OnboardModel

/**
 * One page of the first-run pager: the model's picture, title and subtitle (hidden when empty).
 * Use [NewUXOnBoardFrament.newInstance] to make one.
 */
class NewUXOnBoardFrament : Fragment() {
    private var param2: OnboardModel? = null
    private lateinit var binding: ProductCardBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves param2 null, so onViewCreated binds nothing and the layout's
        // defaults stay.
        param2 = arguments?.getSerializable(ARG_PARAM2) as OnboardModel?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductCardBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        param2?.let {
            binding.titleText.text = it.title
            if (it.subtitle.isNotEmpty()) {
                binding.subtitleText.text = it.subtitle
            } else {
                // INVISIBLE keeps the subtitle's space, so the page layout does not shift when the
                // subtitle is empty.
                binding.subtitleText.visibility = View.INVISIBLE
            }
            // drawable is used as a drawable resource id.
            binding.primaryImage.setImageResource(it.drawable)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: OnboardModel) = NewUXOnBoardFrament().apply {
            // Arguments are kept across fragment recreation, so the page can restore its model
            // from them.
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putSerializable(ARG_PARAM2, param2)
            }
        }
    }
}
