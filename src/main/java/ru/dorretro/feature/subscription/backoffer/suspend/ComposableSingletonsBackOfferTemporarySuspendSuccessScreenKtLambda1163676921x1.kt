/*
 * Renders BackOfferTemporarySuspendSuccessScreen with a fixed text argument and two
 * RepurchaseAction objects built from 12 and 13.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.subscription.backoffer.save.repurchase.RepurchaseAction

internal class ComposableSingletonsBackOfferTemporarySuspendSuccessScreenKtLambda1163676921x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // remember keeps both action objects stable across recompositions instead of building new ones
    // on each pass.
    val firstAction = remember { RepurchaseAction(12) }
    val secondAction = remember { RepurchaseAction(13) }
    BackOfferTemporarySuspendSuccessScreen("01.01.23", firstAction, secondAction)
  }
}
