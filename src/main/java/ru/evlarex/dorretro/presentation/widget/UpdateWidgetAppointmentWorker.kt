/*
 * Runs a WorkManager job that calls GetClosestAppointmentUseCase, obtained from Koin, and reports
 * success or failure from what it emits. createPeriodicWorkRequest builds the hourly request that
 * WidgetsInteractorImpl enqueues under a unique name.
 */
package ru.evlarex.dorretro.presentation.widget

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.evlarex.domain.widget.GetClosestAppointmentUseCase

class UpdateWidgetAppointmentWorker(
  context: Context,
  params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

  private val closestAppointmentUseCase: GetClosestAppointmentUseCase by inject()

  override suspend fun doWork(): Result {

    var isSuccess = false
    // The flow is collected to completion and each item overwrites the flag, so the outcome
    // follows the last emission. A flow that emits nothing ends as failure.
    closestAppointmentUseCase(Unit).collect {
      isSuccess = it.isSuccess
    }

    return if (isSuccess) {
      Result.success()
    } else {
      Result.failure()
    }
  }

  companion object {
    /**
     * The request runs hourly and only while a network connection is available. Its tag text
     * matches the unique work name used by WidgetsInteractorImpl.
     */
    fun createPeriodicWorkRequest() =
      PeriodicWorkRequestBuilder<UpdateWidgetAppointmentWorker>(repeatInterval = 1, TimeUnit.HOURS)
        .addTag("UpdateLastAppointmentWorker")
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
        .setConstraints(
          Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        )
        .build()
  }
}
