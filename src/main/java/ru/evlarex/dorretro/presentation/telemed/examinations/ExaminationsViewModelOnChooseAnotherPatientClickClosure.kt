/*
 * Sets the view model's error-screen loading flag to true when invoked with a collector of
 * patient-list results, and emits nothing into that collector.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.patients.model.Patient

internal class ExaminationsViewModelOnChooseAnotherPatientClickClosure(
  private val viewModel: ExaminationsViewModel,
) : suspend (FlowCollector<Result<List<Patient>>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Result<List<Patient>>>) {
    // Show the loading indicator while patients are being loaded
    viewModel.errorScreenState.isLoading.value = true
  }
}
