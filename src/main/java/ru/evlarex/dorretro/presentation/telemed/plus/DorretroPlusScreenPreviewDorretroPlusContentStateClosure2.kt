/*
 * Preview content that draws DorretroPlusScaffold inside NpTheme(false), with no screen state and
 * the fake analytics and listener from FakeTelemedDataProvider, so the layout can be rendered
 * without real data.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProviderGetDorretroPlusAnalyticsClosure
import ru.dorretro.core.compose.theme.NpTheme

internal class DorretroPlusScreenPreviewDorretroPlusContentStateClosure2 : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    NpTheme(false) {
      // The last argument is positional, so it fills whichever parameter comes after uiListener in
      // DorretroPlusScaffold's declaration.
      DorretroPlusScaffold(
        state = null,
        analytics = FakeTelemedDataProviderGetDorretroPlusAnalyticsClosure(),
        uiListener = FakeTelemedDataProvider.plusUiListener(),
        false,
      )
    }
  }
}
