package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier

/**
 * Draws a fixed string with default text styling, tagged "ProfileCard" for Sentry view tracking.
 */
internal class ProfileCardProfileCardClosure(
    val text: String,
) : Function2<Composer, Int, kotlin.Unit> {
  public override fun invoke(composer: Composer, changed: Int): Unit {
    if((changed and 3) != 2 || !composer.skipping) {
      val modifier = SentryModifier.a("ProfileCard")
      TextKt.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
