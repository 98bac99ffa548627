/*
 * Starts the manager's background work in the given scope and returns the Job of its app-event
 * subscription. It binds the actual-user flow to the manager and loads both suggestion flags in
 * separate launches. It then reacts to events: a positive rating arms the manager and reloads both
 * flags one after the other, while the add-to-favorite suggestion disarms it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.events.AppEvent

class DorretroPlusSuggestsManagerInitClosure2(
    private val manager: DorretroPlusSuggestsManager,
) : suspend (CoroutineScope) -> Job {

    override suspend fun invoke(scope: CoroutineScope): Job {
        manager.getActualUserUseCase(Unit)
            .mapResultOrSkip()
            .onEach {
                manager.actualUser = it
            }
            .launchIn(scope)
        scope.launch {
            manager.loadShouldShowConclusionsByEmailSuggest()
        }
        scope.launch {
            manager.loadShouldShowReferralSuggest()
        }
        // Only this Job is returned; the user collection and the two initial loads run in the
        // scope apart from it, so cancelling this Job alone leaves them running.
        return manager.getAppEventsUseCase()
            .onEach { event ->
                when (event) {
                    is AppEvent.SuggestAddToFavoriteShown -> {
                        manager.positiveConsultationRatingLeft = false
                    }

                    is AppEvent.PositiveConsultationRatingLeft -> {
                        manager.positiveConsultationRatingLeft = true
                        manager.loadShouldShowConclusionsByEmailSuggest()
                        manager.loadShouldShowReferralSuggest()
                    }

                    else -> Unit
                }
            }
            .launchIn(scope)
    }
}
