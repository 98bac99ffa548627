/*
 * Runs a suspending block one time, once the owner's lifecycle reaches a given state.
 */
package ru.dorretro.core.ui.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun <T> LifecycleOwner.launchWhen(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> T,
) {
    val job = Job()
    lifecycleScope.launch(job) {
        lifecycle.repeatOnLifecycle(state) {
            block()
            // Cancelling the parent job ends repeatOnLifecycle after one full run. A run cut short
            // when the state drops is started again when the state returns.
            job.cancel()
        }
    }
}
