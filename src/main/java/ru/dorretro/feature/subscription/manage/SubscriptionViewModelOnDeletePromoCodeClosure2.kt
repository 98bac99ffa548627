/*
 * Handles a promo code deletion result. Success logs a promo code update event and applies the
 * returned tariffs, and failure shows the error text.
 */
package ru.dorretro.feature.subscription.manage

import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.toTariffsUiModel
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState

internal class SubscriptionViewModelOnDeletePromoCodeClosure2(
  private val promoCodeState: PromoCodeState,
  private val viewModel: SubscriptionViewModel,
) : suspend (Result<TariffsData>) -> Unit {

  override suspend fun invoke(result: Result<TariffsData>) {
    result.getOrNull()?.let { tariffsData ->
      viewModel.createAppEventsUseCase.createEvent(AppEvent.PromocodeUpdate)
      viewModel.applyTariffs(tariffsData.toTariffsUiModel())
    }
    result.exceptionOrNull()?.let { error ->
      promoCodeState.setMessage(error.message.toString())
    }
    // Runs after both branches, so the loading flag set by the first closure is cleared on either
    // outcome.
    promoCodeState.setLoading(false)
  }
}
