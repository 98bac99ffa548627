package ru.dorretro.core.ui.model

import androidx.annotation.Keep
import ru.evlarex.domain.payments.TriggerAfterPaymentPayload

/**
 * С какого экрана открыт раздел подписки; по нему выбирается начальный экран и аналитика.
 */
@Keep
enum class SubscriptionStartDestination {
    DEFAULT,
    DORRETRO_PLUS,
    CERTIFICATES,
    SUBSCRIPTION_MANAGEMENT,
    SLOWING_WARNING,
    PEAK_HOURS,
    TELEMED_DOCTORS,
    TELEMED_DOCTORS_FAVORITE,
    DOCTOR_CARD,
    CHANGE_TARIFF_BOTTOM_SHEET,
}

/**
 * The start destination the payment trigger carries: the sections it knows by name, DEFAULT for
 * every other.
 */
fun SubscriptionStartDestination.toTriggerStartDestination(): TriggerAfterPaymentPayload.StartDestination =
    when (this) {
        SubscriptionStartDestination.CERTIFICATES -> TriggerAfterPaymentPayload.StartDestination.CERTIFICATES
        SubscriptionStartDestination.DORRETRO_PLUS -> TriggerAfterPaymentPayload.StartDestination.DORRETRO_PLUS
        SubscriptionStartDestination.SUBSCRIPTION_MANAGEMENT ->
            TriggerAfterPaymentPayload.StartDestination.SUBSCRIPTION_MANAGEMENT
        else -> TriggerAfterPaymentPayload.StartDestination.DEFAULT
    }
