// Stand-in for the placeholder library's shimmer highlight (io.github.obvodor.placeholder.foundation):
// a soft band of the highlight colour that sweeps across the placeholder as progress runs 0 to 1.
package io.github.obvodor.placeholder.foundation

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.max

private class Shimmer(
    private val highlightColor: Color,
    private val animationSpec: InfiniteRepeatableSpec<Float>,
    private val progressForMaxAlpha: Float,
) : PlaceholderHighlight {

    /** Full strength around progressForMaxAlpha, fading out towards both ends. */
    override fun c(progress: Float): Float = when {
        progress <= progressForMaxAlpha -> progress / progressForMaxAlpha
        else -> (1f - progress) / (1f - progressForMaxAlpha)
    }.coerceIn(0f, 1f)

    /** A radial band centred on the point reached at [progress] along the diagonal of [size]. */
    override fun a(progress: Float, size: Long): Brush {
        val area = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        val radius = max(area.width, area.height) * progress / 2f
        return Brush.radialGradient(
            colors = listOf(
                highlightColor.copy(alpha = 0f),
                highlightColor,
                highlightColor.copy(alpha = 0f),
            ),
            center = Offset(area.width * progress, area.height * progress),
            radius = max(radius, 0.01f),
        )
    }

    override fun b(): InfiniteRepeatableSpec<Float> = animationSpec
}

fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color,
    progressForMaxAlpha: Float = 0.6f,
): PlaceholderHighlight = Shimmer(highlightColor, PlaceholderDefaults.c, progressForMaxAlpha)
