/*
 * A LifecycleOwner whose lifecycle is a LifecycleRegistry created with itself as owner.
 */
package ru.dorretro.core.ui.decompose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleInteropOwnerClosure : LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry
}
