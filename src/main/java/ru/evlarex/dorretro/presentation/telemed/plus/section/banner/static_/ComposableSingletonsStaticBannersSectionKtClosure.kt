/*
 * Renders StaticBannersSection with 16 dp padding from a StaticBannerStateImpl whose listener
 * comes from FakeStaticBannersSectionDataProvider. Before rendering, the state receives a banner
 * through selectBanner, so the section shows that selection.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBannerTemplateType
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.FakeStaticBannersSectionDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.StaticBannerStateImpl
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider

internal class ComposableSingletonsStaticBannersSectionKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Not remembered: each invocation makes a new state and selects the banner again.
    val state =
      StaticBannerStateImpl(
        listener = FakeStaticBannersSectionDataProvider.listener
      )

    // The provider builds one banner for WITH_ONE_EXTENSION; the state selects it from a list.
    state.selectBanner(
      listOf(
        FakeStaticBannerDataProvider.createBannerForTemplate(
            StaticBannerTemplateType.WITH_ONE_EXTENSION
          )
      )
    )

    // Runs after selectBanner in the same invocation, so the state passed here already holds the
    // selection.
    StaticBannersSection(state = state, modifier = Modifier.padding(16.dp))
  }
}
