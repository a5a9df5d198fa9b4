package com.mobile.gro247.base

/** A view-model bottom sheet whose navigation events go to a coordinator while it lives. */
abstract class BaseHalfVieModelBottomSheetDialogFragment : BaseVieModelBottomSheetDialogFragment()
