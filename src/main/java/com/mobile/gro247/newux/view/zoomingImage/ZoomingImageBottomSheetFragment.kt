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
import com.mobile.gro247.base.BottomSheetShowListener
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.newux.view.DispatchingClickListener

import app.gallery.ThumbnailAdapter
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
            // The cast fails with an exception if the "mediaarraylist" entry is missing, since the
            // result is then null.
            arraylist = it.getParcelableArrayList<MediaGallery>("mediaarraylist") as ArrayList<MediaGallery>
            selectedImage = it.getParcelable("selected_image")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        // The sheet cannot be dismissed by back press or outside tap; closing goes through the
        // icon click.
        dialog.setCancelable(false)
        dialog.setOnShowListener(BottomSheetShowListener(this, 3))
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

                // indexOf gives -1 for an item not in the list; ViewPager2 clamps that to the
                // first page.
                pager.setCurrentItem(arraylist.indexOf(it))
            }

            recyclerList.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            recyclerList.adapter = thumbnailAdapter
            // A missing or unmatched selected image gives -1, so the pager falls back to
            // DEFAULT_POSITION.
            val initialImagePosition = arraylist.indexOf(selectedImage)
            pager.setCurrentItem(if (initialImagePosition > -1)
                initialImagePosition
            else DEFAULT_POSITION)
            iconView.setOnClickListener(DispatchingClickListener(this@ZoomingImageBottomSheetFragment, 22))
        }
    }

    /**
     * Registered on the pager but does nothing when a page is selected.
     */
    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }
}
