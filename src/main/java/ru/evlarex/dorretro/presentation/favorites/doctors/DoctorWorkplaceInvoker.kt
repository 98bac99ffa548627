package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot

/** Passes a workplace event of the given doctor on to the action. */
class DoctorWorkplaceInvoker(
	private val action: (Doctor, Workplace, Any) -> Unit,
	private val doctor: Doctor,
	private val caseIndex: Int
) : Function2<Workplace, Any, Unit> {
	override fun invoke(p1: Workplace, p2: Any) {
		// Case 0 expects a TimeSlot as the event; every other index expects a Boolean, so a wrong
		// type throws.
		when (caseIndex) {
			0 -> {
				p2 as TimeSlot
				action.invoke(doctor, p1, p2)
			}
			
			else -> {
				p2 as Boolean
				action.invoke(doctor, p1, p2)
			}
		}
	}
}
