/*
 * Defines the sealed set of parcelable inputs that can start an appointment flow for a doctor.
 * Every variant carries a doctor id and analytics parameters. The Btn and Rta groups mirror each
 * other variant for variant, and both require a workplace. Btn adds a waiting-list flag, while Rta
 * adds an optional time slot. Default, Repeat and Postpone stand apart with their own optional
 * appointment or clinic data. @Parcelize generates the Parcel code, so any variant can travel
 * inside an Intent or Bundle.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.schedule.model.TimeSlot

/**
 * Being sealed, every implementation sits in this file, so a `when` over it can be exhaustive
 * without an else branch. Adding a variant breaks compilation of each such `when` until the new
 * variant is handled.
 */
sealed interface ADFlowInput : Parcelable {
    /**
     * Shared by all variants, so code needing only the doctor can read it without matching the
     * concrete type.
     */
    val doctorId: Int
    /**
     * Required on every variant and never defaulted, so each construction site must supply it.
     */
    val startFlowAnalyticsParams: StartFlowAnalyticsParams

    /**
     * Only Default has defaults: Default(doctorId = 7, startFlowAnalyticsParams = p) yields
     * clinicId == null and pushData == null.
     */
    @Parcelize
    data class Default(
        override val doctorId: Int,
        val clinicId: Int? = null,
        val pushData: SendPushStatusData? = null,
        override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
    ) : ADFlowInput

    /**
     * None of these fields has a default, so callers must pass each one explicitly even when null.
     * Unlike in Btn and Rta, workplace here may be null.
     */
    @Parcelize
    data class Repeat(
        override val doctorId: Int,
        val clinicId: Int?,
        val appointmentService: AppointmentService?,
        val appointmentRtaId: RtaId?,
        val workplace: Workplace?,
        override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
    ) : ADFlowInput

    /**
     * Narrows ADFlowInput to variants that require a non-null workplace and a waiting-list flag.
     */
    sealed interface Btn : ADFlowInput {
        /**
         * Non-null, so code reading this member from a Btn needs no null check.
         */
        val workplace: Workplace
        /**
         * It has no default, so every construction site must decide its value.
         */
        val isWaitingList: Boolean

        /**
         * Adds only an optional serviceId to the members required by Btn.
         */
        @Parcelize
        data class Abandoned(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val isWaitingList: Boolean,
            val serviceId: Int?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        /**
         * Holds optional search filters, each of which may be null independently. The
         * fromOnlineAppointmentTab flag is a non-null Boolean.
         */
        @Parcelize
        data class Search(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val isWaitingList: Boolean,
            val serviceId: Int?,
            val specialityId: Int?,
            val specialityAge: AgeType?,
            val approachId: Int?,
            val onlineConsultation: OnlineConsultation?,
            val fromOnlineAppointmentTab: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        /**
         * Carries the same filters as Search but lacks onlineConsultation and
         * fromOnlineAppointmentTab.
         */
        @Parcelize
        data class SearchMap(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val isWaitingList: Boolean,
            val serviceId: Int?,
            val specialityId: Int?,
            val specialityAge: AgeType?,
            val approachId: Int?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        /**
         * Keeps selectedServiceId apart from the search* fields, so a picked service and the
         * originating search filters travel together.
         */
        @Parcelize
        data class Detail(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val isWaitingList: Boolean,
            val selectedServiceId: Int?,
            val searchServiceId: Int?,
            val searchSpecialityId: Int?,
            val searchSpecialityAge: AgeType?,
            val searchApproachId: Int?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        /**
         * Has the shape of Detail plus the onlineConsultation and fromOnlineAppointmentTab pair
         * from Search.
         */
        @Parcelize
        data class DetailAppointment(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val isWaitingList: Boolean,
            val selectedServiceId: Int?,
            val searchServiceId: Int?,
            val searchSpecialityId: Int?,
            val searchSpecialityAge: AgeType?,
            val searchApproachId: Int?,
            val onlineConsultation: OnlineConsultation?,
            val fromOnlineAppointmentTab: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        /**
         * Carries nothing beyond the members required by Btn.
         */
        @Parcelize
        data class Favorite(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val isWaitingList: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        /**
         * Adds a single optional selectedServiceId to the Btn members.
         */
        @Parcelize
        data class ClinicDetailsDoctors(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val isWaitingList: Boolean,
            val selectedServiceId: Int?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn

        /**
         * Has the same fields as Favorite. A Favorite and a ClinicDetailsDoctorsSearch built from
         * equal values are still not equal, because data class equality also compares the class.
         */
        @Parcelize
        data class ClinicDetailsDoctorsSearch(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val isWaitingList: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Btn
    }

    /**
     * Like Btn, it requires a non-null workplace, but it swaps the waiting-list flag for a
     * timeSlot.
     */
    sealed interface Rta : ADFlowInput {
        /**
         * Non-null, matching Btn.workplace.
         */
        val workplace: Workplace
        /**
         * Nullable, so any Rta variant can be built before a slot is chosen.
         */
        val timeSlot: TimeSlot?

        @Parcelize
        data class Abandoned(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val timeSlot: TimeSlot?,
            val serviceId: Int?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Holds the same optional filters and online-tab flag as Btn.Search.
         */
        @Parcelize
        data class Search(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val timeSlot: TimeSlot?,
            val serviceId: Int?,
            val specialityId: Int?,
            val specialityAge: AgeType?,
            val approachId: Int?,
            val onlineConsultation: OnlineConsultation?,
            val fromOnlineAppointmentTab: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Carries the same filters as Search without the online-consultation pair, mirroring
         * Btn.SearchMap.
         */
        @Parcelize
        data class SearchMap(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val timeSlot: TimeSlot?,
            val serviceId: Int?,
            val specialityId: Int?,
            val specialityAge: AgeType?,
            val approachId: Int?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Separates the selected service from the search filters, mirroring Btn.Detail.
         */
        @Parcelize
        data class Detail(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val timeSlot: TimeSlot?,
            val selectedServiceId: Int?,
            val searchServiceId: Int?,
            val searchSpecialityId: Int?,
            val searchSpecialityAge: AgeType?,
            val searchApproachId: Int?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Combines the Detail fields with the online-consultation pair, mirroring
         * Btn.DetailAppointment.
         */
        @Parcelize
        data class DetailAppointment(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val timeSlot: TimeSlot?,
            val selectedServiceId: Int?,
            val searchServiceId: Int?,
            val searchSpecialityId: Int?,
            val searchSpecialityAge: AgeType?,
            val searchApproachId: Int?,
            val onlineConsultation: OnlineConsultation?,
            val fromOnlineAppointmentTab: Boolean,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Carries only the members required by Rta.
         */
        @Parcelize
        data class Favorite(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val timeSlot: TimeSlot?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Adds a single optional selectedServiceId, mirroring Btn.ClinicDetailsDoctors.
         */
        @Parcelize
        data class ClinicDetailsDoctors(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val timeSlot: TimeSlot?,
            val selectedServiceId: Int?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta

        /**
         * Has the same fields as Rta.Favorite and is told apart only by its type.
         */
        @Parcelize
        data class ClinicDetailsDoctorsSearch(
            override val doctorId: Int,
            override val workplace: Workplace,
            override val timeSlot: TimeSlot?,
            override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        ) : Rta
    }

    /**
     * Requires appointmentId, appointmentClinicId and appointmentActiveScreen as non-null values.
     * Time, patient, service, rta id and analytics type may each be null. It has no workplace,
     * unlike the Btn and Rta groups.
     */
    @Parcelize
    data class Postpone(
        override val doctorId: Int,
        val appointmentId: Int,
        val appointmentTime: AppDateTime?,
        val appointmentPatient: AppointmentPatient?,
        val appointmentClinicId: Int,
        val appointmentService: AppointmentService?,
        val appointmentRtaId: RtaId?,
        val appointmentActiveScreen: ActiveScreenType,
        val appointmentAnalyticsType: AppointmentAnalyticsType?,
        override val startFlowAnalyticsParams: StartFlowAnalyticsParams,
    ) : ADFlowInput
}
