/*
 * Builds a list from the schedule state: kind 0 gives every non-null appointment date, and any
 * other kind gives time slots.
 */
package ru.dorretro.feature.appointment.component.schedule

internal class ScheduleSectionDerivedValue(
    private val state: ScheduleSectionState,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> state.appointments.mapNotNull { it.date.date }
        else -> {
            // With no selected date the result is an empty list; otherwise it has the slots of
            // every appointment on that date.
            state.selectedDate?.let { selected ->
                state.appointments.filter { it.date.date == selected }.flatMap { it.timeSlots }
            } ?: emptyList()
        }
    }
}
