/*
 * Defines every input that can start the flow, as a closed tree of Parcelable data classes. Each
 * input carries a clinic id and start-flow analytics params. The Rta family adds an optional time
 * slot, the Btn family adds a waiting-list flag, and Default and Postpone stand alone. Because the
 * hierarchy is sealed, any exhaustive `when` over it must handle a variant that is added later.
 * `@Parcelize` generates the Parcel code, so every property type here must itself be supported by
 * Parcelize.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.Service

sealed interface ACFlowInput : Parcelable {
    /**
     * Common to all variants, so callers can read it without matching on the concrete type.
     */
    val clinicId: Int
    val startFlowAnalyticsParams: StartFlowAnalyticsParams

    /**
     * Variants that may arrive with a time slot already chosen.
     */
    sealed interface Rta : ACFlowInput {
        /**
         * Null means no slot is preselected for the flow.
         */
        val timeSlot: TimeSlot?

        @Parcelize
        data class Detail(
            override val clinicId: Int,
            val searchServiceId: Int?,
            val searchServices: List<ShortClinicServiceInfo>,
            override val timeSlot: TimeSlot?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Carries a single nullable service id, where Detail carries both an id and a list of
         * services.
         */
        @Parcelize
        data class CheckupDetails(
            override val clinicId: Int,
            val serviceId: Int?,
            override val timeSlot: TimeSlot?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Holds a full non-null Service object rather than an id, so the caller must have the
         * service already loaded.
         */
        @Parcelize
        data class DetailPrices(
            override val clinicId: Int,
            val service: Service,
            override val timeSlot: TimeSlot?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Same data as Detail, but `timeSlot` comes second here. Positional constructor calls must
         * follow this declared order, so named arguments are safer.
         */
        @Parcelize
        data class Search(
            override val clinicId: Int,
            override val timeSlot: TimeSlot?,
            val searchServiceId: Int?,
            val searchServices: List<ShortClinicServiceInfo>,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Has only an optional service id and no service list, unlike Search.
         */
        @Parcelize
        data class SearchMap(
            override val clinicId: Int,
            override val timeSlot: TimeSlot?,
            val searchServiceId: Int?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Services arrive as a list with no single selected id.
         */
        @Parcelize
        data class Favorite(
            override val clinicId: Int,
            override val timeSlot: TimeSlot?,
            val services: List<ShortClinicServiceInfo>,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Carries both an optional selected service id and a list of services.
         */
        @Parcelize
        data class Abandoned(
            override val clinicId: Int,
            val serviceId: Int?,
            val services: List<ShortClinicServiceInfo>,
            override val timeSlot: TimeSlot?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta
    }

    /**
     * Variants that carry a waiting-list flag instead of a time slot.
     */
    sealed interface Btn : ACFlowInput {
        /**
         * Required on every Btn variant, with no default value, so each caller must state it
         * explicitly.
         */
        val isWaitingList: Boolean

        @Parcelize
        data class Detail(
            override val clinicId: Int,
            val searchServiceId: Int?,
            val searchServices: List<ShortClinicServiceInfo>,
            override val isWaitingList: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        @Parcelize
        data class CheckupDetails(
            override val clinicId: Int,
            val serviceId: Int?,
            override val isWaitingList: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        @Parcelize
        data class DetailPrices(
            override val clinicId: Int,
            val service: Service,
            override val isWaitingList: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        /**
         * Mirrors Rta.Search with `isWaitingList` in place of `timeSlot`, in the same constructor
         * position.
         */
        @Parcelize
        data class Search(
            override val clinicId: Int,
            override val isWaitingList: Boolean,
            val searchServiceId: Int?,
            val searchServices: List<ShortClinicServiceInfo>,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        @Parcelize
        data class SearchMap(
            override val clinicId: Int,
            override val isWaitingList: Boolean,
            val searchServiceId: Int?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        @Parcelize
        data class Favorite(
            override val clinicId: Int,
            val services: List<ShortClinicServiceInfo>,
            override val isWaitingList: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        @Parcelize
        data class Abandoned(
            override val clinicId: Int,
            val serviceId: Int?,
            val services: List<ShortClinicServiceInfo>,
            override val isWaitingList: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        /**
         * Exists only in the Btn family. `promotion` is nullable, so the flow can start without a
         * specific promotion.
         */
        @Parcelize
        data class Promotion(
            override val clinicId: Int,
            val promotion: IdWithName?,
            override val isWaitingList: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn
    }

    /**
     * Carries no service or slot data. `pushData` is non-null only when the caller supplies push
     * status data.
     */
    @Parcelize
    data class Default(
        override val clinicId: Int,
        val pushData: SendPushStatusData?,
        override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
    ) : ACFlowInput

    /**
     * Refers to an existing appointment. `appointmentId` and `appointmentActiveScreen` are
     * required, and every other appointment detail may be null and left for the flow to handle.
     */
    @Parcelize
    data class Postpone(
        override val clinicId: Int,
        val appointmentId: Int,
        val appointmentTime: AppDateTime?,
        val appointmentPatient: AppointmentPatient?,
        val appointmentRtaId: RtaId?,
        val appointmentServiceId: Int?,
        val appointmentDoctorId: Int?,
        val appointmentActiveScreen: ActiveScreenType,
        val appointmentAnalyticsType: AppointmentAnalyticsType?,
        override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
    ) : ACFlowInput
}
