/*
 * Builds the three intents a doctor feedback deep link opens, in this order: the main screen, the
 * doctor card on its RESPONSES sub-tab, and the new-feedback form for that doctor. Nothing is
 * cached, so every call to createIntents yields new intents.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.dorretro.presentation.deeplink.ComplexRoute
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import ru.evlarex.dorretro.presentation.main.MainActivity

class DoctorResponseRoute(
  val context: Context,
  val doctorId: Int,
  val appointmentUuid: Int?,
  val serviceRequest: IdWithName?,
  val fromPush: Boolean,
) : ComplexRoute {
  /**
   * The feedback form always gets the DETAILS source. appointmentUuid and serviceRequest may be
   * null and are forwarded unchanged as appointmentId and service. The start flow is
   * PUSH_DOCTOR_CARD when fromPush is true and DEEPLINK otherwise, so the analytics tell a
   * doctor-card push apart from a plain link.
   */
  override fun createIntents(): List<Intent> {
    return listOf(
      MainActivity.createIntent(context),
      DoctorActivity.createIntent(context, doctorId, destinationSubTabPosition = DoctorDetailsAdapter.Positions.RESPONSES),
      NewFeedbackFlowActivity.createDoctorIntent(
        context = context,
        doctorId = doctorId,
        feedbackFlowSource = FeedbackFlowSource.DETAILS,
        appointmentId = appointmentUuid,
        startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
          .apply { startFlow = (if (fromPush) StartFlow.PUSH_DOCTOR_CARD else StartFlow.DEEPLINK) }
          .build(),
        service = serviceRequest,
      ),
    )
  }
}
