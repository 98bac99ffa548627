/*
 * Renders one sample request card from fake data. It builds an open request, takes a click handler
 * from the composer cache (or creates and stores one), and passes both to RequestCard with a
 * Sentry-tagged modifier. When the low two bits of changed equal 2 and composer.j() returns true,
 * only composer.F() runs.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FakeFeedbackRequestsDataProvider
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestStatusUiModel

internal class ComposableSingletonsFeedbackRequestKtClosure : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // For changed = 0 the masked value is 0, so the body runs without consulting j().
    if(changed and 3 != 2 || !composer.j()) {
      val request=
        FakeFeedbackRequestsDataProvider.fakeRequest(1, FeedbackRequestStatusUiModel.OPEN, 1)
      composer.N(1849434622)
      // click handler is created once and kept in the composition
      var cachedValue:Any? = composer.y()
      if(cachedValue === Composer.Companion.a) {
        cachedValue=AppFeedbackRequestsUiLambda(0)
        composer.q(cachedValue)
      }
      val onItemClicked = cachedValue as Function0<Unit>
      composer.H()
      RequestCard(request, onItemClicked, Modifier.sentryTag("<anonymous>"), composer, 0x30, 4)
    } else {
composer.F()
    }
  }
}
