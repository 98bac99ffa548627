/*
 * Renders the content of a button row from a StaticBanner: the banner's promocode text with a copy
 * icon beside it. The class is itself a composable function of RowScope, so it can be passed
 * wherever such content is expected, and it draws from the banner it was constructed with.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.compose.icons.NpIcons20
import ru.dorretro.core.compose.icons.outlined.Copy20

internal class SubscriptionBenefitsBannerSubscriptionBenefitsBannerClosure1x3(
  private val banner: StaticBanner,
) : @Composable (RowScope) -> Unit {

  @Composable
  override fun invoke(scope: RowScope) {
    // Promocode centered in the button, copy icon pinned to the end
    Box(modifier = Modifier.fillMaxWidth()) {
      Text(
        text = banner.promocode ?: "",
        modifier = Modifier.align(Alignment.Center),
      )
      Icon(
        imageVector = NpIcons20.Outlined.Copy20,
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterEnd),
      )
    }
  }
}
