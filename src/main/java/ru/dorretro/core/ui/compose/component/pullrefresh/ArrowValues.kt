package ru.dorretro.core.ui.compose.component.pullrefresh

import androidx.compose.runtime.Immutable

/**
 * Class holding the calculated properties for the arrow inside the pull refresh indicator
 */
@Immutable
internal class ArrowValues(
    val startAngle: Float,
    val endAngle: Float,
    val rotation: Float,
    val arrowScale: Float
)
