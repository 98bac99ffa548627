/*
 * Composable lambda that builds one ProlongationBannerStateImpl from
 * FakeTelemedDataProvider.plusUiListener() and draws ProlongationBannerSection with it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.prolongation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

private class ComposableSingletonsProlongationBannerSectionKtClosure :
  @Composable
  () -> Unit {
    @Composable
    override fun invoke() {
      val state =
        remember<ProlongationBannerStateImpl> {
          ProlongationBannerStateImpl(
            listener = FakeTelemedDataProvider.plusUiListener(),
          )
        }
      ProlongationBannerSection(state = state)
    }
  }
