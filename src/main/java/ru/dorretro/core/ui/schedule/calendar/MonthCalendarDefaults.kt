/*
 * Default styling for month calendar days: a fixed set of day states and a day cell that draws the
 * day number, choosing a background circle and a text colour from the state. Selection states get
 * a filled circle with white text, and today gets its own circle with accent text. Past days get
 * disabled text, while future and in-range days show primary text with no circle.
 */
package ru.dorretro.core.ui.schedule.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Значения по умолчанию для [MonthCalendar]
 */
@Stable
object MonthCalendarDefaults {

    /**
     * Состояния, в которых может находится день календаря
     */
    enum class DayState {
        IN_PAST,
        TODAY,
        IN_FUTURE,
        SINGLE_SELECTION,
        RANGE_START,
        IN_RANGE,
        RANGE_END
    }

    /**
     * Ячейка дня в календаре
     */
    @Composable
    fun dayCell(
        date: LocalDate,
        state: DayState,
    ) {
        // Theme colours are read here during composition because the drawBehind lambda runs at
        // draw time, outside composition.
        val todayBackground = NpTheme.colors.todayBackground
        val selectionBackground = NpTheme.colors.selectionBackground
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .drawBehind {
                    // The diameter matches the 44 dp inner box, so the circle sits behind the
                    // number, centred in the cell.
                    val circleDiameter = 44.dp.toPx()
                    drawCircle(
                        color = when (state) {
                            DayState.TODAY -> todayBackground
                            DayState.SINGLE_SELECTION, DayState.RANGE_START, DayState.RANGE_END -> selectionBackground
                            else -> return@drawBehind
                        },
                        radius = circleDiameter / 2f,
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier.size(44.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = date.dayOfMonth.toString(),
                    color = when (state) {
                        DayState.SINGLE_SELECTION, DayState.RANGE_START, DayState.RANGE_END -> Color.White
                        DayState.IN_PAST -> NpTheme.colors.textDisabled
                        DayState.TODAY -> NpTheme.colors.textAccent
                        else -> NpTheme.colors.textPrimary
                    },
                    style = NpTheme.typography.body,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
