/*
 * Places the threshold a fixed dp distance from the start anchor toward the target anchor;
 * instances are equal when their offsets are.
 */
package ru.dorretro.core.ui.compose.modifier

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.sign

@Immutable
internal class FixedThreshold(private val offset: Dp) : ThresholdConfigCopy {

    override fun Density.computeThreshold(
        anchorsFrom: Float,
        anchorsTo: Float,
    ): Float {
        // sign is -1, 0 or 1, e.g. 0 to -300 with 56 dp at density 2 gives 0 + 112 * -1 = -112;
        // equal anchors return the start.
        val sign = sign(anchorsTo - anchorsFrom)
        return anchorsFrom + offset.toPx() * sign
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedThreshold) return false
        if (offset != other.offset) return false
        return true
    }

    override fun hashCode(): Int = offset.hashCode()

    override fun toString(): String = "FixedThreshold(offset=$offset)"
}
