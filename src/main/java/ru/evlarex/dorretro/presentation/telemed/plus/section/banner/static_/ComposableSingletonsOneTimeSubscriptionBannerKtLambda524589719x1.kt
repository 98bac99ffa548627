/*
 * Renders OneTimeSubscriptionBanner as a composable function object that takes no arguments. It
 * passes a banner assembled through StaticBanner.Builder and a click handler.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler
import ru.dorretro.core.ui.compose.component.doctor.DoctorBannerLambda

internal class ComposableSingletonsOneTimeSubscriptionBannerKtLambda524589719x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // remember keeps one ClickHandler instance across recompositions, so onClick keeps its
    // identity.
    OneTimeSubscriptionBanner(
      banner = StaticBanner.Builder { DoctorBannerLambda(21).invoke(this) }.build(),
      onClick = remember { ClickHandler(5) },
    )
  }
}
