/*
 * Casts the contract's chronic-diseases flow to Flow<Event<List<Disease>?>> and collects it with a
 * ChronicDiseasesCollector bound to the view model, so each delivered list reaches the
 * chronic-disease categories; the call suspends while the flow keeps emitting.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.Event
import ru.evlarex.domain.patients.model.Disease
import kotlinx.coroutines.CoroutineScope

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract

internal class PatientDetailScreenPatientDetailScreenClosure1x1(
    private val contract: MedCardPatientDetailContract,
    private val viewModel: PatientDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (contract.chronicDiseasesFlow as Flow<Event<List<Disease>?>>).collect(ChronicDiseasesCollector(viewModel))
    }
}
