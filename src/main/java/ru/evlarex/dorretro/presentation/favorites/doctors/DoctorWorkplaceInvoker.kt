/*
 * Binds a doctor to a three-argument action, so a caller that supplies only a workplace and an
 * event reaches the action with that doctor added.
 */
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
	override fun invoke(workplace: Workplace, event: Any) {
		// Index 0 expects a TimeSlot event and any other index a Boolean; an event of the wrong
		// type throws ClassCastException.
		when (caseIndex) {
			0 -> {
				event as TimeSlot
				action.invoke(doctor, workplace, event)
			}
			
			else -> {
				event as Boolean
				action.invoke(doctor, workplace, event)
			}
		}
	}
}
