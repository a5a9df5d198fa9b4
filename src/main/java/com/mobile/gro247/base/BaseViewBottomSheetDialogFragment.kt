package com.mobile.gro247.base

/**
 * Base of the app's bottom sheets under the name the order, loyalty and blackout sheets use: the
 * view-model sheet base (injection on attach, flow collection) with its destinations handed to a
 * coordinator.
 */
open class BaseViewBottomSheetDialogFragment : BaseVieModelBottomSheetDialogFragment()
