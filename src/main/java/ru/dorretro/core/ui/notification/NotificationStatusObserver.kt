/*
 * Rechecks notification status each time the observed lifecycle resumes and publishes it on
 * statusUpdates. When notifications are blocked, the status is emitted at once. Otherwise a push
 * token is fetched first; a non-blank token enqueues unique upload work, and then the status is
 * emitted. All emissions run in the supplied scope, which owns their lifetime.
 */
package ru.dorretro.core.ui.notification

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.domain.pushes.GetPushTokenUseCase

class NotificationStatusObserver(
    private val context: Context,
    private val scope: CoroutineScope,
    private val input: RequestNotificationType,
    private val notificationManagerWrapper: NotificationManagerWrapper,
    private val getPushTokenUseCase: GetPushTokenUseCase,
) : DefaultLifecycleObserver {
    /**
     * Has no replay and no buffer. An emit with no collector is lost, so collectors must subscribe
     * before onResume to see that value.
     */
    private val _status: MutableSharedFlow<NotificationResultStatus> = MutableSharedFlow()
    /**
     * Deduplicates per collector, so repeated resumes with an unchanged status deliver it only
     * once.
     */
    val statusUpdates: Flow<NotificationResultStatus> =
        _status.asSharedFlow().distinctUntilChanged()

    /**
     * Queried fresh on every read, with nothing cached.
     */
    val currentStatus: NotificationResultStatus
        get() = when (input) {
            RequestNotificationType.Global -> {
                notificationManagerWrapper.getGlobalStatus(context)
            }
            is RequestNotificationType.Channel -> {
                notificationManagerWrapper.getChannelStatus(
                    context = context,
                    channel = input.channel
                )
            }
        }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Read once, so the value emitted later is the same one checked here.
        val status = currentStatus

        if (status.isBlocked) {
            scope.launch { _status.emit(status) }
        } else {
            // Each resume starts a new collection in scope. It runs until the token flow completes
            // or scope is cancelled, and each token value re-emits the status.
            getPushTokenUseCase(true)
                .onEach { value ->
                    val token = value.getOrNull()
                    // A failed result, a null token or a blank token all skip the upload.
                    val isTokenExist = token.isNullOrBlank().not()

                    if (isTokenExist) {
                        // The fixed unique name with REPLACE cancels any pending upload under that
                        // name and queues the new one, so only the latest request stays queued.
                        WorkManager
                            .getInstance(context)
                            .enqueueUniqueWork(
                                "SetPushTokenWorker",
                                ExistingWorkPolicy.REPLACE,
                                SetPushTokenWorker.createWorkRequest()
                            )
                    }

                    // The status is emitted whether or not a token was found; the token result
                    // does not change the status.
                    _status.emit(status)
                }
                .launchIn(scope)
        }
    }
}
