/*
 * Turns one session into the user-result flow that the collector should receive. A session that
 * needs no placement request clears the session update and yields nothing. A session with a
 * detected city yields the first user result. Any other session posts a city-change state and
 * yields nothing.
 */
package ru.evlarex.dorretro.presentation.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.Event
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.user.model.UserInfo
import timber.log.Timber

internal class MainActivityViewModelRequestCityIfNeededInlinedFlatMapLatestClosure constructor(
    private val model: MainActivityViewModel
) : suspend (FlowCollector<Result<UserInfo>>, Session) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<UserInfo>>, session: Session) {
        collector.emitAll(
            when {
                // This branch is checked first, so isCityDetected only matters when a placement
                // request is needed.
                session.shouldRequestPlacement.not() -> {
                    model.resetSessionUpdate()
                    emptyFlow()
                }

                session.isCityDetected -> {
                    Timber.d("requestCityIfNeeded: city is detected")
                    // take(1) ends the inner flow after the first user result, so emitAll can
                    // return.
                    model.getUserUseCase(Unit).take(1)
                }

                else -> {
                    Timber.d("requestCityIfNeeded: city change")
                    model.legacyTabLiveData.value = Event(CityRequestState.CityChange)
                    emptyFlow()
                }
            }
        )
    }
}
