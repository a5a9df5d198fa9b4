package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LegalContentBinding
import com.mobile.gro247.base.BaseDialogFragment
import com.mobile.gro247.base.ClickDispatcher
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.newux.view.ClickDispatcher3
import kotlin.jvm.internal.Ref
import org.jsoup.parser.Parser

/**
 * A CMS legal page (terms, privacy policy, business permission) the customer accepts: its first
 * block's content in a web view, the accept button shown once the page is read to its end. The
 * accept and the close report to [acceptListener] with the page's name.
 */
class LegalContentFragmentNew : BaseDialogFragment() {

    interface AcceptListener {
        fun onAccepted(accepted: Boolean, pageName: String)
    }

    interface PageListener {
        fun onPageChanged(pageName: String)
    }

    lateinit var binding: LegalContentBinding
    var acceptListener: AcceptListener? = null
    var pageListener: PageListener? = null
    var pageName = ""
    val documentName get() = pageName

    @JvmName("attachAcceptListener")
    fun setAcceptListener(listener: AcceptListener?) {
        acceptListener = listener
    }

    fun setAcceptClickListenerForPrivacyPolicy(listener: AcceptListener?) = setAcceptListener(listener)

    /** The page spans the screen's width, across which its content is laid out. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LegalContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        pageName = args.getString(ARG_PAGE).orEmpty()
        val block = (args.getSerializable(ARG_RESPONSE) as CmsBlockResponse).data.cmsBlocks.items.first()
        binding.termsTitleText.text = block.title
        val html = Parser.parse(block.content, "").text()
        binding.termsWebView.loadDataWithBaseURL("", "<html>$html</html>", "text/html; charset=utf-8", "UTF-8", "")
        binding.termsWebView.setOnScrollChangeListener(LegalContentScrollListener(Ref.IntRef(), this))
        binding.closeImage.setOnClickListener(ClickDispatcher(this, 15))
        binding.buttonPositive.setOnClickListener(ClickDispatcher3(this, 18))
    }

    companion object {
        private const val ARG_RESPONSE = "cms_response"
        private const val ARG_PAGE = "page_name"

        fun newInstance(response: CmsBlockResponse, isSignUpPage: Boolean, identifier: String, consentType: Int = 0) =
            LegalContentFragmentNew().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_RESPONSE, response)
                    putString(ARG_PAGE, identifier)
                    putBoolean("is_sign_up_page", isSignUpPage)
                    putInt("consent_type", consentType)
                }
            }

        /** The review order's name for the same page. */
        fun newInstance(response: CmsBlockResponse, isNewVersion: Boolean, identifier: String) =
            newInstance(response, isSignUpPage = isNewVersion, identifier = identifier, consentType = 0)
    }
}
