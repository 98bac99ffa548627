/*
 * Draws the top-right label inside a Box on top of a CardCanvas; without a label nothing is drawn
 * inside.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/**
 * содержит контент метки в правом-верхнем углу
 *
 */
internal class CardWithLabelsTopRightPlaceable(
    val content: (@Composable () -> Unit)?,
) {
    @Composable
    operator fun invoke() = Box {
        if (content != null) {
            CardCanvas()
            content.invoke()
        }
    }
}
