/*
 * Declares the read-only values a success screen reads: a title resource, optional date, clinic,
 * contact, patient and service details, a flag for missing description, and an optional one-shot
 * event.
 */
package ru.dorretro.feature.appointment.screen.success.rta.model

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.model.MetroStationUiModel

@Stable
interface RtaSuccessData {
    val titleResource: UiText.StringResource
    val formattedDate: String?
    val clinicName: String?
    val clinicAddress: String?
    val metroStation: MetroStationUiModel?
    val phone: String?
    val appointmentId: Int?
    val firstName: String?
    val lastName: String?
    val serviceName: String?
    val isDescriptionEmpty: Boolean
    /**
     * Null means no event is pending.
     */
    val eventState: UiEvent<Unit>?
}
