/*
 * An AndroidX Lifecycle whose state, observer adds and observer removes are all sent to the
 * registry held by its own LifecycleInteropOwnerClosure.
 */
package ru.dorretro.core.ui.decompose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

internal class LifecycleInterop : Lifecycle() {

    private val owner = LifecycleInteropOwnerClosure()

    override val currentState: State
        get() = owner.lifecycle.currentState

    override fun addObserver(observer: LifecycleObserver) {
        owner.lifecycle.addObserver(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        owner.lifecycle.removeObserver(observer)
    }
}
