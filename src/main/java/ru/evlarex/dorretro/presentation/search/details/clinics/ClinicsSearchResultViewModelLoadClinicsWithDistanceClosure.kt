/*
 * Subscribes to the user-location use case and hands each emitted result to
 * LocationResultCollector, which updates the view model.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.CoroutineScope

internal class ClinicsSearchResultViewModelLoadClinicsWithDistanceClosure(
  private val model: ClinicsSearchResultViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val params = Unit
    // Suspends until the location flow completes.
    model.getUserLocationUseCase(params).collect(LocationResultCollector(model))
  }
}
