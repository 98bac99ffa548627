/*
 * Supplies every AppointmentPatientField entry to previews in declaration order, so an annotated
 * preview renders once per field.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.feature.appointment.model.AppointmentPatientField

/** Fake-провайдер полей формы пациента для превью. */
@Suppress("detekt:MissingPrivateMember")
internal class FakeAppointmentPatientFieldProvider : PreviewParameterProvider<AppointmentPatientField> {
    /**
     * A new sequence is built on each read, and any added entry gets its own preview.
     */
    override val values: Sequence<AppointmentPatientField>
        get() = AppointmentPatientField.entries.asSequence()
}
