/*
 * Ties a preloader to a lifecycle: the scroll listener is attached on create. On destroy it is
 * detached, and this observer removes itself from the given lifecycle, which only has an effect if
 * that is the lifecycle it was added to.
 */
package ru.evlarex.dorretro.app.coil

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewPreloaderCompanionSetupClosure(
    private val recyclerView: RecyclerView,
    private val preloader: RecyclerViewPreloader,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        recyclerView.addOnScrollListener(preloader)
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView.removeOnScrollListener(preloader)
        lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
