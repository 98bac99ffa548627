package ru.dorretro.core.ui.utils

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Перевод dp в пиксели и размеры экрана.
 */
object DimensUtils {

    /** Pixels for [dp] on this display, rounded to the nearest whole pixel. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = dpToPixels(context, dp).roundToInt()

    /** Same as [dpToPx]. */
    @JvmStatic
    fun dp(context: Context, dp: Float): Int = dpToPx(context, dp)

    /** Pixels for [dp] on this display, not rounded. */
    @JvmStatic
    fun dpToPixels(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** Width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Height of the screen in pixels. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun screenHeight(context: Context): Int = getScreenHeight(context)

    @JvmStatic
    fun getScreenWidthPx(context: Context): Int = getScreenWidth(context)
}

/** Width of the screen in pixels. */
fun Context.getScreenWidth(): Int = DimensUtils.getScreenWidth(this)
