/*
 * Hint for a doctor card: either a wrapped appointment hint model or a fixed marker for online
 * consultation.
 */
package ru.dorretro.core.ui.compose.component.doctor.model

import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline
import ru.dorretro.core.ui.model.AppointmentHintModel

@Immutable
sealed interface SearchDetailsDoctorHint {
    @JvmInline
    value class Default(val value: AppointmentHintModel) : SearchDetailsDoctorHint

    data object OnlineConsultation : SearchDetailsDoctorHint
}
