/*
 * Bundles the one-argument callbacks of a FullScreenInAppViewModel, with [arity] choosing which
 * one runs. Arity 0 pushes a timer countdown into the view-model state. Arities 1 and 2 turn a
 * tariff into a PaymentMethodInput, using the view model's startFlow and, for arity 2, its
 * navigation params, then send a PaymentMethodSelection button event or Nothing. Arity 3 calls
 * onPlusButtonClick, arity 4 sends Default, and any other arity records a payment-method update
 * event, but only for the abandoned-payment banner.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.model.ExtendedTariffUiModel
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.core.ui.toTariffsUiModel

// Callbacks of [FullScreenInAppViewModel]; [arity] selects the one to run.
internal class FullScreenViewModelFunction(private val viewModel: FullScreenInAppViewModel, private val arity: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (arity) {
      0 -> {
        val countdown = p1 as TimerCountdown
        viewModel.state.setCountdown(countdown)
        return
      }
      1 -> {
        // A null model is allowed and leads to the Nothing event rather than a payment flow.
        val model = p1 as ExtendedTariffUiModel?
        if (model != null) {
          val currency = model.price.currency.code
          val input = PaymentMethodInput.createForExtendedTariffUuid(model.uuid, viewModel.startFlow, currency = currency)
          viewModel.sendEvent(FullScreenInAppUiEvent.Button.PaymentMethodSelection(input))
        } else {
          viewModel.sendEvent(FullScreenInAppUiEvent.Button.Nothing)
        }
        return
      }
      2 -> {
        val data = p1 as TariffsData
        val model = data.toTariffsUiModel()
        val params: InAppNavigationParams = viewModel.params
        // A tariff requested by navigation wins; otherwise the preselected one, then the fallback.
        val selected: TariffUiModel? = if (params.chosenTariffId != null) {
          // If a tariff id was requested but is absent from the list, this gives null and Nothing
          // is sent. For example, chosenTariffId "b" against tariffs "a" and "c" does not fall
          // back to the highlighted tariff.
          model.tariffs.firstOrNull { it.id == params.chosenTariffId }
        } else {
          model.findHighlightedTariff() ?: model.tariffs.firstOrNull()
        }
        if (selected != null) {
          // The currency is the first one found across the model and may be null, in which case
          // the input is created with a null currency.
          val currency = model.findFirstCurrency()?.code
          val input = PaymentMethodInput.create(selected, viewModel.startFlow, currency = currency)
          viewModel.sendEvent(FullScreenInAppUiEvent.Button.PaymentMethodSelection(input))
        } else {
          viewModel.sendEvent(FullScreenInAppUiEvent.Button.Nothing)
        }
        return
      }
      3 -> {
        // The tariffs argument is only type-checked, and a null value passes.
        p1 as TariffsData?
        viewModel.onPlusButtonClick()
        return
      }
      4 -> {
        p1 as TariffsData?
        viewModel.sendEvent(FullScreenInAppUiEvent.Button.Default)
        return
      }
      else -> {
        p1 as TariffsData?
        when (viewModel.inAppModel.name) {
          // Only ABANDONED_PAYMENT creates an app event; every other banner name does nothing.
          BannerName.ABANDONED_PAYMENT -> viewModel.createAppEventsUseCase.createEvent(AppEvent.UserPaymentMethodUpdate)
          else -> {}
        }
        return
      }
    }
  }
}
