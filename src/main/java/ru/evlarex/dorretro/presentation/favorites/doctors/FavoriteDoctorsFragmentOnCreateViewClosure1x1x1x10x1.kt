/*
 * Handles a phone tap on a favourite doctor's workplace. It dials through IntentUtils with
 * analytics attached and then starts call-feedback logging for the same clinic. Both reports are
 * tagged FAVORITES_CARD_DOCTOR. A workplace without a clinic produces neither the call nor the
 * logging.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnalyticParams
import ru.dorretro.core.ui.utils.IntentUtils

internal class FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x10x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Workplace, String) -> Unit {

    override fun invoke(workplace: Workplace, phone: String) {
        val fragment = boundReceiver as FavoriteDoctorsFragment
        // Returning here skips both the dial and the feedback log when the workplace has no
        // clinic.
        val clinic = workplace.clinic ?: return

        val type = ActiveScreenType.FAVORITES_CARD_DOCTOR

        IntentUtils.callPhoneWithAnalytics(
            context = fragment.requireContext(),
            phone = phone,
            clinic = clinic,
            bookingId = null,
            selectionId = null,
            promoCardId = null,
            activeScreenType = type,
            logEvent = FavoriteDoctorsFragmentOnPhoneClickClosure(
                1,
                fragment.analyticsLogger,
                AnalyticsLogger::class.java,
                "logEvent",
                "logEvent(Lru/evlarex/domain/analytics/models/events/AnalyticsEvent;)V",
                0,
            ),
        )

        // Runs after the dial request, passing the same clinic id both directly and inside the
        // analytic params.
        fragment.callFeedbackLogger.logCallFeedback(
            clinicId = clinic.id,
            phoneNumber = phone,
            callFeedbackParams = CallFeedbackAnalyticParams(
                activeScreenType = type,
                clinicId = clinic.id,
            ),
        )
    }
}
