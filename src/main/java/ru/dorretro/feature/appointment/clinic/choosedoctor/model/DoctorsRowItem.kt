/*
 * Models doctors row entries: the single Any option, or one doctor wrapped by id, where equality
 * follows that id.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor.model

import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline
import ru.evlarex.domain.appointments.model.DoctorFromRtaId

@Immutable
sealed interface DoctorsRowItem {

	@Immutable
	data object Any : DoctorsRowItem

	@JvmInline
	@Immutable
	value class Doctor(val doctorId: DoctorFromRtaId) : DoctorsRowItem {
		/**
		 * Prints the label value even though the property is doctorId.
		 */
		override fun toString(): String {
			return "Doctor(value=$doctorId)"
		}
	}
}
