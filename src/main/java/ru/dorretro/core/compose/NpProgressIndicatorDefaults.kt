package ru.dorretro.core.compose

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas

@Stable
object NpProgressIndicatorDefaults {
    /**
     * Shared by linear and circular indicators when no width is given.
     */
    const val defaultStrokeWidth = 4f
    /**
     * Negative value is passed through unchanged to every indicator that takes a gap size.
     */
    const val defaultGapSize = -3f
    val defaultStyle = PlusLambdas(14)
}
