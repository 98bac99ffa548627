/*
 * Holds the analytics context for call feedback: the active screen, optional ids and listing
 * tracking data. Only clinicId has no default.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.ListingTrackParams

data class CallFeedbackAnalyticParams(
    val activeScreenType: ActiveScreenType,
    val doctorId: Int? = null,
    val clinicId: Int?,
    val selectionId: Int? = null,
    val promoId: Int? = null,
    val listingTrackParams: ListingTrackParams? = null,
)
