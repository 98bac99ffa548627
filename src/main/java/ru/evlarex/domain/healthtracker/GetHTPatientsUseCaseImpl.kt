/*
 * Builds a flow of patient lists. It loads once from the data source right away, then reloads
 * after each patient or diary change event, merging bursts that come within 300 ms into one
 * reload. Every value is wrapped in Result.success.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.healthtracker.model.HTPatient
import kotlin.time.Duration.Companion.milliseconds

class GetHTPatientsUseCaseImpl(
    private val dataSource: HealthTrackerDataSource,
    private val getAppEventsUseCase: GetAppEventsUseCase
) : GetHTPatientsUseCase, HealthTrackerBaseUseCaseImpl<Unit, List<HTPatient>>() {

    @OptIn(FlowPreview::class)
    override fun createFlow(param: Unit): Flow<Result<List<HTPatient>>> = flow {
        // Emits the current list first, so collectors get data before any event arrives.
        emit(Result.success(dataSource.getHTPatients()))
        // Reload the patients whenever patient or diary data changes
        emitAll(
            getAppEventsUseCase.invoke()
                .filter {
                    // Other event types are dropped. The four kept ones pass through debounce, so
                    // a patient update followed 100 ms later by a diary update causes only one
                    // reload, 300 ms after the second event.
                    it is AppEvent.PatientsUpdate ||
                        it is AppEvent.Diaries.UpdateDiaries ||
                        it is AppEvent.Diaries.UpdateDiaryRecordsUpdating ||
                        it is AppEvent.Diaries.UpdateDiaryRecordsDeleting
                }
                .debounce(300.milliseconds)
                .map { Result.success(dataSource.getHTPatients()) }
        )
    }
}
