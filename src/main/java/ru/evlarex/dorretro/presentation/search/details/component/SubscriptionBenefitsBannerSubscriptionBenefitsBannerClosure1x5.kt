/*
 * Renders a button row from a StaticBanner: its button text, then a right-arrow icon. The class is
 * a composable RowScope content function that holds the banner it was given at construction.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.compose.icons.outlined.ArrowRight16

internal class SubscriptionBenefitsBannerSubscriptionBenefitsBannerClosure1x5(
  private val banner: StaticBanner,
) : @Composable (RowScope) -> Unit {

  @Composable
  override fun invoke(scope: RowScope) {
    Text(text = banner.buttonText)
    // Keeps an 8 dp horizontal gap between the text and the arrow icon.
    Spacer(modifier = Modifier.width(8.dp))
    Icon(
      imageVector = ArrowRight16,
      contentDescription = null,
    )
  }
}
