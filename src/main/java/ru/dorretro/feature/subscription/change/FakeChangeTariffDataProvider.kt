/*
 * Builds one ChangeTariffStateImpl filled with fake tariffs, with a quarterly tariff set as both
 * the selected and the current one, for previews of the change-tariff sheet.
 */
package ru.dorretro.feature.subscription.change

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider

@Stable
internal object FakeChangeTariffDataProvider {
  /**
   * run builds the state once, when the object is first used, and every caller shares that
   * instance.
   */
  val instance = run {
    val subscriptionDataProvider = FakeSubscriptionDataProvider

    ChangeTariffStateImpl().apply {
      tariffs.value = FakeSubscriptionDataProvider.createTariffs()
      selectedTariff.value = subscriptionDataProvider.createQuarterlyTariff()
      currentTariff.value = subscriptionDataProvider.createQuarterlyTariff()
    }
  }
}
