/*
 * Runs suspend work per key on a main-thread scope tied to a lifecycle, and keeps each finished
 * value in a public map. startJob registers a lazily started Deferred under its key, awaits it,
 * then swaps the pending entry for the result. When the lifecycle is destroyed, the scope is
 * cancelled.
 */
package ru.dorretro.core.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

class ItemsJobsHandler<K: Any, V: Any>(
    lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    val results: MutableMap<K, V> = mutableMapOf()

    private val deferredJobs =
        hashMapOf<K, AtomicReference<Deferred<V>>>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    suspend fun startJob(key: K, block: suspend () -> V): V {
        // LAZY means block runs only once await below starts it; a second call with the same key
        // replaces the stored reference.
        val deferredJob = scope.async(start = CoroutineStart.LAZY) { block() }
        deferredJobs[key] = AtomicReference(deferredJob)

        return deferredJob.await().also {
            deferredJobs.remove(key)
            results[key] = it
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        scope.cancel()
    }
}
