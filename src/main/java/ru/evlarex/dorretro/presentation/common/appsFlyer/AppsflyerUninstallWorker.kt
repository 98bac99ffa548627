/*
 * Passes a push token to the AppsFlyer initializer from a background WorkManager job. buildRequest
 * stores the token in the request's input data, tags the request, requires a network connection
 * and sets exponential backoff starting at 30 seconds. doWork reads the token back under the same
 * key and hands it to updateUninstallToken on an initializer that Koin injects.
 */
package ru.evlarex.dorretro.presentation.common.appsFlyer

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.evlarex.dorretro.presentation.common.init.AppsflyerInitializer

class AppsflyerUninstallWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    private val initializer: AppsflyerInitializer by inject()

    override suspend fun doWork(): Result {
        // A missing token fails the work outright instead of retrying, since the input data never
        // changes between attempts.
        val token = inputData.getString(KEY_PUSH_TOKEN) ?: return Result.failure()
        initializer.updateUninstallToken(token)
        return Result.success()
    }

    companion object {

        private const val TAG = "AppsflyerUninstallWorker"

        /**
         * buildRequest writes the token under this key and doWork reads it, so both sides always
         * use the same constant.
         */
        private const val KEY_PUSH_TOKEN = "key.push.token"

        fun buildRequest(token: String): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<AppsflyerUninstallWorker>()
                .addTag(TAG)
                .setInputData(workDataOf(KEY_PUSH_TOKEN to token))
                .setBackoffCriteria(
                    backoffPolicy = BackoffPolicy.EXPONENTIAL,
                    backoffDelay = 30,
                    timeUnit = TimeUnit.SECONDS,
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
    }
}
