/*
 * Hides the fragment's progress layout and ignores the passed string.
 */
package com.mobile.gro247.view.fos.fragment

private suspend fun AgentPerformanceFragment.hideProgressOnStringAgain(string: String) {
    progressHelper.setProgressVisible(
        false,
        binding.progressLayout
    )
}
