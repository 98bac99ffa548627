/*
 * Composable content that renders OnlineDoctorsBanner with the banner and listener captured when
 * the object is built.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.search.details.component.OnlineDoctorsBanner
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener

internal class DoctorsSearchResultScreenOnlineDoctorsBannerModelItemClosure(
   private val banner: StaticBanner,
   private val listener: OnlineDoctorsBannerListener,
) : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      // The Sentry tag names this item so the banner can be identified in Sentry data; the banner
      // and listener pass through unchanged.
      OnlineDoctorsBanner(
         modifier = Modifier.sentryTag("OnlineDoctorsBannerModelItem"),
         banner = banner,
         listener = listener
      )
   }
}
