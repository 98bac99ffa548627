/*
 * Handles a chosen workplace service by storing it in the flow repository, then picking the next
 * route from whether a time slot was already held and whether the item brings schedule data.
 */
package ru.dorretro.feature.appointment.doctor

import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem

internal class ADFlowNavHostADFlowNavHostClosure7x1x13(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (SelectWorkplaceServiceItem) -> Unit {
    override fun invoke(item: SelectWorkplaceServiceItem) {
        val state = receiver as ADFlowState
        val repository = state.adFlowRepository
        val timeSlot = repository.timeSlot
        val scheduleData = item.timeSlots
        repository.setWorkplaceService(item.service)
        val navController = state.navController

        // With schedule data but no slot held, the user still has to pick a time, so workplace
        // choice opens with flag false.
        if (timeSlot == null && scheduleData != null) {
            navController.navigate("ChooseWorkplace/false", ADFlowNavOptions(state, 3))
        } else if (timeSlot != null && scheduleData != null) {
            //Проверить валидность слота
            val newTimeSlot =
                scheduleData.dates.find { it.date == timeSlot.date }?.timeSlots?.find { it.dateTime == timeSlot.dateTime }
            // The held slot is replaced by the slot with the same date and dateTime in the new
            // schedule, or by null; for example a slot whose date exists but whose time is gone
            // becomes null and leads to ChooseWorkplace/true.
            repository.setTimeSlot(newTimeSlot)
            if (newTimeSlot != null) {
                navController.navigate("PatientContacts") { ADFlowLambda(0)(this) }
            } else {
                navController.navigate("ChooseWorkplace/true", ADFlowNavOptions(state, 4))
            }
        } else if (repository.timeSlot == null) {
            navController.navigate("ChooseWorkplace/false", ADFlowNavOptions(state, 5))
        } else {
            navController.navigate("PatientContacts", ADFlowNavOptions(state, 6))
        }
    }
}
