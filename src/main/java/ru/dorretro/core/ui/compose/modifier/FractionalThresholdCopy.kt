/*
 * Places the threshold at a fixed fraction of 0.5 between the two anchors; every instance is equal
 * to every other and shares one hash.
 */
package ru.dorretro.core.ui.compose.modifier

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import ru.dorretro.core.ui.compose.utils.lerp

@Immutable
internal class FractionalThresholdCopy : ThresholdConfigCopy {

    override fun Density.computeThreshold(
        anchorsFrom: Float,
        anchorsTo: Float,
    ): Float {
        // The Density receiver is not used, so the result depends only on the two anchors.
        return lerp(
            start = anchorsFrom,
            stop = anchorsTo,
            fraction = 0.5f,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FractionalThresholdCopy) return false
        if (0.5f != 0.5f) return false
        return true
    }

    override fun hashCode(): Int = 0.5f.hashCode()

    override fun toString(): String = "FractionalThresholdCopy(fraction=0.5)"
}
