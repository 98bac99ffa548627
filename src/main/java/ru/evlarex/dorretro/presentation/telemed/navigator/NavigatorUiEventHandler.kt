/*
 * Turns each navigator UI event into a fragment action. The slowing-warning, peak-hours and
 * choose-operator events navigate through the generated directions, carrying the event's input.
 * The patient-form and symptomator events go to fragment methods, and the view model's Event is
 * ignored.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.navigation.fragment.findNavController
import ru.dorretro.core.ui.extensions.navigateSafely

internal fun NavigatorFragment.handleNavigatorUiEvent(event: NavigatorUiEvent) {
  when (event) {
    is NavigatorUiEvent.SlowingWarning ->
      findNavController().navigateSafely(NavigatorFragmentDirections.actionNavigatorToSlowingWarning(event.input))
    is NavigatorUiEvent.PeakHours ->
      findNavController().navigateSafely(NavigatorFragmentDirections.actionNavigatorToPeakHours(event.input))
    is NavigatorUiEvent.ShowPatientForm -> showSelectPatient(event.category)
    is NavigatorUiEvent.ChooseOperator ->
      findNavController().navigateSafely(NavigatorFragmentDirections.actionNavigatorToChooseOperator(event.input))
    is NavigatorUiEvent.Symptomator -> openSymptomator(event.draftId, event.patientId, event.category, event.startDestination)
    is NavigatorViewModel.Event -> Unit
  }
}
