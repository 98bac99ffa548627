/*
 * Singleton body for a row slot built around the peak_hours_button_subtitle string resource;
 * ButtonSubtitleComposable in ComposableSingletons wraps it in a ComposableLambdaImpl.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.R

internal object ButtonSubtitleLambda :
    Function3<
        RowScope,
        Composer,
        Int,
        Unit
    > {
      // The RowScope is never read. Example: changed 16 masked with 0x11 gives 16, so composer.j()
      // decides the branch, while changed 17 masks to 17 and draws directly.
      public override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
      ) {
        // Draw unless the composer allows skipping this group
        if ((changed and 0x11) != 16 || !composer.j()) {
          TextKt.b(StringResources_androidKt.d(composer, R.string.peak_hours_button_subtitle), Modifier.sentryTag("<anonymous>"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
          composer.F()
        }
      }
    }
