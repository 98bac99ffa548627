/*
 * Puts the card's main content in a Box bordered along the given shape, and passes the content
 * vertical padding built from pixel offsets. The stored measure scope supplies the density for
 * turning those pixels into dp.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope

/**
 * содержит основной контент карточки
 *
 */
internal class CardWithLabelsContentPlaceable(
    private val measureScope: SubcomposeMeasureScope,
    private val top: Int,
    private val bottom: Int,
    private val border: BorderStroke,
    private val shape: RoundedCornerShape,
    private val content: @Composable (PaddingValues) -> Unit,
) {

    @Composable
    operator fun invoke() = with(measureScope) {
        // Pixels become dp through the scope's density, e.g. top = 48 at density 2 gives 24.dp;
        // there is no start or end padding.
        val contentPadding = PaddingValues(top = top.toDp(), bottom = bottom.toDp())
        // The border takes its width and brush from the stroke and follows the rounded shape.
        Box(modifier = Modifier.border(width = border.width, brush = border.brush, shape = shape)) {
            content.invoke(contentPadding)
        }
    }
}
