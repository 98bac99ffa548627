/*
 * Lifecycle observer that, when its owner is destroyed, unbinds the given dots indicator from its
 * RecyclerView and unregisters itself.
 */
package ru.dorretro.core.ui.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NpDotsIndicatorViewDetachOnDestroyObserverClosure2x1(
    val view: NpDotsIndicatorView
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        view.detachFromRecyclerView()
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
