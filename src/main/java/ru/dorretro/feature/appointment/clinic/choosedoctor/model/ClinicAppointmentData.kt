package ru.dorretro.feature.appointment.clinic.choosedoctor.model

import androidx.compose.runtime.Immutable
import java.time.LocalDate
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.feature.appointment.model.AppointmentButtonUiModel

@Immutable
sealed interface ClinicAppointmentData {

	@Immutable
	data class Btn(
		val isWaitingList: Boolean,
		val callbackTimeText: String,
		val appointmentButton: AppointmentButtonUiModel,
	) : ClinicAppointmentData

	@Immutable
	data class Call(
		val phoneNumber: String,
	) : ClinicAppointmentData {
		/**
		 * Formatted once per instance, since the phone number never changes.
		 */
		val formattedPhoneNumber = CommonInfoSetter.formatPhone(phoneNumber)
	}

	@Immutable
	data class Rta(
		val doctorsRowState: DoctorsRowStateImpl?,
		val appointments: List<DateAppointment>,
		val appointmentHints: List<AppointmentHintModel>,
		val selectedDate: LocalDate?
	) : ClinicAppointmentData {
		/**
		 * The item chosen in the doctors row; null when the row is not shown. Read from Compose
		 * state, so a snapshotFlow over it follows every new selection.
		 */
		val selectedRowItem: DoctorsRowItem?
			get() = doctorsRowState?.selectedItem?.value
	}
}
