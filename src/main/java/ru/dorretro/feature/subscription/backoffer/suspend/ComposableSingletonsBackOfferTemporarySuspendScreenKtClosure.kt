/*
 * Renders BackOfferTemporarySuspendScreen with three RepurchaseAction objects built from the fixed
 * arguments 9, 10 and 11.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.subscription.backoffer.save.repurchase.RepurchaseAction

internal class ComposableSingletonsBackOfferTemporarySuspendScreenKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // remember keeps each action object stable across recompositions, so the screen never gets
    // fresh instances.
    val firstAction = remember { RepurchaseAction(9) }
    val secondAction = remember { RepurchaseAction(10) }
    val thirdAction = remember { RepurchaseAction(11) }
    BackOfferTemporarySuspendScreen(firstAction, secondAction, thirdAction)
  }
}
