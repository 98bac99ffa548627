/*
 * Renders a CompactAppointment from a fixed Appointment. The Appointment is built from
 * FakeCommonDataProvider's clinic and doctor 15829, one AppointmentService and the current time.
 * It also gets a no-op callback and 16 dp padding. As a function value that takes no arguments,
 * the object can be passed wherever a @Composable () -> Unit is expected.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentService
import ru.evlarex.domain.common.model.AppDateTime
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

internal class ComposableSingletonsHomeAppointmentAdapterKtClosure :
    @Composable () -> Unit {
  @Composable
  @Suppress("ktlint:standard:function-naming")
  override fun invoke() {
    // Appointment's arguments are all positional, so their order must match its constructor
    // exactly. LocalDateTime.now() is read each time invoke runs, so the time shown changes from
    // one composition to the next.
    CompactAppointment(
        Appointment(
            FakeCommonDataProvider.fakeClinic(),
            null,
            null,
            FakeCommonDataProvider.fakeDoctor(15829),
            1,
            false,
            false,
            null,
            null,
            null,
            null,
            false,
            false,
            AppointmentService(
                1,
                "Прием терапевта",
                "",
            ),
            AppDateTime(LocalDateTime.now()),
            null,
            null,
            true,
            null,
            null,
            true,
            false,
            false,
            true,
            true,
            0,
            0,
            null,
            emptyList(),
            null,
            true,
            null,
            false,
            true,
        ),
        {},
        Modifier.padding(16.dp),
    )
  }
}
