/*
 * Background job that runs the referrer-management use case and maps its outcome to a WorkManager
 * result. buildRequest creates the one-time request that schedules it, which needs a network
 * connection and retries with linear backoff. Koin supplies the use case lazily, on first access
 * inside doWork.
 */
package ru.evlarex.dorretro.presentation.referral

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.evlarex.domain.user.ManageUserRefererUseCase
import ru.evlarex.domain.user.model.ManageUserRefererResult

class ReferralUserWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    private val useCase: ManageUserRefererUseCase by inject()

    override suspend fun doWork(): Result {
        // Starts as retry, so a flow that completes without emitting makes WorkManager try again.
        var result: Result = Result.retry()

        // Every emission overwrites result, so only the last value decides; for example a failure
        // followed by SUCCESS ends as success.
        useCase(Unit).collect { value ->
            value.fold(
                onSuccess = {
                    result = when (it) {
                        ManageUserRefererResult.SUCCESS -> Result.success()
                        // A missing referrer id is final: failure stops WorkManager from
                        // scheduling further attempts.
                        ManageUserRefererResult.NO_REFERRER_ID -> Result.failure()
                    }
                },
                onFailure = {
                    result = Result.retry()
                }
            )
        }

        return result
    }

    companion object {
        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<ReferralUserWorker>()
                .setInputData(Data.Builder().build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
        }
    }
}
