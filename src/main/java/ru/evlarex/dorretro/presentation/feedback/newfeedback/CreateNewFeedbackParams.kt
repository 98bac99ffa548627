/*
 * Holds the input for starting the new-feedback screen, passed as a Parcelable under the "param"
 * navigation argument.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.points.model.Points

/**
 * Parcelize supplies the Parcelable writing and reading for every constructor property. Nullable
 * fields such as rating or appointmentId may be absent, while feedbackFlowSource and both boolean
 * flags always have values.
 */
@Parcelize
public data class CreateNewFeedbackParams(
  public val points: Points?,
  public val feedback: NewFeedbackParams?,
  public val feedbackFlowSource: FeedbackFlowSource,
  public val appointmentId: Int?,
  public val isAfterBooking: Boolean,
  public val startFlowAnalyticsParams: StartFlowAnalyticsParams?,
  public val rating: Int?,
  public val service: IdWithName?,
  public val isAfterAppResponseForm: Boolean,
) : Parcelable
