/*
 * Implements a placeholder highlight that paints one solid color whatever the progress or size. It
 * passes progress through unchanged and hands back the infinite animation spec it was given.
 * Equality and hashing use both the color and the spec, so two instances built from the same
 * values compare equal.
 */
package io.github.fornewid.placeholder.foundation

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

internal class Fade(
    private val highlightColor: Color,
    private val animationSpec: InfiniteRepeatableSpec<Float>
) : PlaceholderHighlight {
    /**
     * Built once per instance and returned for every call of a.
     */
    private val c = SolidColor(highlightColor)

    override fun c(progress: Float): Float = progress

    override fun a(
        progress: Float,
        size: Long
    ): Brush = c

    override fun b(): InfiniteRepeatableSpec<Float> = animationSpec

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fade) return false

        if (highlightColor != other.highlightColor) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String =
        "Fade(highlightColor=$highlightColor, animationSpec=$animationSpec)"
}
