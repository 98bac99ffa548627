/*
 * Paints a calendar day's background for its selection state, as a function over DrawScope that
 * can be passed wherever a draw lambda is expected. A single selected day gets a fillColor circle.
 * Range ends get a half-cell strokeColor band under that circle, and inner range days get a full
 * band, so neighbouring cells join into one strip. Any other state draws nothing.
 */
package ru.dorretro.core.ui.schedule.calendar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DayBackgroundDrawer(
    val dayState: MonthCalendarDefaults.DayState,
    val fillColor: Color,
    val strokeColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            when (dayState) {
                MonthCalendarDefaults.DayState.SINGLE_SELECTION -> drawCircle(
                    color = fillColor
                )

                MonthCalendarDefaults.DayState.RANGE_START -> {
                    // right half is covered so the range continues towards the next day
                    val backgroundSize = Size(size.width / 2f, size.height)
                    // The band is drawn before the circle so the circle stays on top. For a 40×40
                    // cell, the band spans x 20–40 and the default circle is centred with radius
                    // 20.
                    drawRect(
                        color = strokeColor,
                        topLeft = Offset(size.width / 2f, 0f),
                        size = backgroundSize
                    )
                    drawCircle(
                        color = fillColor
                    )
                }

                MonthCalendarDefaults.DayState.IN_RANGE -> drawRect(
                    color = strokeColor
                )

                MonthCalendarDefaults.DayState.RANGE_END -> {
                    // left half is covered so the range continues from the previous day
                    val backgroundSize = Size(size.width / 2f, size.height)
                    drawRect(
                        color = strokeColor,
                        size = backgroundSize
                    )
                    drawCircle(
                        color = fillColor
                    )
                }

                else -> Unit
            }
        }
    }
}
