/*
 * Classifies a clinic or workplace into a card type from three flags. A null object or flag counts
 * as false, and both entry points delegate to cardTypeFor's single priority order.
 */
package ru.evlarex.domain.analytics.models

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Workplace

object AnalyticsBookingHelper {
    fun cardTypeForClinic(clinic: Clinic?): AnalyticsCardType {
        return cardTypeFor(
            isRta = clinic?.hasRta == true,
            isButton = clinic?.hasSignBtn == true,
            isCallbackButton = clinic?.hasCallBtn == true,
        )
    }

    fun cardTypeForWorkplace(workplace: Workplace?): AnalyticsCardType {
        return cardTypeFor(
            isRta = workplace?.hasRta == true,
            isButton = workplace?.hasSignBtn == true,
            isCallbackButton = workplace?.hasCallBtn == true,
        )
    }

    fun cardTypeFor(
        isRta: Boolean,
        isButton: Boolean,
        isCallbackButton: Boolean
    ): AnalyticsCardType {
        // Order sets priority: isRta false, isButton true and isCallbackButton true gives BUTTON,
        // not CALLBACK_BUTTON.
        return when {
            isRta -> AnalyticsCardType.RT
            isButton -> AnalyticsCardType.BUTTON
            isCallbackButton -> AnalyticsCardType.CALLBACK_BUTTON
            else -> AnalyticsCardType.STANDARD
        }
    }
}
