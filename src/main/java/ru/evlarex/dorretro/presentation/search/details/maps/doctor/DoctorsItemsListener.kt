/*
 * Passes the adapter's card callbacks, unchanged, to the fragment's MapDoctorsBottomSheetListener.
 * It reads fragment.listener at each call, so it works only after the fragment has been attached.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.doctor

import ru.evlarex.domain.map.model.ShortWorkplaceInfo
import ru.evlarex.domain.schedule.model.TimeSlot

class DoctorsItemsListener(override val fragment: DoctorsBottomSheetFragment) : DoctorsAdapter.Listener {

    override fun onWorkplaceClicked(doctorId: Int, workplaceInfo: ShortWorkplaceInfo, snackClick: Boolean) {
        fragment.listener.onDoctorSelected(doctorId, workplaceInfo, snackClick)
    }

    override fun onTimeSlotClicked(doctorId: Int, workplaceInfo: ShortWorkplaceInfo, timeSlot: TimeSlot?) {
        fragment.listener.onTimeSlotSelected(doctorId, workplaceInfo, timeSlot)
    }
}
