/*
 * Draws ChangeTariffSheet as a bottom sheet over the fake state from FakeChangeTariffDataProvider,
 * with both click callbacks doing nothing.
 */
package ru.dorretro.feature.subscription.change

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsChangeTariffScreenKtLambda138208382x1 : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    ChangeTariffSheet(
      uiState = UiState.Content(FakeChangeTariffDataProvider.instance),
      isBottomSheet = true,
      onContinueClick = {},
      onUpdateSubscriptionClick = {},
    )
  }
}
