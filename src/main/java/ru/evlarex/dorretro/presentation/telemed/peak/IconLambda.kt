/*
 * Singleton composable body that passes the ic_close drawable to IconKt.a with a null second
 * argument; IconComposable in ComposableSingletons wraps it.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.PainterResources_androidKt

import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.R

internal object IconLambda :
    Function2<
        Composer,
        Int,
        Unit
    > {
      // With mask 3, changed 2 leads to the composer.j() check, whereas changed 0 or 3 masks to
      // something other than 2 and draws at once.
      public override fun invoke(composer: Composer, changed: Int) {
        // Draw unless the composer allows skipping this group
        if ((changed and 3) != 2 || !composer.j()) {
          IconKt.a(PainterResources_androidKt.a(R.drawable.ic_close, 0, composer), null, Modifier.sentryTag("<anonymous>"), 0L, composer, 48, 12)
        } else {
          composer.F()
        }
      }
    }
