/*
 * Closed set of navigation events from the change-tariff screen. Payment carries the
 * PaymentMethodInput needed for payment-method selection.
 */
package ru.dorretro.feature.subscription.change

import androidx.compose.runtime.internal.StabilityInferred
import ru.dorretro.core.ui.model.PaymentMethodInput

sealed interface ChangeTariffNavigateEvent {
  @StabilityInferred(parameters = 0) data class Payment(
    val input: PaymentMethodInput,
  ) : ChangeTariffNavigateEvent
}
