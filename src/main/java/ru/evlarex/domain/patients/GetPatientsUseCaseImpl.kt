/*
 * Emits the patient list once with the requested sort options, then optionally keeps running and
 * reloads it with the same options whenever patient-update app events settle; the Unit entry point
 * delegates with default parameters.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.milliseconds
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.patients.model.GetPatientsParams
import ru.evlarex.domain.patients.model.Patient

internal class GetPatientsUseCaseImpl(
    private val dataSource: PatientsDataSource,
    private val getAppEventsUseCase: GetAppEventsUseCase,
) : FlowUseCaseImpl<GetPatientsParams, List<Patient>>(),
    GetPatientsUseCase {

  override fun invokeDefault(param: Unit): Flow<Result<List<Patient>>> {
    return invoke(GetPatientsParams())
  }

  override fun createFlow(param: GetPatientsParams): Flow<Result<List<Patient>>> {
    return flow {
      val initialData = dataSource.getPatients(param.sortOptions)
      emit(Result.success(initialData))

      // Without updateOnEvents the flow completes right after the first emission.
      if (param.updateOnEvents) {
        // Only patient-update events count, and bursts collapse: events at 0, 100 and 250 ms
        // produce a single reload at about 550 ms.
        val updates = getAppEventsUseCase()
            .filterIsInstance<AppEvent.PatientsUpdate>()
            .debounce(300.milliseconds) // схлопываем частые события обновления
            .map {
              Result.success(dataSource.getPatients(param.sortOptions))
            }

        emitAll(updates)
      }
    }
  }
}
