package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import io.sentry.compose.SentryModifier

/**
 * Draws the painter as an icon with no content description, so it is decorative for accessibility.
 */
internal class ProfileCardProfileCardClosure4(
    val painter: Painter,
) : Function2<Composer, Int, kotlin.Unit> {
  public override fun invoke(composer: Composer, changed: Int): Unit {
    if((changed and 3) != 2 || !composer.skipping) {
      val modifier = SentryModifier.a("ProfileCard")
      IconKt.a(painter, null, modifier, 0L, composer, 48, 12)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
