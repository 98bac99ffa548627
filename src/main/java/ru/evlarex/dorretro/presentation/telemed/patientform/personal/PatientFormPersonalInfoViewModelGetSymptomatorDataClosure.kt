/*
 * Stateless action that only marks the view model busy when invoked and emits nothing to its
 * collector; the busy-clearing closure in this package undoes it.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorProfile

internal class PatientFormPersonalInfoViewModelGetSymptomatorDataClosure(
  private val viewModel: PatientFormPersonalInfoViewModel,
) : suspend (FlowCollector<Result<SymptomatorProfile>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Result<SymptomatorProfile>>) {
    viewModel.state.setBusy(true)
  }
}
