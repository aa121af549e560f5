package shared.tools.common.density

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat

/**
 * Size and colour helpers. dp values use the display's density (no Context needed).
 */
object DensityUtil {

    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getColorInt(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
}
