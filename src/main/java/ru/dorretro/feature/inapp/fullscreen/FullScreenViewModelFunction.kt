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
class FullScreenViewModelFunction(private val viewModel: FullScreenInAppViewModel, private val arity: Int) : (Any?) -> Any {
  /**
   * Arities 3 to 5 accept a null TariffsData and ignore it; 0 to 2 cast strictly.
   */
  override fun invoke(p1: Any?): Any {
    when (arity) {
      0 -> {
        val countdown = p1 as TimerCountdown
        viewModel.countdownUpdates.submit(countdown)
        return Unit
      }
      1 -> {
        // A null tariff sends Button.Nothing instead of a payment selection.
        val model = p1 as ExtendedTariffUiModel?
        if (model != null) {
          // The currency comes from the tariff's own price, not from the whole tariff list.
          val currency = model.price.currency.code
          val input = PaymentMethodInput.fromExtendedTariff(model.tariff, viewModel.paymentSource, currency = currency)
          viewModel.sendUiEvent(FullScreenInAppUiEvent.Button.PaymentMethodSelection(input))
        } else {
          viewModel.sendUiEvent(FullScreenInAppUiEvent.Button.Nothing)
        }
        return Unit
      }
      2 -> {
        val data = p1 as TariffsData
        val model = data.toTariffsUiModel()
        val params: InAppNavigationParams = viewModel.navigationParams
        // A tariff requested by navigation wins; otherwise the preselected one, then the fallback.
        val selected: TariffUiModel? = if (params.tariffId != null) {
          // A requested id that matches no tariff gives null, and then Nothing is sent; the
          // preselected and fallback tariffs are not tried.
          model.tariffs.firstOrNull { it.id == params.tariffId }
        } else {
          model.preselectedTariff() ?: model.fallbackTariff()
        }
        if (selected != null) {
          // currency() may return null, in which case the input is built without a currency code.
          val currency = model.currency()?.code
          val input = PaymentMethodInput.fromTariff(selected, viewModel.paymentSource, currency = currency)
          viewModel.sendUiEvent(FullScreenInAppUiEvent.Button.PaymentMethodSelection(input))
        } else {
          viewModel.sendUiEvent(FullScreenInAppUiEvent.Button.Nothing)
        }
        return Unit
      }
      3 -> {
        p1 as TariffsData?
        FullScreenInAppViewModel.onTariffsLoaded(viewModel)
        return Unit
      }
      4 -> {
        p1 as TariffsData?
        viewModel.sendUiEvent(FullScreenInAppUiEvent.Button.Default)
        return Unit
      }
      else -> {
        p1 as TariffsData?
        when (viewModel.banner.name) {
          // Only the abandoned payment banner publishes the update event; every other banner
          // ignores the result.
          BannerName.ABANDONED_PAYMENT -> viewModel.eventBus.publish(AppEvent.UserPaymentMethodUpdate)
          else -> {}
        }
        return Unit
      }
    }
  }
}
