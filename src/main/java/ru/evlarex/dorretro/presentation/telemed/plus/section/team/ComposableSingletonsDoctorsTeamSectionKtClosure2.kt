/*
 * Renders the full doctors-team section from fake provider data as a fixed composable lambda,
 * pairing a state built here with the fake about-doctors block.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProviderGetDorretroPlusAnalyticsClosure

internal class ComposableSingletonsDoctorsTeamSectionKtClosure2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // State built once from the fake provider data
    val state = remember {
      val plusUiListener = FakeTelemedDataProvider.plusUiListener
      // Because remember has no keys, this one instance is kept for as long as the call stays in
      // composition, so recomposition does not rebuild the state.
      DoctorsTeamStateImpl(
        analytics = FakeTelemedDataProviderGetDorretroPlusAnalyticsClosure(),
        listener = plusUiListener,
        doctorsTeamCards = FakeTelemedDataProvider.doctorsTeamCards,
      )
    }
    DoctorsTeamSection(
      block = state,
      aboutDoctorsBlock = FakeTelemedDataProvider.aboutDoctorsBlock,
    )
  }
}
