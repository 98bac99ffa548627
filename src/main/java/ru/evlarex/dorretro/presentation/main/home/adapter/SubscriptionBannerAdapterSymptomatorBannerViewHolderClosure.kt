/*
 * Draws a view holder's symptomator banner in Compose. It reads the holder's banner and size
 * states and, once both are set, shows the banner with the listener's click handler, expanded when
 * the small flag is false.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.main.home.views.SymptomatorBanner
import ru.dorretro.core.compose.theme.NpTheme

internal class SubscriptionBannerAdapterSymptomatorBannerViewHolderClosure(
  private val holder: SubscriptionBannerAdapter.SymptomatorBannerViewHolder,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    NpTheme(false) lambda@{
      val bannerState = holder.bannerState.value
      val smallState = holder.smallState.value
      // Both states must hold values before anything is drawn; if either is null, the theme
      // content stays empty.
      if (bannerState == null || smallState == null) return@lambda
      val listener = holder.listener
      val onBannerClick = remember(listener) { listener::onClick }
      val modifier = Modifier.fillMaxWidth(1.0F).padding(horizontal = 16.dp, vertical = 20.dp)
      // A small banner is the collapsed one.
      SymptomatorBanner(
        banner = bannerState,
        onClick = onBannerClick,
        expanded = !smallState,
        modifier = modifier,
      )
    }
  }
}
