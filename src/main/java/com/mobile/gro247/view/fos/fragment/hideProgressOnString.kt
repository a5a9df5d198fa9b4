/*
 * Hides the fragment's progress layout and ignores the string argument.
 */
package com.mobile.gro247.view.fos.fragment

private suspend fun AgentPerformanceFragment.hideProgressOnString(string: String) {
    progressHelper.setProgressVisible(
        false,
        binding.progressLayout
    )
}
