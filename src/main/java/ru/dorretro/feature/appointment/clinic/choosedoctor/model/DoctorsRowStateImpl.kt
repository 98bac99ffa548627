/*
 * Builds the doctors row from doctor ids and keeps the current pick as Compose state. Each
 * selection updates that state first, then goes to the given listener.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.appointments.model.DoctorFromRtaId

@StabilityInferred(parameters = 0)
class DoctorsRowStateImpl(
	doctors: List<DoctorFromRtaId>,
	id: DoctorFromRtaId?,
	val listener: DoctorsRowStateListener
) : DoctorsRowState, DoctorsRowStateListener {

	internal val selectedItem: MutableState<DoctorsRowItem>
	val items: List<DoctorsRowItem>
	val doctorCount: Int = doctors.size

	init {
		items = buildList {
			// Only two or more doctors get an Any entry: ids a, b give [Any, Doctor(a),
			// Doctor(b)], while a alone gives [Doctor(a)].
			if (doctors.size > 1) {
				add(DoctorsRowItem.Any)
			}
			doctors.forEach { id -> add(DoctorsRowItem.Doctor(id)) }
		}

		// An id missing from the list also falls back, and an empty list makes first() throw.
		val currentDoctor = id?.let {
			items.find { it is DoctorsRowItem.Doctor && it.doctorId == id }
		}
		// Fallback is the first item: Any, or the only doctor.
		selectedItem = mutableStateOf(currentDoctor ?: items.first())
	}

	override fun getSelectedItem(): DoctorsRowItem = selectedItem.value

	/**
	 * Updates selectedItem and forwards to listener, so getSelectedItem reflects the latest
	 * choice.
	 */
	override fun onItemSelected(item: DoctorsRowItem) {
		selectedItem.value = item
		listener.onItemSelected(item)
	}
}
