/*
 * A composable lambda object that wires a remembered GiftCardStateImpl into GiftCardSection.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.gift

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

// Shows GiftCardSection backed by the fake telemed listener.
internal class ComposableSingletonsGiftCardSectionKtLambda717689827x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // remember keeps one state instance across recompositions, so the fake listener is fetched
    // only on first composition.
    val state = remember {
      GiftCardStateImpl(listener = FakeTelemedDataProvider.dorretroPlusUiListener())
    }

    GiftCardSection(state = state)
  }
}
