/*
 * Row-slot body that emits, in order, an IconKt.a call with the ic_speed_up drawable, a SpacerKt.a
 * call and a TextKt.b call with the peak_hours_speed_up string; ComposableSingletons wraps it as
 * SpeedUpLambda. Each child receives, through c.g, a Sentry-tagged Modifier together with a second
 * Modifier chain, and the strings "SpeedUpIcon" and "SpeedUpText" go to TestTagKt.a for the icon
 * and the text.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.c
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt

import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.R

internal object SpeedUpContentLambda :
    Function3<
        RowScope,
        Composer,
        Int,
        Unit
    > {
      // The RowScope is never read; with changed 17 the mask gives 17, not 16, so all three
      // children are emitted without consulting composer.j().
      public override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
      ) {
        // Draw unless the composer allows skipping this group
        if ((changed and 0x11) != 16 || !composer.j()) {
          // The sentryTag result is cast to ModifierNodeElement before it reaches c.g, and the
          // same cast is repeated for the spacer and the text.
          IconKt.a(PainterResources_androidKt.a(R.drawable.ic_speed_up, 0, composer), null, c.g(Modifier.sentryTag("<anonymous>") as ModifierNodeElement<*>, SizeKt.o(TestTagKt.a(Modifier, "SpeedUpIcon"), 24)), 0L, composer, 432, 8)
          // The spacer sits between icon and text only because the calls run in this sequence;
          // reordering them changes the order of the children in the row.
          SpacerKt.a(composer, c.g(Modifier.sentryTag("<anonymous>") as ModifierNodeElement<*>, SizeKt.s(Modifier, 8)))
          TextKt.b(StringResources_androidKt.d(composer, R.string.peak_hours_speed_up), c.g(Modifier.sentryTag("<anonymous>") as ModifierNodeElement<*>, TestTagKt.a(Modifier, "SpeedUpText")), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
        } else {
          composer.F()
        }
      }
    }
