/*
 * Suspends the caller for a time chosen by the incoming in-app event's banner name, so anything
 * that runs after invoke returns is held back by that pause.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import ru.evlarex.domain.Event
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppButtonAction
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class HomeFragmentHandleInAppClosure : suspend (Event<InAppUiModel>) -> Unit {

  override suspend fun invoke(event: Event<InAppUiModel>) {
    val inApp = event.content
    val bannerName = inApp.name
    // Situational services wait 2 seconds, the listed banners open at once, all others wait 5 seconds
    val delayDuration = when {
      bannerName == BannerName.SITUATIONAL_SERVICES -> 2.seconds

      // REPEAT_APPOINTMENT skips the wait only when its button makes an appointment and an
      // appointment is attached; otherwise it falls through to the 5-second case.
      bannerName.isHoliday ||
        bannerName == BannerName.AFTER_CONSULTATION_PROLONGING ||
        (
          bannerName == BannerName.REPEAT_APPOINTMENT &&
            inApp.buttonAction == InAppButtonAction.MAKE_APPOINTMENT &&
            inApp.appointment != null
          ) ||
        bannerName == BannerName.RECEPTION ||
        bannerName == BannerName.INCREASED_POINTS -> null

      else -> 5.seconds
    }

    // A null duration means no pause, so invoke returns at once.
    if (delayDuration != null) {
      delay(delayDuration)
    }
  }
}
