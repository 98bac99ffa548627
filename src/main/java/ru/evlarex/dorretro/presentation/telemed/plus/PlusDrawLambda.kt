/*
 * Holds three draw callbacks chosen by index, each painting the draw area with strokeColor. One
 * draws a rounded rectangle, one veils a watched story, and one draws a rectangle whose alpha
 * follows an infinite animation.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel

class PlusDrawLambda(
    private val index: Int,
    private val strokeColor: Color,
    private val item: Any?,
) : (Any?) -> Unit {
    /**
     * Any index other than 0 or 1 takes the animated branch, and this constructor uses 2.
     */
    constructor(
        strokeColor: Color,
        scaleState: InfiniteTransition.TransitionAnimationState<*, *>,
    ) : this(2, strokeColor, scaleState)

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val drawScope = p1 as DrawScope
                @Suppress("UNCHECKED_CAST")
                val radius = (item as () -> Number)()
                    .toFloat().coerceIn(0f, drawScope.run { ContentSpacing.toPx() })
                drawScope.drawRoundRect(
                    color = strokeColor,
                    cornerRadius = CornerRadius(radius, radius),
                )
            }

            1 -> {
                val contentDrawScope = p1 as ContentDrawScope
                // Content is drawn first, so the overlay on a watched story covers it.
                contentDrawScope.drawContent()
                if ((item as StoryUiModel).isWatched) {
                    contentDrawScope.drawRect(color = strokeColor)
                }
            }

            else -> {
                val drawScope = p1 as DrawScope
                val alpha = ((item as InfiniteTransition.TransitionAnimationState<*, *>).value as Number)
                    .toFloat()
                drawScope.drawRect(color = strokeColor, alpha = alpha)
            }
        }
    }

}
