/*
 * Turns a parsed deep link into an intent for the recommendations screen. It picks a patient input
 * when the link has both a patient id and a type, and a general input otherwise. The intent is
 * rebuilt on each read, and the tab is always PROFILE.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.recommendation.RecommendationsActivity
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationsInput

class PatientRecommendationsRoute(
  private val context: Context,
  private val link: ParsedLink
) : IntentRoute {

  override val intent: Intent
    get() {
      val patientId = link.parameters?.patientId
      val typePatient = link.parameters?.type
      // Both values are required, so a patientId of 7 without a type falls to the else branch. A
      // null appointmentServiceId is passed through as is.
      val typeParams = if (patientId != null && typePatient != null) {
        TypeRecommendationParams(
            type = typePatient,
            patientId = patientId,
            appointmentServiceId = link.parameters?.appointmentServiceId,
            activeScreen = RecommendationsActiveScreen.AFTER_PUSH,
        )
      } else {
        null
      }
      // Typed as Parcelable so that either branch goes through the same putExtra overload.
      val input: Parcelable = if (typeParams != null) {
        RecommendationsInput.Patient(typeParams, isStartDestination = true)
      } else {
        RecommendationsInput.Default(RecommendationsActiveScreen.AFTER_PUSH)
      }

      return Intent(context, RecommendationsActivity::class.java).apply {
        putExtra("recommendations_input", input)
      }
    }

  override val mainTabType = MainTabType.PROFILE
}
