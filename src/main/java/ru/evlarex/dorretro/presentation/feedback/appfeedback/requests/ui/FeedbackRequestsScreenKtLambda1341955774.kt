package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier

internal object FeedbackRequestsScreenKtLambda1341955774 : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Bits 0-1 equal to 2 mean unchanged, so the top bar text is skipped only then.
    if(changed and 3 != 2 || !composer.j()) {
      val  text=StringResources_androidKt.d(composer, 2132017341)
      val modifier=TestTagKt.a(Modifier.Companion.a, "TopBarText")
      // The mask 131068 tells TextKt.b to use defaults for every argument after the modifier.
      TextKt.b(text, c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>,
        modifier), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 48, 0, 131068)
    } else {
// Skipping keeps the earlier top bar text.
composer.F()
    }
  }
}
