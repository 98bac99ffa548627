/*
 * Runs the health-tracker ping use case as background work. It reports success if any emission
 * succeeds, and retry otherwise.
 */
package ru.dorretro.feature.diaries.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.evlarex.domain.healthtracker.PingHealthTrackerUseCase

internal class PingHealthTrackerUserWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    private val healthTrackerUseCase by inject<PingHealthTrackerUseCase>()

    override suspend fun doWork(): Result {
        // Retry is the default, so a flow with no emissions or only failed ones asks to run again;
        // one success is never undone by later emissions.
        var result: Result = Result.retry()
        healthTrackerUseCase(Unit).collect { resultInner ->
            if (resultInner.isSuccess) {
                result = Result.success()
            }
        }
        return result
    }

    companion object
}
