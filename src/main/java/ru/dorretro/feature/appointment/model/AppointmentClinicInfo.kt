/*
 * Immutable UI holder that copies a Clinic's name and address unchanged. Either value may be null
 * when the clinic lacks it.
 */
package ru.dorretro.feature.appointment.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.Clinic

@Immutable
data class AppointmentClinicInfo(
    val name: String?,
    val address: String?,
) {
    companion object {
        fun fromClinic(clinic: Clinic) =
            AppointmentClinicInfo(
                name = clinic.name,
                address = clinic.address,
            )
    }
}
