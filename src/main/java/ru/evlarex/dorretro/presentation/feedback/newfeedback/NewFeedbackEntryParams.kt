/*
 * Holds the values needed to open the new-feedback flow: the analytics context plus an
 * appointment, doctor, clinic, rating and service, each null when not supplied.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.IdWithName

@Parcelize
data class NewFeedbackEntryParams(
    val startFlowAnalyticsParams: StartFlowAnalyticsParams,
    val isAfterBooking: Boolean,
    val feedbackFlowSource: FeedbackFlowSource,
    val appointmentId: Int?,
    val doctorId: Int?,
    val clinicId: Int?,
    val rating: Int?,
    val service: IdWithName?,
    val isAfterAppResponseForm: Boolean
) : Parcelable
