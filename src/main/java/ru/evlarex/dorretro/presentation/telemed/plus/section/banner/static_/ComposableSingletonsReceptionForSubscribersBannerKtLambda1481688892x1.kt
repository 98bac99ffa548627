/*
 * Renders ReceptionForSubscribersBanner with 16 dp padding and a ClickHandler kept by remember.
 * Its banner is built by StaticBanner.Builder and configured through DoctorBannerLambda(26).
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

internal class ComposableSingletonsReceptionForSubscribersBannerKtLambda1481688892x1 :
  @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only the click handler survives recomposition; the banner is built again on each call.
    ReceptionForSubscribersBanner(
      banner = StaticBanner.Builder { DoctorBannerLambda(26).invoke(this) }.build(),
      onClick = remember { ClickHandler(8) },
      modifier = Modifier.padding(16.dp),
    )
  }
}
