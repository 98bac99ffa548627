/*
 * Maps a swipe state or a list of block types to layout values. Depending on index it returns a
 * vertical offset, a progress fraction from 0 to 1, or whether a block's type is in the list.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.HeaderImageSectionSpacing
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import kotlin.math.roundToInt

class PlusLayoutLambda(
    private val index: Int,
    private val source: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (index) {
        // p1 is ignored here. The offset moves only vertically and is rounded to whole pixels.
        0 -> IntOffset(0, (source as SwipeableStateCopy<*>).offsetState.value.roundToInt())

        1 -> {
            val maxOffsetY = (p1 as Density).run { HeaderImageSectionSpacing.toPx() }
            val offsetY = (source as SwipeableStateCopy<*>).offsetState.value
            val clampedOffsetY = offsetY.coerceIn(0f, maxOffsetY)

            // With a spacing of 200 px, an offset of 50 gives 0.25, while -10 gives 0 and 300
            // gives 1.
            clampedOffsetY / maxOffsetY
        }

        else -> {
            val content = p1 as BlockUiModel
            (source as List<*>).contains(content.type)
        }
    }

}
