/*
 * Turns a tap on a doctor card into one callback, chosen by the integer actionType fixed at
 * construction. Each branch reads only the DoctorOnMap it was built with. A branch does nothing
 * when the id, workplace or phone it needs is null.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.doctor

import android.view.View
import ru.evlarex.domain.map.model.DoctorOnMap

class DoctorActionClickListener(
    private val doctorOnMap: DoctorOnMap,
    private val adapter: DoctorsAdapter,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // actionType picks the card action: details, call, schedule, select, or time slot
        when (actionType) {
            0 -> {
                val doctorId = doctorOnMap.doctor?.doctorId?.toInt()
                // A null doctor or doctorId leaves the tap unhandled.
                doctorId?.let { adapter.listener.fragment.listener.onDoctorDetailsRequested(it) }
            }
            1 -> {
                // Only the clinic's first phone is used, so a null clinic, a null phone list or an
                // empty list (firstOrNull gives null) means no call.
                doctorOnMap.workplace?.clinic?.phones?.firstOrNull()?.number?.let {
                    adapter.listener.fragment.listener.onPhoneCallRequested(it, doctorOnMap)
                }
            }
            2 -> {
                val doctorId = doctorOnMap.doctor?.doctorId
                val workplace = doctorOnMap.workplace
                if (doctorId != null && workplace != null) {
                    // Branches 2 and 3 differ only in this snackClick flag: false here, true
                    // below.
                    adapter.listener.onWorkplaceClicked(doctorId, workplace, false)
                }
            }
            3 -> {
                val doctorId = doctorOnMap.doctor?.doctorId
                val workplace = doctorOnMap.workplace
                if (doctorId != null && workplace != null) {
                    adapter.listener.onWorkplaceClicked(doctorId, workplace, true)
                }
            }
            else -> {
                val doctorId = doctorOnMap.doctor?.doctorId
                val workplace = doctorOnMap.workplace
                if (doctorId != null && workplace != null) {
                    // Any actionType other than 0–3 ends up here, and it reports the time-slot
                    // action with no concrete slot (null).
                    adapter.listener.onTimeSlotClicked(doctorId, workplace, null)
                }
            }
        }
    }
}
