/*
 * Composable button label for a row scope. It shows the avatars_save string resource as text and
 * tags it for Sentry with the tag "<anonymous>".
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.R

internal object LargeNpButtonLabel : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // The text is emitted unless the 0x11 bits of changed equal 16 and composer.j() returns true.
    // In that one case, the else branch runs and nothing is drawn.
    if (((0x11 and changed) != 16) || !composer.j()) {
      TextKt.b(
        StringResources_androidKt.d(composer, R.string.avatars_save), Modifier.sentryTag("<anonymous>"), 0L, 0L, null,
         null,  null,
         0L,  null,  null,
         0L,  0,
         false,  0,  0,
         null,  null, composer,
         0,  0, 131070,
      )
    } else {
      composer.F()
    }
  }
}
