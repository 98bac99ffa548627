package ru.dorretro.feature.appointment.clinic.choosedoctor.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.services.model.Service
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo

@Stable
class ChooseDoctorStateImpl(
	clinic: Clinic,
	service: Service?
) : ChooseDoctorState {

	/**
	 * Derived once at construction; later changes to the clinic are not reflected.
	 */
	val clinicInfo = AppointmentClinicInfo.fromClinic(clinic)

	/**
	 * No service means serviceInfo stays null. The name is editable only when the clinic has a
	 * clinicId.
	 */
	val serviceInfo = service?.let { AppointmentServiceInfo(
		name = service.name,
		price = service.price,
		canEdit = clinic.clinicId != null
	) }

	/**
	 * Both start empty and are Compose state, so writes trigger recomposition. Despite their
	 * names, the first holds the service's preparation info and the second the doctors row.
	 */
	val selectedDoctor: MutableState<ServicePrepareInfo?> = mutableStateOf(null)
	val selectedDate: MutableState<DoctorsRowStateImpl?> = mutableStateOf(null)

	/**
	 * Screen starts in Loading until setUiState replaces it.
	 */
	val uiState: MutableState<UiState<*>> = mutableStateOf(UiState.Loading)

	fun setUiState(state: UiState<*>) {
		uiState.value = state
	}
}
