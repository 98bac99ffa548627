/*
 * Shows a countdown as an optional centered title above a row of four cells for days, hours,
 * minutes and seconds, with separator text between the cells. The timerCountdown lambda is called
 * during composition to get the remaining time. A null or negative time shows every cell as zero
 * in inactive colors. TimerUnit draws each cell and picks active or inactive colors from the
 * colors object, while TimerSeparator draws the text between cells.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.minutesPart
import ru.dorretro.core.ui.extensions.secondsPart
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.feature.inapp.R
import kotlin.time.Duration
import kotlin.time.DurationUnit

@Composable
internal fun InAppCustomTimer(
    title: String,
    timerCountdown: () -> TimerCountdown?,
    modifier: Modifier = Modifier,
    colors: InAppNewTimerColors = InAppCustomTimerDefaults.defaultColors(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A blank or whitespace-only title is left out, so only the timer row is shown.
        if (title.isNotBlank()) {
            Text(
                text = title,
                color = NpTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = NpTheme.typography.headline,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val timeData = timerCountdown()
            // Zero counts as running here, yet every cell still ends up inactive, because each
            // cell also needs itself or a larger unit to be non-zero.
            val isRunning = timeData != null && timeData.timeLeft >= Duration.ZERO
            // toLong truncates toward zero, and the coercion turns a negative remaining time into
            // 0, so the cell shows 00. For 1 day 3 h 5 min 7 s this gives 1.
            val days = (timeData?.timeLeft?.toLong(DurationUnit.DAYS) ?: 0L).coerceAtLeast(0L)
            // A cell is active when it or any larger unit is non-zero, so leading zero units stay
            // dimmed. For 0 d 0 h 5 min 7 s, days and hours are inactive, while minutes and
            // seconds are active.
            TimerUnit(
                value = days,
                label = stringResource(R.string.inapp_timer_custom_days),
                isRunning = isRunning && days > 0,
                colors = colors,
            )
            TimerSeparator()
            // Taking total hours modulo 24 keeps only the part under a day. For 1 day 3 h, 27 rem
            // 24 gives 3.
            val hours = (timeData?.timeLeft?.toLong(DurationUnit.HOURS)?.rem(24) ?: 0L).coerceAtLeast(0L)
            TimerUnit(
                value = hours,
                label = stringResource(R.string.inapp_timer_custom_hours),
                isRunning = isRunning && (hours > 0 || days > 0),
                colors = colors,
            )
            TimerSeparator()
            val minutes = (timeData?.timeLeft?.minutesPart ?: 0L).coerceAtLeast(0L)
            TimerUnit(
                value = minutes,
                label = stringResource(R.string.inapp_timer_custom_minutes),
                isRunning = isRunning && (hours > 0 || days > 0 || minutes > 0),
                colors = colors,
            )
            TimerSeparator()
            val seconds = (timeData?.timeLeft?.secondsPart ?: 0L).coerceAtLeast(0L)
            TimerUnit(
                value = seconds,
                label = stringResource(R.string.inapp_timer_custom_seconds),
                isRunning = isRunning && (hours > 0 || days > 0 || minutes > 0 || seconds > 0),
                colors = colors,
            )
        }
    }
}

@Composable
private fun TimerSeparator(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.inapp_timer_custom_separator),
        modifier = modifier,
        color = NpTheme.colors.textSecondary,
        style = NpTheme.typography.titleMedium,
    )
}

@Composable
private fun TimerUnit(
    value: Long,
    label: String,
    isRunning: Boolean,
    colors: InAppNewTimerColors,
) {
    Column(
        modifier = Modifier.widthIn(min = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Precondition: colors must be a DefaultInAppNewTimerColors. Any other InAppNewTimerColors
        // implementation makes this cast throw ClassCastException.
        val defaultColors = (colors as DefaultInAppNewTimerColors)
        // padStart pads to at least two characters, so 5 shows as "05", while 123 stays "123".
        Text(
            text = value.toString().padStart(2, '0'),
            color = rememberUpdatedState(
                if (isRunning) defaultColors.activeTimerTextColor else defaultColors.timerTextColor
            ).value,
            style = NpTheme.typography.titleMedium,
        )
        Text(
            text = label,
            color = rememberUpdatedState(
                if (isRunning) defaultColors.activeDurationTextColor else defaultColors.durationTextColor
            ).value,
            style = NpTheme.typography.caption,
        )
    }
}
