/*
 * Renders the subscription doctors promo card and routes its subscribe and unsubscribe clicks to
 * the listener.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.search.details.doctors.component.SubscriptionDoctorsCard
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SubscriptionDoctorModelListener

internal class DoctorsSearchResultScreenSubscriptionDoctorModelItemClosure(
  private val doctors: List<PromoblockSubscriptionDoctorUiModel>,
  private val listener: SubscriptionDoctorModelListener,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Arguments are positional, unsubscribe before subscribe, so they must match the card's
    // parameter order. The method references are remembered by listener, so the same instances are
    // reused across recompositions until the listener changes.
    SubscriptionDoctorsCard(
      doctors,
      remember(listener) { listener::onUnsubscribeClick },
      remember(listener) { listener::onSubscribeClick },
      Modifier.sentryTag("SubscriptionDoctorModelItem"),
    )
  }
}
