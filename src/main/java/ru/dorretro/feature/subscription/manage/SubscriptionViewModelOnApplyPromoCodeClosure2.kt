/*
 * Handles the result of applying a promo code. On success it applies the returned tariffs, raises
 * a promo code update event, and logs applied or start. On failure it shows the error text and
 * logs start.
 */
package ru.dorretro.feature.subscription.manage

import ru.dorretro.feature.subscription.R
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.toTariffsUiModel

internal class SubscriptionViewModelOnApplyPromoCodeClosure2(
    private val promoCodeState: PromoCodeState,
    private val viewModel: SubscriptionViewModel,
) : suspend (Result<TariffsData>) -> Unit {

    override suspend fun invoke(result: Result<TariffsData>) {
        result.onSuccess { data ->
            viewModel.applyTariffs(data.toTariffsUiModel())
            viewModel.createAppEventsUseCase.createEvent(AppEvent.PromocodeUpdate)
            // A success message is shown only when the code is marked applied and the current
            // subscription is active.
            if (promoCodeState.isApplied.value) {
                if (viewModel.managementState.subscription.isActive()) {
                    viewModel.showMessage(UiText.StringResource(R.string.button_promocode_activate_success))
                }
                PromoCodeState.logApplied(promoCodeState)
            } else {
                PromoCodeState.logStart(promoCodeState)
            }
        }
        result.onFailure { e ->
            promoCodeState.setMessage(e.message.toString())
            PromoCodeState.logStart(promoCodeState)
        }
        // Loading is cleared after either outcome, which undoes the setLoading(true) made when the
        // request started.
        promoCodeState.setLoading(false)
    }
}
