/*
 * Defines a closed set of clinic sticky states. Only CallAppointment carries data: a clinic and a
 * phone that may be null.
 */
package ru.evlarex.dorretro.presentation.clinic

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone

sealed class ClinicStickyState {
    class CallAppointment(
        val phone: Phone?,
        val clinic: Clinic,
    ) : ClinicStickyState()
    object BtnAppointment : ClinicStickyState()
    object RtaAppointment : ClinicStickyState()
    object Nothing : ClinicStickyState()
}
