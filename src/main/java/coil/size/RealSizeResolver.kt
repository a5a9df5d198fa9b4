/*
 * Resolves to a fixed Size given at construction, which defaults to OriginalSize.
 */
package coil.size

internal data class RealSizeResolver(private val size: Size = OriginalSize) : SizeResolver {
    override suspend fun size(): Size{
        return size
    }
}
