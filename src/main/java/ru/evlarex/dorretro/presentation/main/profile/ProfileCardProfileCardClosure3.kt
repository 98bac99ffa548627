package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.ImageKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import io.sentry.compose.SentryModifier

/**
 * Draws the painter as an image with no content description, tagged "ProfileCard" for Sentry
 * tracking.
 */
internal class ProfileCardProfileCardClosure3(
  val painter: Painter,
) : Function2<Composer, Int, kotlin.Unit> {
  public override fun invoke(composer: Composer, changed: Int): Unit {
    if((changed and 3) != 2 || !composer.skipping) {
      val modifier = SentryModifier.a("ProfileCard")
      ImageKt.a(painter, modifier, null, null, 0.0f, null, composer, 48, 124)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
