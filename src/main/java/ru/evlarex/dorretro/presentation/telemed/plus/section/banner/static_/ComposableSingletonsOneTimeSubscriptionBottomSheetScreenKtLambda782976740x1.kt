/*
 * Renders OneTimeSubscriptionBottomSheetScreen with sections from FakeStaticBannerDataProvider,
 * each converted by toUiModel, and with a remembered close handler.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider

internal class ComposableSingletonsOneTimeSubscriptionBottomSheetScreenKtLambda782976740x1 :
  @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The section list is not remembered, so it is created and mapped again on every invocation.
    OneTimeSubscriptionBottomSheetScreen(
      sections =
          FakeStaticBannerDataProvider.createBottomSheetSections().map { it.toUiModel() },
      onCloseClick = remember { ClickHandler(6) },
    )
  }
}
