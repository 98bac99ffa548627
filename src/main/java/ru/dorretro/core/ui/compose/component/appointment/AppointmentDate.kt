/*
 * Renders a clickable button that shows an appointment date as a localized label, with a schedule
 * icon before the label and an expand icon after it. The label is built inside remember, keyed on
 * the date and the Context. It picks a today or tomorrow string, or else a weekday string that
 * carries the formatted day and month. A click only calls onClick. The modifier has no default, so
 * every caller must pass one.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDateTime
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.MediumNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun AppointmentDate(
    date: AppDate,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The Context is a remember key as well as the source of strings, so the label is rebuilt
    // whenever a different Context instance is supplied.
    val context = LocalContext.current
    // "today" / "tomorrow" label, otherwise the weekday with the formatted date
    val text = remember(date, context) {
        // The current time is read only when remember recomputes, so an already built label keeps
        // its today or tomorrow wording until the date or Context changes.
        val now = LocalDateTime.now()
        // Today and tomorrow are detected by comparing formatted day-month strings together with
        // the year, so the same day and month in another year does not match.
        val dateStr: String? = date.date?.format(DateTimeFormatUtils.formatTo_Day_Month_String())
        val today: String = now.format(DateTimeFormatUtils.formatTo_Day_Month_String())
        // plusDays(1) handles month and year rollover, and the year check on the tomorrow branch
        // uses the same shifted date. For example, on 31 December, an appointment on 1 January of
        // the next year matches tomorrow.
        val tomorrow: String = now.plusDays(1).format(DateTimeFormatUtils.formatTo_Day_Month_String())
        when {
            // The today and tomorrow strings get the formatted current date as their argument,
            // which equals dateStr whenever this branch is taken.
            dateStr == today && date.date?.year == now.year -> context.getString(R.string.appointment_date_editor_appointment_info_header_date_format_today, today)
            dateStr == tomorrow && date.date?.year == now.plusDays(1).year -> context.getString(R.string.appointment_date_editor_appointment_info_header_date_format_tomorrow, tomorrow)
            else -> when (date.date?.dayOfWeek) {
                // Each weekday has its own string resource, and every one of them receives the
                // formatted day-month text.
                DayOfWeek.MONDAY -> context.getString(R.string.appointment_date_editor_appointment_info_header_date_format_monday, dateStr ?: "")
                DayOfWeek.TUESDAY -> context.getString(R.string.appointment_date_editor_appointment_info_header_date_format_tuesday, dateStr ?: "")
                DayOfWeek.WEDNESDAY -> context.getString(R.string.appointment_date_editor_appointment_info_header_date_format_wednesday, dateStr ?: "")
                DayOfWeek.THURSDAY -> context.getString(R.string.appointment_date_editor_appointment_info_header_date_format_thursday, dateStr ?: "")
                DayOfWeek.FRIDAY -> context.getString(R.string.appointment_date_editor_appointment_info_header_date_format_friday, dateStr ?: "")
                DayOfWeek.SATURDAY -> context.getString(R.string.appointment_date_editor_appointment_info_header_date_format_saturday, dateStr ?: "")
                DayOfWeek.SUNDAY -> context.getString(R.string.appointment_date_editor_appointment_info_header_date_format_sunday, dateStr ?: "")
                else -> context.getString(R.string.appointment_date_editor_appointment_info_header_date_format, dateStr ?: "")
            }
        }
    }

    MediumNpButton(
        onClick = onClick,
        modifier = modifier,
        colors = NpButtonDefaults.subtleButtonColors(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 10.dp,
            end = 8.dp,
            bottom = 10.dp
        )
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.ic_event_list_schedule),
            contentDescription = null
        )
        // The 8dp horizontal padding separates the label from both icons. The button content
        // padding is 16dp at the start but only 8dp at the end.
        Text(
            text = text,
            style = NpTheme.typography.bodyLarge,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.ic_expand_more),
            contentDescription = null
        )
    }
}
