/*
 * Background job that collects the update-info use case. It reports success if any emitted result
 * succeeded; if none did, or the flow emits nothing, it asks WorkManager to retry.
 */
package ru.evlarex.dorretro.app

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.evlarex.domain.update.GetUpdateInfoUseCase

class ForceUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

  private val updateInfoUseCase by lazy { get<GetUpdateInfoUseCase>() }

  override suspend fun doWork(): Result {
    var result: Result = Result.retry()
    updateInfoUseCase.invoke(Unit).collect {
      if (it.isSuccess) {
        result = Result.success()
      }
    }
    return result
  }
}
