/*
 * Clears the view model's busy flag, ignoring both collector and cause, so a null cause and any
 * failure end the same way.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorProfile

internal class PatientFormPersonalInfoViewModelGetSymptomatorDataClosure4(
  private val viewModel: PatientFormPersonalInfoViewModel,
) : suspend (FlowCollector<SymptomatorProfile>, Throwable?) -> Unit {

  override suspend fun invoke(collector: FlowCollector<SymptomatorProfile>, cause: Throwable?) {
    viewModel.state.setBusy(false)
  }
}
