package ru.evlarex.domain.schedule

import java.time.ZoneId
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.schedule.model.TimeSlot

/**
 * The zone is read once, at construction, from the device default; a null consultation or a
 * non-online one leaves it null.
 */
class ReserveTimeSlotParams(
    val slot: TimeSlot,
    consultation: OnlineConsultation? = null,
) {
    // The time zone is sent only for online consultations
    val timeZoneId = if (consultation?.isOnlineConsultation == true) ZoneId.systemDefault().id else null
}
