/*
 * Handles a loaded patient-list result by navigating to the patient chooser on success or storing
 * the error on failure, then always clears the loading flag.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsRoute
import ru.dorretro.core.ui.model.UiState

internal class ExaminationsViewModelOnChooseAnotherPatientClickClosure2(
  private val viewModel: ExaminationsViewModel,
) : suspend (Result<List<Patient>>) -> Unit {
  override suspend fun invoke(value: Result<List<Patient>>) {
    value.onSuccess {
      // Only patients with a non-negative id and a non-blank full name are passed on, so ids 0 and
      // -1 leave just the patient with id 0.
      viewModel.navigate(
        ExaminationsRoute.ChoosePatient(
          patients = ArrayList(it.filter { item -> item.id >= 0 && item.fullName.isNotBlank() })
        )
      )
    }
    value.onFailure {
      viewModel.uiState.value = UiState.Error(throwable = it)
    }
    // Stop the loading indicator
    viewModel.errorScreenState.isLoading.value = false
  }
}
