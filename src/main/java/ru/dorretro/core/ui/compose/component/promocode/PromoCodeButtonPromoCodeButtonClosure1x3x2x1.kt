/*
 * Handles each new value of the promo-code field, bound as a function reference whose receiver is
 * cast to PromoCodeState, so any other receiver throws. Accepted text clears the message and is
 * stored uppercased. The start analytics event is built only inside the accepted branch.
 */
package ru.dorretro.core.ui.compose.component.promocode

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.events.SubscriptionPromocodeAnalytics

internal class PromoCodeButtonPromoCodeButtonClosure1x3x2x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (String) -> Any? {

    override fun invoke(newPromoCodeText: String) {
        val promoCodeState = receiver as PromoCodeState
        // Text of 500 or more characters is dropped whole: text, message and flag all stay as they
        // were.
        if (newPromoCodeText.length < 500) {
            promoCodeState.setMessage("")
            // Typing "ab1" stores "AB1".
            promoCodeState.promoCodeText.value = newPromoCodeText.uppercase()

            // The start event is sent once, when the first character is typed
            if (!promoCodeState.analyticsSent && promoCodeState.getPromoCodeText().length == 1) {
                promoCodeState.analyticsSent = true
                val analytics = promoCodeState.personalizationData
                val startFlow = promoCodeState.startFlow
                val analyticsEvent = SubscriptionPromocodeAnalytics(
                    buildMap {
                        put("eventaction", "start")
                        put("start_flow", startFlow.value)
                        // Because putAll runs after the two puts, keys from the personalization
                        // map replace "eventaction" or "start_flow" if it contains them.
                        if (analytics != null) {
                            putAll(analytics.toAnalyticsMap(emptyList()))
                        }
                    },
                )
                promoCodeState.analyticsLogger.logEvent(analyticsEvent)
            }
        }
    }
}
