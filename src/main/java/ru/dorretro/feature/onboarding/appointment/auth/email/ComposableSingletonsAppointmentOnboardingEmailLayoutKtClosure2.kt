/*
 * Builds the e-mail onboarding screen with stand-alone inputs: a fresh state over an empty
 * SavedStateHandle and two click actions remembered across recompositions, all passed to
 * AppointmentOnboardingEmailLayout filling the available size.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle

import composeutil.ComposerGroups
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler

// Renders the e-mail layout with a stand-alone state and remembered actions
internal class ComposableSingletonsAppointmentOnboardingEmailLayoutKtClosure2 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The body runs when parameters may have changed or the composer is not skipping; otherwise
    // skipToGroupEnd keeps the earlier output.
    if((changed and 3) != 2 || !composer.skipping) {
      // The state is created anew on every pass of the body and is not remembered, so nothing it
      // holds survives recomposition.
      val state = AppointmentOnboardingEmailStateImpl(SavedStateHandle(), null as? String,
              null as? String, ClickHandler(11))
      composer.startReplaceGroup(1849434622)
      var firstValue = composer.rememberedValue()
      if (firstValue === Composer.Empty) {
        firstValue = PreviewClickAction(1)
        composer.updateRememberedValue(firstValue)
      }
      val firstAction = firstValue as Function0<Unit>
      // The second slot is read after the first in the same replace group, so each action keeps
      // its slot between passes.
      var secondValue = ComposerGroups.nextRememberedValue(composer, 1849434622)
      if (secondValue === Composer.Empty) {
        secondValue = PreviewClickAction(2)
        composer.updateRememberedValue(secondValue)
      }
      val secondAction = secondValue as Function0<Unit>
      composer.endReplaceGroup()
      AppointmentOnboardingEmailLayout(state, firstAction, secondAction,
              Modifier.fillMaxSize(), composer, 3504)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
