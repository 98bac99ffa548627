/*
 * Renders a view holder's referral banner in Compose. It reads the holder's model state and, only
 * when that state holds a value, draws the banner inside the theme with 16dp padding and the
 * listener's click handler.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.main.home.views.HomeReferralBanner
import ru.dorretro.core.compose.theme.NpTheme

internal class SubscriptionBannerAdapterReferralBannerViewHolderInitViewClosure(
  private val holder: SubscriptionBannerAdapter.ReferralBannerViewHolder,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    val model = holder.modelState.value
    if (model != null) {
      NpTheme(false) {
        val listener = holder.listener
        // The method reference is remembered per listener, so recomposition reuses the same
        // onClick unless the holder's listener instance changes.
        val onClick = remember(listener) { listener::onClick }
        val modifier = Modifier.padding(16.dp)
        HomeReferralBanner(
          banner = model,
          onClick = onClick,
          modifier = modifier,
        )
      }
    }
  }
}
