/*
 * Draws a section title with a fixed literal text. SectionTitle gets the flag 54 and a modifier
 * built from the Sentry tag through c.g, PaddingKt.h and SizeKt.d with the values 16, 0, 2 and
 * 1.0. The body follows the same changed-bits test as the card sample.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class ComposableSingletonsFeedbackRequestKtLambda1600156018x1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if(changed and 3 != 2 || !composer.j()) {
      val modifier=Modifier.sentryTag("<anonymous>")
      SectionTitle("Активные обращения",
        c.g(modifier as ModifierNodeElement<*>,
          PaddingKt.h(16f, 0.0F, 2, SizeKt.d(Modifier.Companion.a, 1.0F))),
        composer, 54)
    } else {
composer.F()
    }
  }
}
