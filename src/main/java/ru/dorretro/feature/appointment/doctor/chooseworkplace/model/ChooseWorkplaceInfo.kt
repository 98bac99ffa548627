/*
 * The three shapes the workplace screen can take, chosen by how many workplaces the doctor has:
 * none, one with clinic, service and hint details, or several with a starting selection.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace.model

import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardModel
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo

sealed interface ChooseWorkplaceInfo {
    data class OneWorkplace(
        val clinicInfo: AppointmentClinicInfo?,
        val serviceInfo: AppointmentServiceInfo?,
        val appointmentHint: AppointmentHintCardModel?,
    ) : ChooseWorkplaceInfo
    /**
     * initialWorkplaceIndex is passed through as given and is not checked against the list size.
     */
    data class ManyWorkplaces(
        val initialWorkplaceIndex: Int,
        val workplaces: ArrayList<WorkplaceUiModel>,
    ) : ChooseWorkplaceInfo
    data object NoWorkplaces : ChooseWorkplaceInfo
}
