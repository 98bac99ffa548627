package ru.evlarex.dorretro.presentation.recognizer

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * One handler class serves two draw modes chosen by value.
 */
class DrawBehindHandler(
    private val key: Long,
    private val target: State<*>,
    private val value: Int,
) : (DrawScope) -> Unit {

    override operator fun invoke(scope: DrawScope) {
        when (value) {
            // key is the circle color, target holds the animated radius
            0 -> scope.drawCircle(
                color = Color(key.toULong()),
                radius = (target.value as Number).toFloat(),
            )

            // key is the packed corner radius, target holds the animated color
            else -> scope.drawRoundRect(
                color = target.value as Color,
                cornerRadius = CornerRadius(
                    Float.fromBits((key ushr 32).toInt()),
                    Float.fromBits(key.toInt()),
                ),
            )
        }
    }
}
