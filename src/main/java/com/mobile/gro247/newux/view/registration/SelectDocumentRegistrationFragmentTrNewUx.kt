package com.mobile.gro247.newux.view.registration

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mobile.gro247.R
import com.mobile.gro247.utility.setInvisible
import com.mobile.gro247.utility.setVisible
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentSelectDocumentRegistrationTrNewuxBinding
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SelectDocumentRegistrationFragmentTrNewUx :
    BaseFragment(R.layout.fragment_select_document_registration_tr_newux) {

    /**
     * Holds the view binding only between initView and onDestroyView; the binding getter throws a
     * NullPointerException outside that window.
     */
    private var _binding: FragmentSelectDocumentRegistrationTrNewuxBinding? = null
    private val binding get() = _binding!!

    private var officeName: String? = null

    /**
     * Activity-scoped, so the header state is shared with the hosting activity, while
     * authViewModel is scoped to this fragment.
     */
    private val parentViewModel: ManageShopActivityViewModel by activityViewModels()
    private val authViewModel: AuthViewmodel by viewModels()
    val viewModel : SelectDocumentRegistrationViewModel by activityViewModels()



    companion object {
        private const val TAG = "SelectDocumentRegistrationFragmentTrNewUx"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone; any later binding access throws.
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Binds to the already inflated root, so requireView must not be null here.
        _binding = FragmentSelectDocumentRegistrationTrNewuxBinding.bind(requireView())

        setupListener()
        parentViewModel.setHeaderVisible(true)


        Log.d(TAG, "initView: ")

        val firstName = authViewModel.firstName.value ?: ""
        val lastName = authViewModel.lastname.value ?: ""
        // A missing name part becomes empty: first "Ana" and last null gives "Ana ", which trim
        // turns into "Ana".
        val fullName = "$firstName $lastName"
        binding.tvNameAccount.text = fullName.trim()
        binding.tvWorldAccount.text = authViewModel.country.value ?: ""
    }

    override fun createObserver() {

    }

    private fun setupListener() {


    }

    /**
     * Suspends for the banner delay, so it must run in a coroutine that ends before the view is
     * destroyed, because binding is read after the wait.
     */
    private suspend fun observeBitmapResult(type: String) {
        viewModel.setProgressVisible(false)
        // Either of two fixed labels shows the same error view; null or any other value skips it.
        when (officeName) {
            "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19" -> showCitizenIdErrorView(type)
            "Citizen ID" -> showCitizenIdErrorView(type)
        }
        updateImageUploadBanner(false)
        // Keeps the banner up for 3000 ms before hiding it and restoring the header.
        delay(3000L)
        binding.viewImageUploadBanner.setInvisible()
        binding.viewHeader.setVisible()
    }

}
