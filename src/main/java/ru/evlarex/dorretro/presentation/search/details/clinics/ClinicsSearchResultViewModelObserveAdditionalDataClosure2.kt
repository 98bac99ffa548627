package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.compose.runtime.snapshots.Snapshot

import ru.evlarex.domain.abandonedcards.model.AbandonedCard

internal class ClinicsSearchResultViewModelObserveAdditionalDataClosure2(
  private val model: ClinicsSearchResultViewModel,
) : suspend (List<AbandonedCard>) -> Unit {

  override suspend fun invoke(newCards: List<AbandonedCard>) {
    // Replaces the list contents in one snapshot so observers see a single change
    Snapshot.withMutableSnapshot {
      model.resultData.clinicSelectionModels.clear()
      model.resultData.clinicSelectionModels.addAll(newCards)
    }
  }
}
