/*
 * Holds one shared composable lambda that shows a Text with the feature's old-price string
 * resource, so callers reuse the same instance instead of each building their own.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.dorretro.feature.subscription.R

object ComposableSingletonsBackOfferRepurchaseSavePriceScreenKt {
  public
      val `priceLabelLambda-1`: @Composable () -> Unit = {
        Text(
          text = stringResource(id =
                                R.string.feature_subscription_back_offer_repurchase_save_price_screen_price_old))
      }
}
