/*
 * Suspending callback that hides the retailer login progress overlay and then shows the given
 * message as a short toast.
 */
package com.mobile.gro247.view.fos

class RetailerVerifyMessageObserver(private val fragment: RetailerVerifyFragment) {

    suspend operator fun invoke(msg: String) {
        (fragment.activity as RetailerLoginActivity?)?.apply {
            progressHelper.setProgressVisible(false, binding.progressLayout)
        }
        with(fragment) {
            android.widget.Toast.makeText(requireContext(), msg, android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
