package ru.dorretro.feature.subscription.payment.update

import androidx.compose.runtime.Stable

/**
 * Base интерфейс стейта для UpdatePaymentMethodScreen
 */
@Stable
interface UpdatePaymentMethodState {
}
