/*
 * Bundles a required integer rating, flow source and isCompact flag with nullable clinic, doctor,
 * service and appointment ids, clinic and doctor names, text, an after-booking flag and start-flow
 * analytics parameters.
 */
package ru.evlarex.domain.response.model

import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams

data class FeedbackResponse(
    val clinicId: Int?,
    val clinicName: String?,
    val doctorId: Int?,
    val doctorName: String?,
    val text: String?,
    val rating: Int,
    val serviceId: Int?,
    val feedbackFlowSource: FeedbackFlowSource,
    val isCompact: Boolean,
    val appointmentId: Int?,
    val isAfterBooking: Boolean?,
    val startFlowAnalyticsParams: StartFlowAnalyticsParams?,
)
