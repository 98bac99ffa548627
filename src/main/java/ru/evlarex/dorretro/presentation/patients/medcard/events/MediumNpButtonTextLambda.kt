package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier

/**
 * Text of the MediumNpButton on the events screen, with the default text style.
 */
internal object MediumNpButtonTextLambda : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int
  ) {
    val c = composer
    // Recomposes unless the changed bits say nothing changed and the composer can skip.
    if (changed and 17 != 16 || !c.j()) {
      // Passes no style, so the text keeps its default style; the wider mask also defaults the
      // style argument.
      TextKt.b(
        StringResources_androidKt.d(c, 2132019036), SentryModifier.a("<anonymous>"),
        0L, 0L, null, null, null, 0L, null, null,
        0L, 0, false, 0, 0, null, null,
        c, 0, 0, 131070
      )
    } else {
      c.F()
    }
  }
}
