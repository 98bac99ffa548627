/*
 * Holds a fixed composable function that renders DoctorHeader for the fake doctor
 * FakeCommonDataProvider returns for 15829, mapped to the UI model.
 */
package ru.dorretro.feature.appointment.doctor.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.feature.appointment.doctor.model.toAppointmentDoctorUiModel

/** Sample content showing [DoctorHeader] with a fake doctor. */
internal class ComposableSingletonsDoctorHeaderKtLambda1784344826x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both arguments are positional: the mapped model fills the doctor parameter and the
        // padded, full-width chain fills modifier.
        DoctorHeader(
            FakeCommonDataProvider.fakeDoctor(15829).toAppointmentDoctorUiModel(),
            Modifier.padding(16.dp).fillMaxWidth(),
        )
    }
}
