/*
 * Decodes an image from a content URI into a bitmap shrunk so its longer side lands near maxSide.
 * From API 28 ImageDecoder decodes it, with HeaderScaleListener picking the target size. Older
 * releases first read only the bounds, then open the URI again and decode with a power-of-two
 * sample size.
 */
package app.image.decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build

object BitmapLoader {
    fun loadScaled(context: Context, uri: Uri, maxSide: Int = 1600): Bitmap {
        require(maxSide > 0) { "maxSide must be positive" }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source, HeaderScaleListener(maxSide))
        } else {
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri).use { stream ->
                requireNotNull(stream) { "image input stream is null" }
                BitmapFactory.decodeStream(stream, null, opts)
            }
            if (opts.outWidth <= 0 || opts.outHeight <= 0) {
                throw IllegalArgumentException("image bounds are invalid")
            }
            val maxDimension = maxOf(opts.outWidth, opts.outHeight)
            var sampleSize = 1
            // Doubles while the halved side stays at or above maxSide. For example, 4000 with
            // maxSide 1600 passes at 2000 and fails at 1000, so sampleSize is 2 and the side comes
            // out about 2000.
            while (maxDimension / (sampleSize * 2) >= maxSide) {
                sampleSize *= 2
            }
            val decodeOpts = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            context.contentResolver.openInputStream(uri).use { stream ->
                requireNotNull(stream) { "image input stream is null" }
                requireNotNull(BitmapFactory.decodeStream(stream, null, decodeOpts)) { "image decode returned null" }
            }
        }
    }
}
