/*
 * Handler whose parameters match the action taken by Flow.catch: on any error it publishes a
 * UiEvent wrapping that error through the view model state and emits nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.dorretro.core.ui.model.UiEvent

internal class PatientFormPersonalInfoViewModelGetSymptomatorDataClosure3(
  private val viewModel: PatientFormPersonalInfoViewModel,
) : suspend (FlowCollector<SymptomatorProfile>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<SymptomatorProfile>, error: Throwable) {
    viewModel.state._event.value = UiEvent(error)
  }
}
