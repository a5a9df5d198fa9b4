package coil.size

import androidx.annotation.Px
import kotlinx.parcelize.Parcelize

@Parcelize
data class PixelSize(
    /**
     * The width of this size in pixels.
     */
    @Px val width: Int,

    /**
     * The height of this size in pixels.
     */
    @Px val height: Int,
) : Size() {

    init {
        // A zero or negative side fails here with IllegalArgumentException, so every PixelSize has
        // a positive area.
        require(width > 0 && height > 0) { "width and height must be > 0." }
    }
}
