package ru.dorretro.core.ui.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.pushes.SendPushStatusUseCase

/**
 * Sends one push status report to the server. The input holds the [SendPushStatusData] as JSON
 * under [KEY_PUSH_TOKEN]; a failed send is retried by WorkManager, input that cannot be read
 * ends the work as failure.
 */
class SendPushStatusWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    private val gson: Gson by inject()
    private val sendPushStatusUseCase: SendPushStatusUseCase by inject()

    override suspend fun doWork(): Result {
        val json = inputData.getString(KEY_PUSH_TOKEN) ?: return Result.failure()
        val data = runCatching { gson.fromJson(json, SendPushStatusData::class.java) }.getOrNull()
            ?: return Result.failure()

        // An empty flow leaves retry, so WorkManager tries again later.
        var result = Result.retry()
        sendPushStatusUseCase(data).collect { response ->
            result = if (response.isSuccess) Result.success() else Result.retry()
        }
        return result
    }

    companion object {
        const val KEY_PUSH_TOKEN = "key.push.token"
    }
}
