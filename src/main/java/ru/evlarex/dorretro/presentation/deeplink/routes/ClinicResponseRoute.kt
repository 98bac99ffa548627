/*
 * Builds the three intents a clinic feedback deep link opens, in this order: the main screen, the
 * clinic card on its responses position, and the new-feedback form for that clinic. The
 * constructor values are read only inside createIntents, which builds fresh intents on every call.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicDetailsAdapter
import ru.evlarex.dorretro.presentation.deeplink.ComplexRoute
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import ru.evlarex.dorretro.presentation.main.MainActivity

class ClinicResponseRoute(
  val context: Context,
  val clinicId: Int,
  val appointmentUuid: Int?,
  val serviceRequest: IdWithName?,
  val fromPush: Boolean,
) : ComplexRoute {
  /**
   * The feedback intent always uses the DETAILS source. It passes the nullable appointmentUuid and
   * serviceRequest on unchanged. Its start flow is PUSH_CLINIC_CARD when fromPush is true and
   * DEEPLINK otherwise.
   */
  override fun createIntents(): List<Intent> {
    return listOf(
      MainActivity.createIntent(context),
      ClinicActivity.createIntent(context, clinicId, ClinicDetailsAdapter.Positions.POSITION_RESPONSES),
      NewFeedbackFlowActivity.createClinicIntent(
        context = context,
        clinicId = clinicId,
        feedbackFlowSource = FeedbackFlowSource.DETAILS,
        appointmentId = appointmentUuid,
        startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
          .apply { startFlow = (if (fromPush) StartFlow.PUSH_CLINIC_CARD else StartFlow.DEEPLINK) }
          .build(),
        service = serviceRequest,
      ),
    )
  }
}
