/*
 * Queues and runs a single push token upload. createWorkRequest builds a tagged one-time request
 * that waits for a connected network. doWork gets the use case from Koin, collects its flow and
 * turns the last response into the work result.
 */
package ru.dorretro.core.ui.notification

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.evlarex.domain.auth.SendPushTokenUseCase
import ru.evlarex.domain.pushes.model.PushTokenSendCause

/**
 * Uploads the current push token once (queued when notifications become allowed); a failed
 * upload is retried by WorkManager.
 */
class SetPushTokenWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolved lazily from Koin on first use inside doWork.
     */
    private val sendPushTokenUseCase: SendPushTokenUseCase by inject()

    override suspend fun doWork(): Result {
        var result = Result.retry()
        // Each emission overwrites result, so only the last response decides; a failure followed
        // by a success ends as success.
        sendPushTokenUseCase(PushTokenSendCause.Another).collect { response ->
            result = if (response.isSuccess) Result.success() else Result.retry()
        }
        return result
    }

    companion object {
        /**
         * WorkManager can query or cancel the queued uploads by this tag. The exponential backoff
         * starts at 30 s and then doubles, to about 60 s and then 120 s.
         */
        const val TAG = "SetPushTokenWorker"

        /** A request that runs once a network is connected, tagged [TAG]. */
        fun createWorkRequest(): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<SetPushTokenWorker>()
                .addTag(TAG)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .build()
    }
}
