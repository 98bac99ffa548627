/*
 * Groups the analytics values reported by the new-feedback flow into one immutable value object
 * with generated equality and copy.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams

/**
 * Unlike the entry params, startFlowAnalyticsParams may be null here.
 */
data class NewFeedbackAnalyticsParams(
    val flowSource: FeedbackFlowSource,
    val isAfterBooking: Boolean,
    val startFlowAnalyticsParams: StartFlowAnalyticsParams?,
    val isAfterAppResponseForm: Boolean
)
