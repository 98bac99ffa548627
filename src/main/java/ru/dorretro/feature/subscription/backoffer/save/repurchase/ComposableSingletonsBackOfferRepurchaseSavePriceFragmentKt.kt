/*
 * Holds two shared composable lambdas: one renders the repurchase save-price screen, and the other
 * wraps it in NpTheme, so the screen lambda must be initialized first.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.compose.runtime.Composable

import ru.dorretro.core.compose.theme.NpTheme

object ComposableSingletonsBackOfferRepurchaseSavePriceFragmentKt {
  public
      val `screenLambda-2`: @Composable () -> Unit = {
        backOfferRepurchaseSavePriceScreen()
      }

  public
      val `themedLambda-3`: @Composable () -> Unit = {
        NpTheme(false, `screenLambda-2`)
      }
}
