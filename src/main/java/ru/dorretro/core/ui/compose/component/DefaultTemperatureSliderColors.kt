/*
 * Supplies the slider's thumb colour, track brush and tick colours, chosen by enabled, checked and
 * active flags and wrapped in rememberUpdatedState. For an enabled thumb it samples the active
 * gradient instead. The gradient is rendered into a one-pixel-high bitmap, cached in trackBitmap
 * for the current track width, and the pixel at the thumb's fraction is read back. Equality and
 * hashing cover the ten constructor values but not the cached bitmap.
 */
package ru.dorretro.core.ui.compose.component

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.SolidColor

@Immutable
internal class DefaultTemperatureSliderColors(
    val activeTickColor: Color,
    val inactiveTickColor: Color,
    val activeTrackBrush: LinearGradient,
    val inactiveTrackColor: Color,
    private val checkedThumbColor: Color,
    private val uncheckedThumbColor: Color,
    private val disabledCheckedThumbColor: Color,
    private val disabledUncheckedThumbColor: Color,
    private val disabledActiveTickColor: Color = activeTickColor,
    private val disabledInactiveTickColor: Color = inactiveTickColor,
) : TemperatureSliderColors {
    /**
     * Cache for trackColorAt: a one-pixel-high render of activeTrackBrush at the last track width.
     * It is replaced whenever a different width arrives and is left out of equals and hashCode.
     */
    var trackBitmap: Bitmap? = null

    @Composable
    @Stable
    fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> {
        val target = if (enabled) {
            if (checked) checkedThumbColor else uncheckedThumbColor
        } else {
            if (checked) disabledCheckedThumbColor else disabledUncheckedThumbColor
        }
        return rememberUpdatedState(target)
    }

    @Composable
    override fun thumbColor(trackWidth: Float, fraction: Float, enabled: Boolean): State<Color> {
        // Enabled, the thumb takes the colour of the track under it; with no measured track yet it
        // keeps the checked colour.
        val target = if (enabled) {
            trackColorAt(trackWidth, fraction) ?: checkedThumbColor
        } else {
            disabledCheckedThumbColor
        }
        return rememberUpdatedState(target)
    }

    /**
     * Enabled tracks use the gradient brush; disabled tracks use a flat SolidColor of
     * inactiveTrackColor.
     */
    @Composable
    override fun trackBrush(enabled: Boolean): State<Brush> {
        return rememberUpdatedState(if (enabled) activeTrackBrush else SolidColor(inactiveTrackColor))
    }

    /**
     * Four-way choice on enabled and active. With the default disabled colours, only active
     * changes the result.
     */
    @Composable
    override fun tickColor(enabled: Boolean, active: Boolean): State<Color> {
        val target = if (enabled) {
            if (active) activeTickColor else inactiveTickColor
        } else {
            if (active) disabledActiveTickColor else disabledInactiveTickColor
        }
        return rememberUpdatedState(target)
    }

    /**
     * Colour of the active track at [fraction] of its [width] px: the gradient is drawn into
     * [trackBitmap] once per width and read back. Null while the width is not known.
     */
    private fun trackColorAt(width: Float, fraction: Float): Color? {
        val widthPx = width.toInt()
        // A width under one pixel (for example 0.6f truncates to 0) means the track is not
        // measured yet, so the caller falls back to a fixed colour.
        if (widthPx <= 0) return null
        // Reuses the cached bitmap only when its width matches exactly. Otherwise it draws the
        // gradient across a new widthPx-by-1 bitmap and caches that one.
        val bitmap = trackBitmap?.takeIf { it.width == widthPx }
            ?: Bitmap.createBitmap(widthPx, 1, Bitmap.Config.ARGB_8888).also {
                val paint = Paint()
                paint.shader = activeTrackBrush.createShader(Size(widthPx.toFloat(), 1f))
                Canvas(it).drawRect(0f, 0f, widthPx.toFloat(), 1f, paint)
                trackBitmap = it
            }
        // Maps fraction to a pixel column: width 200.7 gives widthPx 200, and fraction 0.5 gives
        // 0.5 × 199 = 99.5, truncated to 99. Fractions outside 0..1 are clamped, so x stays within
        // 0..widthPx-1 and getPixel stays in range.
        val x = (fraction.coerceIn(0f, 1f) * (widthPx - 1)).toInt()
        return Color(bitmap.getPixel(x, 0))
    }

    /**
     * The class-exact check means an instance of a subclass never equals one of this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as DefaultTemperatureSliderColors

        return activeTickColor == other.activeTickColor &&
            inactiveTickColor == other.inactiveTickColor &&
            activeTrackBrush == other.activeTrackBrush &&
            inactiveTrackColor == other.inactiveTrackColor &&
            checkedThumbColor == other.checkedThumbColor &&
            uncheckedThumbColor == other.uncheckedThumbColor &&
            disabledCheckedThumbColor == other.disabledCheckedThumbColor &&
            disabledUncheckedThumbColor == other.disabledUncheckedThumbColor &&
            disabledActiveTickColor == other.disabledActiveTickColor &&
            disabledInactiveTickColor == other.disabledInactiveTickColor
    }

    override fun hashCode(): Int {
        // Hashes the same ten fields that equals compares, with multiplier 31. This keeps equal
        // instances' hashes equal.
        var result = activeTickColor.hashCode()
        result = 31 * result + inactiveTickColor.hashCode()
        result = 31 * result + activeTrackBrush.hashCode()
        result = 31 * result + inactiveTrackColor.hashCode()
        result = 31 * result + checkedThumbColor.hashCode()
        result = 31 * result + uncheckedThumbColor.hashCode()
        result = 31 * result + disabledCheckedThumbColor.hashCode()
        result = 31 * result + disabledUncheckedThumbColor.hashCode()
        result = 31 * result + disabledActiveTickColor.hashCode()
        result = 31 * result + disabledInactiveTickColor.hashCode()
        return result
    }
}
