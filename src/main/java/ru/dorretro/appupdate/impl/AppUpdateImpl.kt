package ru.dorretro.appupdate.impl

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.tasks.await
import ru.dorretro.appupdate.AppUpdate
import ru.dorretro.appupdate.AppUpdateState
import ru.dorretro.appupdate.AppUpdateType
import timber.log.Timber
import com.google.android.play.core.install.model.AppUpdateType as PlayAppUpdateType

/**
 * Every fetch overwrites the shared state with the freshly mapped value, so a failed fetch or an
 * update type that is not allowed publishes null.
 */
internal class AppUpdateImpl(
    context: Context,
    private val updateType: AppUpdateType
) : AppUpdate {

    companion object {

        /**
         * Requests the update info and invokes [onComplete] with it, or with `null` on failure.
         */
        private fun AppUpdateManager.observeUpdateInfo(onComplete: (AppUpdateInfo?) -> Unit) {
            // Each call starts a new info request. The callback runs once, either with the info or
            // with null after a failure.
            appUpdateInfo
                .addOnSuccessListener { info -> onComplete(info) }
                .addOnFailureListener { exception ->
                    Timber.d(exception)
                    onComplete(null)
                }
        }
    }

    /**
     * Created on first use. NONE skips locking, so the first access is assumed to happen on a
     * single thread.
     */
    private val appUpdateManager by lazy(LazyThreadSafetyMode.NONE) {
        AppUpdateManagerFactory.create(context)
    }

    /**
     * A single instance is kept so the same listener object is registered and later unregistered.
     */
    private val installStateListener by lazy(LazyThreadSafetyMode.NONE) {
        InstallStateListener(this)
    }

    internal val mutableState = MutableStateFlow<AppUpdateState?>(null)
    override val state: StateFlow<AppUpdateState?> = mutableState.asStateFlow()

    /**
     * The state stays null until this first asynchronous fetch answers.
     */
    init {
        // Publish the initial update state
        appUpdateManager.observeUpdateInfo { info ->
            mutableState.update { info?.toUpdateState() }
        }
    }

    /**
     * Launches the update using the Play Core in-app update flow.
     *
     * - If an update is in progress ([AppUpdateState.InProgress]), the immediate update flow
     *   will be started with the provided [activity].
     *
     * @param activity The current [Activity] used to launch the in-app update UI.
     */
    override fun launchUpdateFlow(activity: Activity) {
        // The result is written to the state before it is checked, so collectors see it even when
        // no flow starts.
        appUpdateManager.observeUpdateInfo { info ->
            val state = mutableState.updateAndGet { info?.toUpdateState() }

            // The immediate flow starts only while a developer-triggered update is already
            // running. Any other state leaves the UI untouched.
            if (info != null && state is AppUpdateState.InProgress) {
                appUpdateManager.startUpdate(info, activity, AppUpdateType.IMMEDIATE)
            }
        }
    }

    /**
     * Fetches the update info and returns the corresponding [AppUpdateState].
     * - Returns `null` if the fetch fails or no update applies.
     */
    override suspend fun getAppUpdateState(): AppUpdateState? = try {
        // This reads the info without writing it to the state, so collectors of state are not
        // notified.
        appUpdateManager.appUpdateInfo.await().toUpdateState()
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops, rather than treating it
        // as a failed fetch.
        throw cancellation
    } catch (throwable: Throwable) {
        null
    }

    /**
     * Completes the update process based on the current update state.
     *
     * - If the update has been downloaded ([AppUpdateState.Downloaded]),
     *   the update will be completed.
     * - If the update is available ([AppUpdateState.Available]), the update flow will
     *   be launched with the specified [activity].
     *
     * @param activity The current [Activity] used to start the update process.
     */
    override fun completeUpdate(activity: Activity) {
        // A downloaded update is installed at once. An available one first needs the flow of the
        // configured type.
        appUpdateManager.observeUpdateInfo { info ->
            when (mutableState.updateAndGet { info?.toUpdateState() }) {
                is AppUpdateState.Downloaded -> appUpdateManager.completeUpdate()
                is AppUpdateState.Available -> if (info != null) {
                    appUpdateManager.startUpdate(info, activity, updateType)
                }
                else -> Unit
            }
        }
    }

    /**
     * Converts an [AppUpdateInfo] to an [AppUpdateState].
     * - If the update type is allowed, determines the update state based on the installation status
     *   and the update availability.
     * - Returns `null` if the update type is not allowed or no state applies.
     */
    internal fun AppUpdateInfo.toUpdateState(): AppUpdateState? {
        // The exhaustive when means a new update type will not compile until it is mapped here.
        val appUpdateType = when (updateType) {
            AppUpdateType.FLEXIBLE -> PlayAppUpdateType.FLEXIBLE
            AppUpdateType.IMMEDIATE -> PlayAppUpdateType.IMMEDIATE
        }

        // When the configured type is not permitted for this update, the result is null whatever
        // the availability.
        if (isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(appUpdateType)).not()) return null

        // The order matters: a finished download wins over a plain availability report.
        return when {
            installStatus() == InstallStatus.DOWNLOADED -> AppUpdateState.Downloaded
            updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> AppUpdateState.Available
            updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> AppUpdateState.InProgress
            else -> null
        }
    }

    /**
     * Registers the install listener and starts the update flow of the given [type] for [info],
     * using the specified [activity].
     * - If any exception occurs during the start, the state is reset, the listener is unregistered
     *   and the error is logged.
     */
    private fun AppUpdateManager.startUpdate(info: AppUpdateInfo, activity: Activity, type: AppUpdateType) {
        try {
            // The listener is registered before the flow starts, so the first install events are
            // caught.
            registerListener(installStateListener)

            val appUpdateType = when (type) {
                AppUpdateType.FLEXIBLE -> PlayAppUpdateType.FLEXIBLE
                AppUpdateType.IMMEDIATE -> PlayAppUpdateType.IMMEDIATE
            }
            val appUpdateOptions = AppUpdateOptions.defaultOptions(appUpdateType)
            startUpdateFlow(info, activity, appUpdateOptions)
        } catch (exception: Exception) {
            // On failure the state is cleared and the listener is removed, so no stale progress
            // stays published.
            mutableState.update { null }
            unregisterListener(installStateListener)
            Timber.d(exception)
        }
    }
}
