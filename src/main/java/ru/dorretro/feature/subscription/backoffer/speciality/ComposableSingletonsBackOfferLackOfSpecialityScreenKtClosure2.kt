/*
 * Shows the back-offer scaffold with a listener that does nothing. remember keeps the click and
 * share handlers as the same instances across recompositions, so the scaffold gets stable
 * callbacks.
 */
package ru.dorretro.feature.subscription.backoffer.speciality

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareLambdaFactory
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler

internal class ComposableSingletonsBackOfferLackOfSpecialityScreenKtClosure2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    BackOfferLackOfSpecialityScaffold(
      onBackClick = remember { ClickHandler(11) },
      onShareClick = remember { ShareLambdaFactory(16) },
      listener = FakeBackOfferLackOfSpecialityUiListener(),
    )
  }
}
