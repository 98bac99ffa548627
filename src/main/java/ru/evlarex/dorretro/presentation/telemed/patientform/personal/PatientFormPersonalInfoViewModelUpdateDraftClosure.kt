/*
 * Run with a collector of draft results that it never emits to, it only switches the view model's
 * busy flag on.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft

internal class PatientFormPersonalInfoViewModelUpdateDraftClosure(
    private val viewModel: PatientFormPersonalInfoViewModel,
) : suspend (FlowCollector<Result<ChatDraft>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ChatDraft>>) {
        viewModel.state.setBusy(true)
    }
}
