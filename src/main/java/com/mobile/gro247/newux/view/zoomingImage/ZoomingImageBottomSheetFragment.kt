/*
 * Shows a product's media gallery in a full-height bottom sheet, with a horizontal pager backed by
 * ZoomImageAdapter and a horizontal thumbnail strip. onCreate reads the gallery list and the
 * selected image from the arguments. onCreateDialog expands the sheet and locks it, and
 * onCreateView inflates the layout. onViewCreated then wires both adapters and opens the pager at
 * the chosen image. Tapping a thumbnail moves the pager to that item, and iconView dismisses the
 * sheet because back presses and outside taps are disabled.
 */
package com.mobile.gro247.newux.view.zoomingImage

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.graphics.Color
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobile.gro247.model.products.product.MediaGallery

import ui.thumbnail.VnThumbnailSliderAdapter as ThumbnailAdapter
import app.gallery.ZoomImageAdapter
import app.binding.PagerBinding

class ZoomingImageBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var arraylist :ArrayList<MediaGallery>
    private var selectedImage: MediaGallery? = null
    lateinit var binding: PagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both keys are read only when arguments exist. Without them, arraylist stays
            // uninitialized and onViewCreated would throw on first access.
            arraylist = it.getParcelableArrayList<MediaGallery>("mediaarraylist") as ArrayList<MediaGallery>
            selectedImage = it.getParcelable("selected_image")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        // With cancelling off, a back press or a tap outside leaves the sheet open, so iconView's
        // click is what closes it.
        isCancelable = false
        // (the shared show listener's case 3, taken in: it stays out until every sheet it names
        // compiles)
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                // Forcing the sheet's height to MATCH_PARENT and setting the expanded state makes
                // it fill the window instead of opening at peek height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // a standalone behavior instance that is never attached
            BottomSheetBehavior<FrameLayout>()

            // Dragging is turned off after the state is set, so the user cannot swipe the expanded
            // sheet down.
            val behavior = d.behavior;
            behavior.isDraggable = false;
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = PagerBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            pager.registerOnPageChangeCallback(PageChangeListener())
            val zoomImageAdapter = ZoomImageAdapter(arraylist, requireActivity())
            pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            pager.adapter = zoomImageAdapter

            // Selecting a thumbnail shows the matching image in the pager
            val thumbnailAdapter = ThumbnailAdapter(
                requireActivity(), arraylist
            ) {

                pager.setCurrentItem(arraylist.indexOf(it))
            }

            recyclerList.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            recyclerList.adapter = thumbnailAdapter
            // indexOf returns -1 when selectedImage is null or not in arraylist, so the pager
            // falls back to DEFAULT_POSITION. For example, a selected image at index 2 opens page
            // 2, and an unknown one opens page 0.
            val initialImagePosition = arraylist.indexOf(selectedImage)
            pager.setCurrentItem(if (initialImagePosition > -1)
                initialImagePosition
            else DEFAULT_POSITION)
            // (the shared dispatcher's case 22, taken in)
            iconView.setOnClickListener { this@ZoomingImageBottomSheetFragment.dismiss() }
        }
    }

    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }
}
