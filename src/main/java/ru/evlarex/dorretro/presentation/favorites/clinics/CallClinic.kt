/*
 * Handles a tap on a clinic phone number in the favourites list. It first dials the number with
 * analytics through IntentUtils, then registers the call with the fragment's call-feedback logger.
 * Both calls are tagged with the favourites clinic-card screen type.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnalyticParams
import ru.dorretro.core.ui.utils.IntentUtils

class CallClinic(private val fragment: FavoriteClinicsFragment) : (Clinic?, Phone) -> Unit {

  override fun invoke(clinic: Clinic?, phone: Phone): Unit = with(fragment) {
    IntentUtils.callPhoneWithAnalytics(
      context = requireContext(),
      phone = phone.number,
      clinic = clinic,
      logEvent = analyticsLogger::logEvent,
      activeScreenType = ActiveScreenType.FAVORITES_CARD_CLINIC
    )
    // This runs only after the dial request. A null clinic gives a null clinic id in both the
    // logger call and its params.
    callFeedbackLogger.logCallFeedback(
      clinicId = clinic?.id,
      phoneNumber = phone.number,
      callFeedbackParams = CallFeedbackAnalyticParams(
        activeScreenType = ActiveScreenType.FAVORITES_CARD_CLINIC,
        clinicId = clinic?.id
      )
    )
  }
}
