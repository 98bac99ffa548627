/*
 * Watches the external images MediaStore collection while the activity is started, and calls
 * contentChangedLIstener on the main thread once changes settle. The delegate subscribes to the
 * lifecycle when it is constructed. onStart collects a flow wrapping a ContentObserver in appScope
 * and keeps its Job, and onStop cancels that Job, which unregisters the observer.
 */
package ru.evlarex.dorretro.managers

import android.app.Application
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScreenshotDelegate(
    activityLifecycle: Lifecycle,
    private val application: Application,
    private val appScope: CoroutineScope
) : DefaultLifecycleObserver {
    var contentChangedLIstener: (() -> Unit)? = null
    private var observerJob: Job? = null

    init {
        activityLifecycle.addObserver(this)
    }

    @OptIn(FlowPreview::class)
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Cancels any previous collection, so a repeated onStart leaves only one observer
        // registered.
        observerJob?.cancel()

        // A URI is passed on only after 300 ms without newer changes, and is skipped if it equals
        // the last URI passed on.
        observerJob = callbackFlow {
                val handler = Handler(Looper.getMainLooper())
                val contentObserver = object : ContentObserver(handler) {
                    override fun onChange(selfChange: Boolean, uri: Uri?) {
                        // Null URIs are ignored, and trySend does not suspend the main-thread
                        // callback.
                        uri ?: return
                        trySend(uri)
                    }
                }
                application.contentResolver.registerContentObserver(
                    /* uri = */ MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    /* notifyForDescendants = */ true,
                    /* observer = */ contentObserver
                )
                // Suspends until collection is cancelled, then unregisters the observer.
                awaitClose { application.contentResolver.unregisterContentObserver(contentObserver) }
            }
                .debounce(300L)
                .distinctUntilChanged()
            .onEach { appScope.launch { withContext(Dispatchers.Main) { contentChangedLIstener?.invoke() } } }
            .launchIn(appScope)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        observerJob?.cancel()
    }
}
