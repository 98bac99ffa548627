/*
 * Sends the push token in the background through the injected use case and maps the collected
 * responses to a WorkManager result: success, retry or permanent failure.
 */
package ru.evlarex.dorretro.app

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.domain.auth.SendPushTokenUseCase
import ru.evlarex.domain.pushes.model.PushTokenSendCause

@StabilityInferred(parameters = 0)
class PushTokenPeriodicWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolved from Koin on first use.
     */
    private val sendPushTokenUseCase: SendPushTokenUseCase by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override suspend fun doWork(): Result {
        // This is kept when no response succeeds and none fails with 404 or 499, so WorkManager
        // retries later.
        var result = Result.retry()

        sendPushTokenUseCase(
            PushTokenSendCause.PeriodicBackground,
        ).collect { response ->
            if (response.isSuccess) {
                result = Result.success()
            }

            val exception = response.exceptionOrNull()
            // Later responses overwrite earlier ones, so a success followed by a 404 error ends as
            // failure.
            if (exception is ApiException && exception.statusCode in listOf(404, 499)) {
                result = Result.failure()
            }
        }

        return result
    }

    companion object {}
}
