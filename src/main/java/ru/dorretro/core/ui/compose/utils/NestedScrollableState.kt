/*
 * Holds a collapse offset as snapshot state, clamped by its setter between minOffset and 0, along
 * with the minOffset and maxOffset bounds. fraction turns the offset into collapse progress, and
 * Saver stores all three floats.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.listSaver
import kotlin.ranges.coerceIn

@Stable
class NestedScrollableState(
    minOffset: Float,
    offset: Float,
    maxOffset: Float
) {
    internal val minOffset = mutableFloatStateOf(minOffset)
    internal val maxOffset = mutableFloatStateOf(maxOffset)

    private val offsetState = mutableFloatStateOf(offset)

    var offset: Float
        get() = offsetState.floatValue
        set(value) {
            offsetState.floatValue = value.coerceIn(
                minimumValue = minOffset.floatValue,
                maximumValue = 0f
            )
        }

    /**
     * Zero when minOffset is 0, which avoids dividing by zero; otherwise offset -50 over minOffset
     * -200 gives 0.25.
     */
    val fraction get() =
        if (minOffset.floatValue == 0f) 0f
        else offset  / minOffset.floatValue

    companion object {
        /**
         * The saved order minOffset, offset, maxOffset must match the constructor's argument order
         * on restore.
         */
        internal val Saver = listSaver(
            save = {
                listOf<Float>(
                    it.minOffset.floatValue,
                    it.offset,
                    it.maxOffset.floatValue
                )
            },
            restore = {
                NestedScrollableState(it[0], it[1], it[2])
            }
        )
    }
}
