/*
 * Renders a full-width ScheduleSection from fake slot data, with the first fake day selected and
 * one hint that is not nearby, so the section can be viewed without real data. The state comes
 * from rememberScheduleSectionState, so it is kept across recompositions.
 */
package ru.dorretro.feature.appointment.component.schedule

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.model.AppointmentHintModel

internal class ComposableSingletonsScheduleSectionKtLambda390155388x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // first() throws NoSuchElementException if the fake data holds no dates.
        val datesAppointment = FakeCommonDataProvider.fakeSlotsData().dates
        val initialDay = datesAppointment.first().date.date
        val state =
            rememberScheduleSectionState(
                initialAppointments = datesAppointment,
                appointmentHints = listOf(AppointmentHintModel.greenOrYellow(nearby = false)),
                date = initialDay,
            )
        // Date and slot callbacks are empty because this only renders the state.
        ScheduleSection(
            state = state,
            onDateClick = {},
            onSlotClick = {},
            modifier = Modifier.fillMaxWidth(1f),
        )
    }
}
