package image.picker

import com.github.dhaval2404.imagepicker.constant.ImageProvider

/** The chooser's answer: a provider starts the picker with it; null (cancelled) starts nothing. */
class ImagePickerListener(private val helper: ImagePickerHelper) {
    fun onResult(provider: ImageProvider?) {
        provider ?: return
        helper.imageProvider = provider
        helper.startPicker(2404)
    }
}
