/*
 * Builds the display form of a doctor's workplaces once, at construction, and holds two pieces of
 * Compose state that the screen fills in later. The size of the workplaces list picks one of three
 * ChooseWorkplaceInfo shapes. The service, hint flag and forceNoEdit are read only when there is
 * exactly one workplace, and initialWorkplaceIndex only when there are several. uiState starts as
 * Loading and servicePrepareInfo as null. Both are observable, so writing to them recomposes their
 * readers. info is fixed, so a new workplace list needs a new object.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardColor
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardModel
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.AppointmentTypeHintColor
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorUiModel
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo
import ru.dorretro.feature.appointment.model.MetroStationUiModel
import ru.dorretro.feature.appointment.model.toMetroStationUiModel

@Stable
class ChooseWorkplaceDataImpl(
    val doctor: AppointmentDoctorUiModel,
    service: WorkplaceService?,
    showHint: Boolean,
    initialWorkplaceIndex: Int,
    workplaces: List<Workplace>,
    forceNoEdit: Boolean,
) : ChooseWorkplaceData {
    val info: ChooseWorkplaceInfo = when {
        workplaces.isEmpty() -> ChooseWorkplaceInfo.NoWorkplaces

        // Inside with, clinic and id refer to the lone workplace; single() cannot throw here
        // because the size was just checked to be 1.
        workplaces.size == 1 -> with(workplaces.single()) {
            ChooseWorkplaceInfo.OneWorkplace(
                clinicInfo = clinic?.let { AppointmentClinicInfo.fromClinic(it) },
                serviceInfo = service?.let {
                    // The service can be edited only when the workplace has an id and forceNoEdit
                    // is false; the bare id is the workplace's, since the lambda names the service
                    // it.
                    AppointmentServiceInfo(
                        name = it.name,
                        price = it.price,
                        canEdit = id != null && !forceNoEdit,
                    )
                },
                appointmentHint = if (showHint) {
                    // One yellow card holding a single like-icon hint; null hides the card.
                    AppointmentHintCardModel(
                        listOf(
                            AppointmentHintModel(
                                icon = R.drawable.ic_like,
                                text = UiText.StringResource(R.string.rta_hint),
                                color = AppointmentTypeHintColor.Yellow,
                            ),
                        ),
                        color = AppointmentHintCardColor.Yellow,
                    )
                } else {
                    null
                },
            )
        }

        else -> ChooseWorkplaceInfo.ManyWorkplaces(
            initialWorkplaceIndex = initialWorkplaceIndex,
            workplaces = workplaces.mapTo(ArrayList()) {
                // A missing clinic gives an empty name and address and a blank metro station, so
                // the workplace still gets a row. For minPrice, the prices "1 500 ₽" and "900 ₽"
                // reduce to 1500 and 900, so "900 ₽" is chosen. Prices with no digits sort last,
                // and an empty list gives "".
                WorkplaceUiModel(
                    clinicId = it.clinic?.clinicId,
                    name = it.clinic?.name.orEmpty(),
                    address = it.clinic?.address.orEmpty(),
                    metroStation = it.clinic?.metroStations?.firstOrNull()
                        ?.toMetroStationUiModel()
                        ?: MetroStationUiModel("", null, null),
                    // cheapest price, compared by the number in its text
                    minPrice = it.prices.minWithOrNull(compareBy(nullsLast()) { it.price?.filter(Char::isDigit)?.toLongOrNull() })?.price.orEmpty(),
                )
            },
        )
    }
    /**
     * Loading until the screen stores a result; the nullable type lets a loaded state carry no
     * data.
     */
    var uiState: UiState<SelectedWorkplaceAppointmentData?> by mutableStateOf<UiState<SelectedWorkplaceAppointmentData?>>(UiState.Loading)
    /**
     * Stays null until set from outside; nothing in this class reads it.
     */
    var servicePrepareInfo: ServicePrepareInfo? by mutableStateOf<ServicePrepareInfo?>(null)
}
