package com.mobile.gro247.view.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.LegalContentBinding
import com.mobile.gro247.model.login.TermsCondition

/**
 * A full-screen dialog showing one CMS page (a policy, the terms, "about us"): its title in the
 * header and its HTML content in the web view. The close icon dismisses it.
 */
class LegalContentFragment : DialogFragment() {

    /** A page's consent result, with the page it came from ("terms_conditions", "privacy_policy"). */
    interface ResultListener {
        fun onSelected(selected: Boolean, pageName: String)
    }

    lateinit var binding: LegalContentBinding

    val termsCondition: TermsCondition
        get() = requireArguments().getSerializable(ARG_CONTENT) as TermsCondition

    /** Which link opened the page ("terms_conditions", "privacy_policy", ...). */
    val fragmentCallFrom: String
        get() = requireArguments().getString(ARG_CALL_FROM).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LegalContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = termsCondition.data.cmsPage
        binding.forgotPasswordText.text = page.title
        binding.buttonPositive.visibility = View.GONE
        binding.optOutText.visibility = View.GONE
        binding.updatedDateLayout.visibility = View.GONE
        binding.termsWebView.loadDataWithBaseURL("", "<html>${page.content}</html>", "text/html; charset=utf-8", "UTF-8", "")
        binding.closeImage.setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_CONTENT = "legal_content"
        private const val ARG_CALL_FROM = "fragment_call_from"

        fun newInstance(termsCondition: TermsCondition, fragmentCallFrom: String = ""): LegalContentFragment =
            LegalContentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CONTENT, termsCondition)
                    putString(ARG_CALL_FROM, fragmentCallFrom)
                }
            }
    }
}
