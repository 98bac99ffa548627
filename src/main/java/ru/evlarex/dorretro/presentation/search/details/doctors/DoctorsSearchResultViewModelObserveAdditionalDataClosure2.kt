/*
 * Replaces the view model's doctor model list with the received abandoned cards inside a mutable
 * Compose snapshot, so observers see one swap.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.runtime.snapshots.Snapshot
import ru.evlarex.data.db.booking.applyAndDispose
import ru.evlarex.domain.abandonedcards.model.AbandonedCard

class DoctorsSearchResultViewModelObserveAdditionalDataClosure2(
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend (List<AbandonedCard>) -> Unit {
    override suspend fun invoke(cards: List<AbandonedCard>) {
        val models = viewModel.uiData.doctorModels
        // Replace the list contents atomically in one snapshot; an empty list clears them.
        Snapshot.takeMutableSnapshot().apply {
            try {
                enter {
                    models.clear()
                    models.addAll(cards)
                }
            } catch (e: Throwable) {
                dispose()
                throw e
            }
        }.let(::applyAndDispose)
    }
}
