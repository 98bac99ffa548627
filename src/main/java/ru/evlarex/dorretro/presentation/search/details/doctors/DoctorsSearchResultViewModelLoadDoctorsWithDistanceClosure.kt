/*
 * Runs the view model's user location lookup and passes each result to a LocationCollector, which
 * updates coordinates, reloads doctors or reports errors.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.CoroutineScope

class DoctorsSearchResultViewModelLoadDoctorsWithDistanceClosure(
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getUserLocationUseCase(Unit).collect(LocationCollector(viewModel))
    }
}
