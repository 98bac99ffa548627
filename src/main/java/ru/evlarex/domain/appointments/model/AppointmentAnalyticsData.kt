/*
 * Describes, as a sealed parcelable type, the analytics context for starting an appointment flow
 * with either a doctor or a clinic. Both variants read their listing params from the start-flow
 * params. They take the appointment type and active screen from an optional postpone input, so
 * those two values are null whenever no postpone input is given.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.ListingTrackParams
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams

/**
 * Being Parcelable, any variant can be put into a Bundle or Intent as a whole.
 */
sealed interface AppointmentAnalyticsData : Parcelable {

    val listingParams: ListingTrackParams?
    val hasNoSlots: Boolean
    val startFlowAnalyticsParams: StartFlowAnalyticsParams
    val appointmentType: AppointmentAnalyticsType?
    val activeScreen: ActiveScreenType?

    @Parcelize
    data class Doctor(
        val id: Int?,
        override val hasNoSlots: Boolean,
        override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        val postponeInput: ADFlowInput.Postpone?,
    ) : AppointmentAnalyticsData {
        // Derived on each read rather than stored, so it always matches the start-flow params.
        override val listingParams: ListingTrackParams?
            get() = startFlowAnalyticsParams.listingTrackParams
        override val appointmentType: AppointmentAnalyticsType?
            get() = postponeInput?.appointmentAnalyticsType
        override val activeScreen: ActiveScreenType?
            get() = postponeInput?.appointmentActiveScreen
    }

    /**
     * Same shape as Doctor, but its postpone input is the ACFlowInput type instead of ADFlowInput.
     */
    @Parcelize
    data class Clinic(
        val id: Int?,
        override val hasNoSlots: Boolean,
        override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        val postponeInput: ACFlowInput.Postpone?,
    ) : AppointmentAnalyticsData {
        override val listingParams: ListingTrackParams?
            get() = startFlowAnalyticsParams.listingTrackParams
        override val appointmentType: AppointmentAnalyticsType?
            get() = postponeInput?.appointmentAnalyticsType
        override val activeScreen: ActiveScreenType?
            get() = postponeInput?.appointmentActiveScreen
    }
}
