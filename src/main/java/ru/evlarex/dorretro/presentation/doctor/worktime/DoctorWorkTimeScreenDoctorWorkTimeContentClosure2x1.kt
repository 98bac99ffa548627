package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import java.time.LocalDate
import ru.dorretro.core.ui.schedule.calendar.WeekCalendarDefaults

internal class DoctorWorkTimeScreenDoctorWorkTimeContentClosure2x1(
    private val state: DoctorWorkTimeState,
) : (BoxScope, LocalDate, Composer, Int) -> Unit {
    override fun invoke(
        dateCell: BoxScope,
        date: LocalDate,
        composer: Composer,
        flags: Int,
    ) {
        var changed = flags
        if (changed and 0x30 == 0) {
            changed = changed or if (composer.M(date)) {
                0x20
            } else {
                0x10
            }
        }
        if (changed and 0x91 == 0x90 && composer.j()) {
            composer.F()
            return
        }
        composer.N(-1633490746)
        // The click handler is remembered and recreated only when the date or the state change.
        val invalid = (changed and 0x70 == 32) or composer.M(state)
        var onClick = composer.y()
        if (invalid || onClick === Composer.Companion.a) {
            onClick = { state.selectDate(date) }
            composer.q(onClick)
        }
        composer.H()
        @Suppress("UNCHECKED_CAST")
        WeekCalendarDefaults.DayCell(
            label = date.dayOfMonth.toString(),
            onClick = onClick as () -> Unit,
            today = date == state.currentDate,
            selected = date == state.selectedWorkTime?.date,
            enabled = state.isDateAvailable(date),
            modifier = SentryModifier.a("DoctorWorkTimeContent"),
            composer = composer,
            changed = 1572864,
            default = 32,
        )
    }
}
