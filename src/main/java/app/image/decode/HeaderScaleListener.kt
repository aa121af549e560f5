/*
 * Once ImageDecoder reads the image header, requests a software bitmap and, for images larger than
 * maxSide, a target size that keeps the aspect ratio.
 */
package app.image.decode

import android.graphics.ImageDecoder
import kotlin.math.roundToInt

class HeaderScaleListener(private val maxSide: Int) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        val width = info.size.width
        val height = info.size.height
        val maxDimension = maxOf(width, height).coerceAtLeast(1)
        // For example, 4000x3000 with maxSide 1600 gives scale 0.4 and target 1600x1200, while
        // images already within maxSide keep their size.
        val scale = minOf(1f, maxSide.toFloat() / maxDimension.toFloat())
        if (scale < 1f) {
            val targetWidth = (width * scale).roundToInt().coerceAtLeast(1)
            val targetHeight = (height * scale).roundToInt().coerceAtLeast(1)
            decoder.setTargetSize(targetWidth, targetHeight)
        }
    }
}
