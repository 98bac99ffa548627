/*
 * Renders ReceptionForSubscribersBanner with 16 dp padding, using a banner built through
 * StaticBanner.Builder and a remembered ClickHandler as its click action.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler
import ru.dorretro.core.ui.compose.component.doctor.DoctorBannerLambda

internal class ComposableSingletonsReceptionForSubscribersBannerKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Built outside remember, so each invocation creates a new StaticBanner.
    val banner = StaticBanner.Builder { DoctorBannerLambda(20).invoke(this) }.build()

    // The banner and the handler are passed by position, as the first two parameters.
    ReceptionForSubscribersBanner(banner, remember { ClickHandler(7) }, modifier = Modifier.padding(16.dp))
  }
}
