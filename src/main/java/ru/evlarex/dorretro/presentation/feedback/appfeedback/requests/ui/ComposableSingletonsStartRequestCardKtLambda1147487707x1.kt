/*
 * Renders a sample StartRequestCard with the arguments 6 and 2, a Sentry-tagged modifier and a
 * click handler. The handler is read from the composer cache or, on a miss, created as
 * AppFeedbackRequestsUiLambda(3) and stored. Under the shared changed-bits test, only composer.F()
 * runs.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

internal class ComposableSingletonsStartRequestCardKtLambda1147487707x1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if(changed and 3 != 2 || !composer.j()) {
      composer.N(1849434622)
      // click handler is created once and kept in the composition
      var cachedValue:Any? = composer.y()
      if(cachedValue === Composer.Companion.a) {
        cachedValue=AppFeedbackRequestsUiLambda(3)
        composer.q(cachedValue)
      }
      val onButtonClicked = cachedValue as Function0<Unit>
      composer.H()
      StartRequestCard(6, 2, composer, Modifier.sentryTag("<anonymous>"), onButtonClicked)
    } else {
composer.F()
    }
  }
}
