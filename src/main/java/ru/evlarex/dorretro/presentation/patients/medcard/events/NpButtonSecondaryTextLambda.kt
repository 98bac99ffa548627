package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Text of the second NpButton on the events screen.
 */
internal object NpButtonSecondaryTextLambda : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int
  ) {
    val c = composer
    // Same skip rule as the primary button text; only the string resource differs.
    if (changed and 17 != 16 || !c.j()) {
      // Keeps the theme's button typography so both buttons' labels look alike.
      TextKt.b(
        StringResources_androidKt.d(c, 2132019042), SentryModifier.a("<anonymous>"),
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
