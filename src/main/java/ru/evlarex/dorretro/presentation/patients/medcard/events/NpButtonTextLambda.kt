package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Text of an NpButton on the events screen.
 */
internal object NpButtonTextLambda : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int
  ) {
    val c = composer
    // Draws unless nothing changed and skipping is allowed, in which case the group is skipped.
    if (changed and 17 != 16 || !c.j()) {
      // Uses the theme's button typography; the trailing mask marks every other parameter as
      // defaulted.
      TextKt.b(
        StringResources_androidKt.d(c, 2132019043), SentryModifier.a("<anonymous>"),
        0L, 0L, null, null, null, 0L, null, null,
        0L, 0, false, 0, 0, null,
        NpTheme.getTypography(c).button,
        c, 0, 0, 65534
      )
    } else {
      c.F()
    }
  }
}
