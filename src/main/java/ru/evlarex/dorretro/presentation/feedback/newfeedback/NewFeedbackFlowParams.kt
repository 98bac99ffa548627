package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.IdWithName

/**
 * Input of [NewFeedbackFlowContract]: how the new-feedback flow is started. Each kind builds its
 * intent with the matching [NewFeedbackFlowActivity] builder.
 */
sealed class NewFeedbackFlowParams(val context: Context) {

    abstract fun createIntent(): Intent

    /** A flow with no preselected doctor or clinic. */
    class Default(
        context: Context,
        val source: FeedbackFlowSource,
        val startFlowAnalyticsParams: StartFlowAnalyticsParams,
    ) : NewFeedbackFlowParams(context) {
        override fun createIntent(): Intent =
            NewFeedbackFlowActivity.createIntent(context, source, startFlowAnalyticsParams)
    }

    /** Feedback on a doctor, optionally for a booking ([responseId]) with a rating already set. */
    class Doctor(
        context: Context,
        val doctorId: Int?,
        val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        val source: FeedbackFlowSource = FeedbackFlowSource.MAIN_SCREEN,
        val responseId: Int? = null,
        val isAfterBooking: Boolean = false,
        val needDropDoctor: Boolean = false,
        val serviceName: IdWithName? = null,
        val ratingValue: Int? = null,
    ) : NewFeedbackFlowParams(context) {
        override fun createIntent(): Intent =
            NewFeedbackFlowActivity.buildDoctorIntent(
                context,
                doctorId,
                responseId,
                ratingValue,
                source,
                startFlowAnalyticsParams,
                serviceName,
                isAfterBooking,
                false,
            )
    }

    /** Feedback on a clinic, optionally for a booking ([responseId]) with a rating already set. */
    class Clinic(
        context: Context,
        val clinicId: Int?,
        val startFlowAnalyticsParams: StartFlowAnalyticsParams,
        val source: FeedbackFlowSource = FeedbackFlowSource.MAIN_SCREEN,
        val responseId: Int? = null,
        val isAfterBooking: Boolean = false,
        val needDropDoctor: Boolean = false,
        val serviceName: IdWithName? = null,
        val ratingValue: Int? = null,
    ) : NewFeedbackFlowParams(context) {
        override fun createIntent(): Intent =
            NewFeedbackFlowActivity.buildClinicIntent(
                context,
                clinicId,
                responseId,
                ratingValue,
                source,
                startFlowAnalyticsParams,
                serviceName,
                isAfterBooking,
                false,
            )
    }
}
