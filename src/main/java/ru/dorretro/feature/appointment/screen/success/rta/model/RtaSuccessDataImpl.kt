/*
 * Computes every screen value once at construction from the slot, clinic, created-appointment
 * response and prepare info, leaving missing pieces null. Only the event is kept in Compose state,
 * so composables reading eventState observe that holder.
 */
package ru.dorretro.feature.appointment.screen.success.rta.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.model.MetroStationUiModel
import ru.dorretro.feature.appointment.model.toMetroStationUiModel

@Stable
class RtaSuccessDataImpl(
    useAlternativeTitle: Boolean,
    slot: TimeSlot?,
    clinic: Clinic?,
    override val firstName: String?,
    override val lastName: String?,
    override val serviceName: String?,
    createdAppointment: CreateAppointmentResponse,
    info: ServicePrepareInfo?,
    shouldShowEvent: Boolean,
) : RtaSuccessData {
    /**
     * The alternative flag (a postponed appointment) picks the check heading; a new booking is
     * titled as booked.
     */
    override val titleResource: UiText.StringResource = if (useAlternativeTitle) {
        UiText.StringResource(R.string.appointment_success_check_heading)
    } else {
        UiText.StringResource(R.string.appointment_success_screen_title_goodbye)
    }
    /**
     * A null slot passes a null date-time into the formatter.
     */
    override val formattedDate: String? = DateTimeFormatUtils.formatDateTime(slot?.dateTime)
    override val clinicName: String? = clinic?.name
    override val clinicAddress: String? = clinic?.address
    /**
     * Only the first metro station is shown; a null or empty list yields null.
     */
    override val metroStation: MetroStationUiModel? = clinic?.metroStations?.firstOrNull()?.toMetroStationUiModel()

    // Only a full 11-digit number gets formatted; anything else yields no phone
    override val phone: String? = clinic?.phones?.firstOrNull()?.number?.trim()?.let {
        // The length check counts characters after trimming, so " 79001234567 " becomes eleven
        // characters and gets formatted, while "9001234567" (ten) or "+79001234567" (twelve)
        // yields null.
        if (it.length == 11) CommonInfoSetter.formatPhone(it) else null
    }

    override val appointmentId: Int? = createdAppointment.pointsReceived
    /**
     * True when info is null, has no prepare info, or that text is empty or whitespace-only.
     */
    override val isDescriptionEmpty: Boolean = info?.prepareInfo.isNullOrBlank()

    private val eventStateHolder: MutableState<UiEvent<Unit>?> = mutableStateOf<UiEvent<Unit>?>(
        if (createdAppointment.suggestSavePatient == true || !shouldShowEvent) {
            null
        } else {
            UiEvent(Unit)
        },
    )

    override val eventState: UiEvent<Unit>?
        get() = eventStateHolder.value
}
