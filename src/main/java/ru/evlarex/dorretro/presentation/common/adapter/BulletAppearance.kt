/*
 * Holds the colours, circle sizes in dp and text style used by BulletAdapter rows, plus a factory
 * that takes the colours from the current theme.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.resolveAttributeData

data class BulletAppearance(
    @ColorInt
    val circleColor: Int,
    @ColorInt
    val textColor: Int,
    val circleRadiusDp: Float = 4f,
    val circleLeftGapDp: Float = 8f,
    val circleRightGapDp: Float = 16f,
    @StyleRes
    val textAppearance: Int = R.style.TextStyle_Body1Regular
) {
    companion object {
        /**
         * The circle colour comes from colorPrimary and the text colour from colorOnSurface; the
         * sizes and text style keep their defaults.
         */
        fun fromContext(context: Context): BulletAppearance {
            return BulletAppearance(
                context.resolveAttributeData(R.attr.colorPrimary),
                context.resolveAttributeData(R.attr.colorOnSurface)
            )
        }
    }
}
