/*
 * Flattens an Appointment into nullable fields for analytics about attaching documents. The
 * companion's buildParams takes the ids, type and derived flags from the appointment. The active
 * screen, the nearest flag and the document type come from the caller.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.ActiveScreenType

/**
 * Огрызок класса [ru.evlarex.domain.appointments.model.Appointment] для аналитики.
 * */
@Parcelize
data class AppointmentAttachAnalyticsParams(
    val appointmentId: Int?,
    val doctorId: Int?,
    val clinicId: Int?,
    val isNearest: Boolean,
    val activeScreen: ActiveScreenType?,
    val attachDocType: AttachDocType?,
    val appointmentType: AppointmentAnalyticsType?,
    val hasPrepareInfo: Boolean?,
    val hasAddressComment: Boolean?,
    val totalRecommendations: Int?,
) : Parcelable {

    companion object {
        /**
         * Never returns null flags from here: hasPrepareInfo and hasAddressComment are always true
         * or false, and totalRecommendations is at least 0.
         */
        fun buildParams(
            appointment: Appointment,
            activeScreen: ActiveScreenType?,
            isNearest: Boolean,
            attachDocType: AttachDocType?,
        ): AppointmentAttachAnalyticsParams {
            return AppointmentAttachAnalyticsParams(
                appointmentId = appointment.id,
                doctorId = appointment.doctor?.id,
                clinicId = appointment.clinic?.id,
                isNearest = isNearest,
                activeScreen = activeScreen,
                attachDocType = attachDocType,
                appointmentType = appointment.analyticsType,
                hasPrepareInfo = !appointment.service?.prepareInfo.isNullOrBlank(),
                hasAddressComment = !appointment.clinic?.addressComment.isNullOrBlank(),
                totalRecommendations = appointment.patient?.recommendations?.count() ?: 0,
            )
        }
    }

    /**
     * Mutable holder with every field except totalRecommendations; each starts as null, or false
     * for isNearest.
     */
    class Builder {
        var appointmentId: Int? = null
        var doctorId: Int? = null
        var clinicId: Int? = null
        var isNearest = false
        var activeScreen: ActiveScreenType? = null
        var attachDocType: AttachDocType? = null
        var appointmentType: AppointmentAnalyticsType? = null
        var hasPrepareInfo: Boolean? = null
        var hasAddressComment: Boolean? = null
    }
}
