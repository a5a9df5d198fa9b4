package com.mobile.gro247.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's plain bottom sheets (the date filter of the order history, the agent's order
 * items): a bottom sheet whose fields are set by the screen that shows it, not injected.
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
