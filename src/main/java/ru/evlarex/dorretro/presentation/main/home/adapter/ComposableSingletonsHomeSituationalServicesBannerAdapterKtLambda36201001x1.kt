/*
 * Renders SituationalServicesBanner with a StaticBanner built from an empty builder block, which
 * leaves whatever the builder defaults to. It also gets a no-op callback and a full-width modifier
 * padded 16 dp horizontally and 20 dp vertically.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner

internal class ComposableSingletonsHomeSituationalServicesBannerAdapterKtLambda36201001x1 :
    @Composable () -> Unit {
  @Composable
  @Suppress("ktlint:standard:function-naming")
  override fun invoke() {
    SituationalServicesBanner(
        StaticBanner.Builder({ }).build(),
        {},
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
    )
  }
}
